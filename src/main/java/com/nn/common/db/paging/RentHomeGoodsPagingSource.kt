/*
 * Pages goods for one class_id through loadGoods. It records each page's hostname and emptiness in
 * this class's own companion flags, which are separate from GoodPagingSource's.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.Data

/**
 * 租号首页某个标签下的商品
 */
class RentHomeGoodsPagingSource(private val class_id: Int) : PagingSource<Int, Data>() {

    override fun getRefreshKey(state: PagingState<Int, Data>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> =
        loadGoods(mapOf("class_id" to class_id), params) { page, data ->
            rent_hostname = data?.hostname ?: rent_hostname
            // True only when page 1 comes back with a null or empty list.
            isEmpty = page == 1 && data?.list.isNullOrEmpty()
        }

    companion object {
        var isEmpty: Boolean = false
        var rent_hostname: String = ""
    }
}
