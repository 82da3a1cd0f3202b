/*
 * Pages exercise items from Api.getInstance().exercise, one request per page of params.loadSize
 * items. A retCode other than "100", or a thrown exception, becomes LoadResult.Error.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.ExerciseBean
import com.nn.common.net.core.Api

/**
 * 活动列表
 */
class ExercisePagingSource : PagingSource<Int, ExerciseBean>() {

    override fun getRefreshKey(state: PagingState<Int, ExerciseBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExerciseBean> {
        val page = params.key ?: 1
        return try {
            val response = Api.getInstance().exercise(2, page, params.loadSize)
            if (response.retCode != "100") return LoadResult.Error(Exception(response.retMsg))
            val list = response.retData.orEmpty()
            // With loadSize 20, page 3 returning 20 items yields keys 2 and 4. Returning 7 items
            // yields nextKey null, which ends the list.
            LoadResult.Page(list, if (page == 1) null else page - 1, if (list.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
