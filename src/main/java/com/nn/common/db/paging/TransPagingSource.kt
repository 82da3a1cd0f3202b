/*
 * Loads transaction records for a date range for Android Paging, using 1-based page numbers as
 * keys. Each load sends the page number, the pager's requested size and the start and end dates,
 * then returns the records with neighbouring keys. Companion flags, shared by every instance,
 * record whether page 1 was empty or the last load threw.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.Record
import com.nn.common.bean.TransDetailBean
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger

class TransPagingSource(private val startTime: String, private val endTime: String) :
    PagingSource<Int, Record>() {
    override fun getRefreshKey(state: PagingState<Int, Record>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Record> {
        // A null key is the initial load and maps to page 1.
        val page = params.key ?: 1
        Logger.e("load")
        try {
            val para = mapOf(
                "current" to page,
                "size" to params.loadSize,
                "startDate" to startTime,
                "endDate" to endTime
            )
            // A null or differently typed retData throws and is returned as an error by the catch.
            val response = Api.getInstance6().transDetail(param = para).retData!! as TransDetailBean
            Logger.e("api response retData: ${response}")
            isNetError = false
            // Only an empty first page sets isEmpty; later empty pages just end the list.
            isEmpty = page == 1 && response.records.isNullOrEmpty()
            // The list ends only on an empty page, so after the last page with records one more
            // request is made that returns none.
            return LoadResult.Page(
                data = response.records,
                prevKey = if (page == 1)    // 若当前页码为1则上一页无数据
                    null
                else   // 否则上一页页码为当前页码减1
                    page - 1,
                // 若response.records不为空则下一页页码为当前页码加1
                // 否则下一页无数据
                nextKey = if (response.records.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            Logger.e("exception: ${e.message}")
            // isEmpty is cleared so only the error flag is set after a failure.
            isEmpty = false
            isNetError = true
            // 捕获异常并返回Error对象
            return LoadResult.Error(e)
        }
    }

    companion object{
        var isEmpty: Boolean = false
        var isNetError: Boolean = false
    }
}
