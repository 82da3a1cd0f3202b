/*
 * Loads group or channel results for Android Paging, asking for 20 per request either from the
 * recommendation call or from a search by name, type and server id. isRecommend chooses the
 * endpoint once for the life of the source. A load succeeds only when retCode is "100"; any other
 * code becomes an error carrying retMsg. The companion flags are shared by all instances and are
 * set on success and on exceptions only.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.GroupOrChannelBean
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger

class SearchGroupOrChannelPagingSource(
    private val channelName: String? = "",
    private val channelType: String? = "",
    private val serverId: Long? = 0,
    private val isRecommend: Boolean = false
) :
    PagingSource<Int, GroupOrChannelBean>() {
    override fun getRefreshKey(state: PagingState<Int, GroupOrChannelBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GroupOrChannelBean> {
        // A null key is the initial load and maps to page 1.
        val page = params.key ?: 1
        try {

            Logger.e("SearchGroupOrChannelPagingSource")
            // When isRecommend is true, channelName, channelType and serverId are not sent.
            val response = if (isRecommend){
                 Api.getInstance4().getRecommendGroupOrChannel(page, 20)
             } else {
                 // A null serverId is sent as 0.
                 Api.getInstance4().getGroupOrChannelSearchResult(channelName,channelType,serverId ?: 0L, page, 20)
             }
            Logger.e("SearchGroupOrChannelPagingSource response retData: ${response}")
            // A non-"100" code returns an error without touching isEmpty or isNetError, which keep
            // their previous values.
            if (response.retCode == "100") {
                // A "100" response with null retData throws here and is reported through the
                // catch.
                val pageResp = response.retData!!
                isNetError = false
                isEmpty = page == 1 && pageResp.list.isNullOrEmpty()
                // nextKey needs a full page: with loadSize 20, 20 items give page + 1, while 12
                // items end the list.
                return LoadResult.Page(
                    data = pageResp.list,
                    prevKey = if (page == 1)    // 若当前页码为1则上一页无数据
                        null
                    else   // 否则上一页页码为当前页码减1
                        page - 1,
                    // 若pageResp.list不为空且满一页则下一页页码为当前页码加1
                    // 否则下一页无数据
                    nextKey = if (pageResp.list.isNotEmpty() && pageResp.list.size >= params.loadSize) page + 1 else null
                )
            }else{
                return LoadResult.Error(Exception(response.retMsg))
            }


        } catch (e: Exception) {
            Logger.e("SearchFriendPagingSource exception: ${e}")
            isEmpty = false
            isNetError = true
            // 捕获异常并返回Error对象
            return LoadResult.Error(e)
        }
    }

    /**
     * These flags belong to this class alone and are separate from the other paging sources'
     * flags.
     */
    companion object{
        var isEmpty: Boolean = false
        var isNetError: Boolean = false
    }
}
