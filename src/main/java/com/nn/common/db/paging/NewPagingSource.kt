/*
 * Pages news items from Api.getInstance().news using 1-based page numbers. Page 1 has no previous
 * key, and a page shorter than loadSize has no next key.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.NewBean
import com.nn.common.net.core.Api

/**
 * 最新动态
 */
class NewPagingSource : PagingSource<Int, NewBean>() {

    /**
     * Returning null makes every refresh start again from page 1, since load treats a null key as
     * page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, NewBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewBean> {
        val page = params.key ?: 1
        return try {
            val response = Api.getInstance().news(2, page, params.loadSize)
            if (response.retCode != "100") return LoadResult.Error(Exception(response.retMsg))
            val list = response.retData.orEmpty()
            LoadResult.Page(list, if (page == 1) null else page - 1, if (list.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
