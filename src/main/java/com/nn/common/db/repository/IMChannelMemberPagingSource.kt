/*
 * Pages the member list of one channel from Api.getInstance4().findChannelMember. A retCode other
 * than "100" becomes an Error carrying retMsg, and a thrown exception is returned the same way.
 */
package com.nn.common.db.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.chat.MemberBean
import com.nn.common.net.core.Api

/**
 * 频道成员列表
 */
class IMChannelMemberPagingSource(private val channelId: Long) : PagingSource<Int, MemberBean>() {

    /**
     * With a null refresh key, invalidating this source reloads from page 1 rather than near the
     * visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, MemberBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberBean> {
        val page = params.key ?: 1
        return try {
            val response = Api.getInstance4().findChannelMember(channelId, 0, page, params.loadSize)
            if (response.retCode != "100") return LoadResult.Error(Exception(response.retMsg))
            val list = response.retData?.list.orEmpty()
            LoadResult.Page(list, if (page == 1) null else page - 1, if (list.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
