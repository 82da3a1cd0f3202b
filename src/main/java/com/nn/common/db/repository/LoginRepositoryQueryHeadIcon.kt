/*
 * Builds a new PagingSource over one avatar group each time it is called. This suits a Pager
 * factory, since an invalidated source cannot be reused.
 */
package com.nn.common.db.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.HeadData
import com.nn.common.net.core.Api

/**
 * 头像库的一组图片, 按页加载
 */
internal fun queryHeadIconSource(groupName: String) = object : PagingSource<Int, HeadData>() {

    override fun getRefreshKey(state: PagingState<Int, HeadData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HeadData> {
        val page = params.key ?: 1
        return try {
            val response = Api.getInstance()
                .queryHeadIcon(mapOf("groupName" to groupName, "pageNo" to page, "pageSize" to params.loadSize))
            if (response.retCode != "100") return LoadResult.Error(Exception(response.retMsg))
            val list = response.retData?.list.orEmpty()
            LoadResult.Page(list, if (page == 1) null else page - 1, if (list.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
