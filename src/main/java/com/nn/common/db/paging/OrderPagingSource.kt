/*
 * Loads pages of order details for one status and time window for Android Paging, using 1-based
 * page numbers as keys. Each load sends the page number, the pager's requested load size and the
 * filters, then returns the items with neighbouring keys. The two companion flags record whether
 * page 1 came back empty or the last load threw; every instance shares them, so they reflect
 * whichever load finished last.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderListResBean
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger

class OrderPagingSource(private val status: Int, private val startTime: String, private val endTime: String) :
    PagingSource<Int, OrderDetail>() {
    /**
     * Returning null makes every refresh restart from page 1 rather than near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderDetail>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderDetail> {
        // A null key marks the initial load, so the first request asks for page 1.
        val page = params.key ?: 1

        try {
            val para = mutableMapOf<String, Any>()
            para["page"] = page
            para["page_size"] = params.loadSize
            para["status"] = status
            para["start_time"] = startTime
            para["end_time"] = endTime
            Logger.e("api param: $para")
            // retData is force-unwrapped and cast, so a null or differently typed body throws and
            // ends up as LoadResult.Error in the catch.
            val response = Api.getInstance3().getOrderList(para).retData!! as OrderListResBean
            Logger.e("api response retData: ${response}")
            isNetError = false
            // Only an empty page 1 counts as empty; an empty later page just means the list has
            // ended.
            isEmpty = page == 1 && response.items.isNullOrEmpty()
            // Paging stops appending when nextKey is null, so an empty page ends the list; for
            // example page 3 with items gives prevKey 2 and nextKey 4.
            return LoadResult.Page(
                data = response.items,
                prevKey = if (page == 1)    // 若当前页码为1则上一页无数据
                    null
                else   // 否则上一页页码为当前页码减1
                    page - 1,
                // 若response.items不为空则下一页页码为当前页码加1
                // 否则下一页无数据
                nextKey = if (response.items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // isEmpty is cleared on failure so that the error flag, not the empty flag, describes
            // the result.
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
