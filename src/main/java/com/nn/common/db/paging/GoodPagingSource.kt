package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.Data
import com.nn.common.bean.RentGoodsPage
import com.nn.common.net.core.Api

/**
 * 租号商品列表, filter 为筛选条件
 */
class GoodPagingSource(private val filter: Map<String, Any>) : PagingSource<Int, Data>() {

    override fun getRefreshKey(state: PagingState<Int, Data>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> =
        loadGoods(filter, params) { page, data ->
            rent_hostname = data?.hostname ?: rent_hostname
            isEmpty = page == 1 && data?.list.isNullOrEmpty()
        }

    companion object {
        /**
         * These flags are shared by every instance and set by whichever load ran last.
         */
        var isEmpty: Boolean = false
        var rent_hostname: String = ""
    }
}

/**
 * Loads one 1-based page of goods; a page shorter than loadSize ends paging. A failure clears
 * nothing and returns LoadResult.Error.
 */
internal suspend fun loadGoods(
    filter: Map<String, Any>, params: PagingSource.LoadParams<Int>, onPage: (Int, RentGoodsPage?) -> Unit
): PagingSource.LoadResult<Int, Data> {
    val page = params.key ?: 1
    return try {
        val response = Api.getInstance2().goods(filter + mapOf("page" to page, "page_size" to params.loadSize))
        if (response.retCode != "100") return PagingSource.LoadResult.Error(Exception(response.retMsg))
        onPage(page, response.retData)
        val list = response.retData?.list.orEmpty()
        PagingSource.LoadResult.Page(
            data = list,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (list.size < params.loadSize) null else page + 1
        )
    } catch (e: Exception) {
        PagingSource.LoadResult.Error(e)
    }
}
