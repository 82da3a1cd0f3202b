/*
 * Pages friend search results from Api.getInstance4().getFriendSearchResult. Every filter is
 * nullable and is passed through unchanged, so how a null filter is handled is left to the API
 * call.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.net.core.Api

/**
 * 按条件查找好友
 */
class SearchFriendPagingSource(
    private val nickName: String?, private val userId: Int?, private val ageScope: String?,
    private val provinceId: String?, private val sex: String?
) : PagingSource<Int, FriendRecommendBean>() {

    override fun getRefreshKey(state: PagingState<Int, FriendRecommendBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FriendRecommendBean> {
        val page = params.key ?: 1
        return try {
            val response = Api.getInstance4()
                .getFriendSearchResult(nickName, userId, ageScope, provinceId, sex, page, params.loadSize)
            if (response.retCode != "100") return LoadResult.Error(Exception(response.retMsg))
            // A null retData or list becomes an empty page. Since 0 is below any positive
            // loadSize, nextKey is null and paging stops.
            val list = response.retData?.list.orEmpty()
            LoadResult.Page(list, if (page == 1) null else page - 1, if (list.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
