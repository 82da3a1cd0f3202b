/*
 * Pages friend requests for one user from Api.getInstance4().getNewFriends, filtered by reqChannel
 * and status. A retCode other than "100", or an exception, becomes LoadResult.Error.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.NewFriendBean
import com.nn.common.net.core.Api

/**
 * 好友申请列表
 */
class NewFriendPagingSource(
    private val reqChannel: Int, private val status: Int, private val userId: Long
) : PagingSource<Int, NewFriendBean>() {

    override fun getRefreshKey(state: PagingState<Int, NewFriendBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewFriendBean> {
        val page = params.key ?: 1
        return try {
            // The constructor takes status before userId, but the request passes userId before
            // status. Keep this order when editing either one.
            val response = Api.getInstance4().getNewFriends(reqChannel, userId, status, page, params.loadSize)
            if (response.retCode != "100") return LoadResult.Error(Exception(response.retMsg))
            val list = response.retData.orEmpty()
            LoadResult.Page(list, if (page == 1) null else page - 1, if (list.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
