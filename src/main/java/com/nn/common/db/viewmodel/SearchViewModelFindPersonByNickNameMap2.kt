/*
 * Wraps the find-person paging stream and collects the upstream through a
 * SearchViewModelFindPersonByNickNameMap2Collector. The lambda class gives the separator for a
 * pair of neighbouring items.
 */
package com.nn.common.db.viewmodel

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查找用户结果流的分隔操作: 列表最前面插入一个标题项
 */
class SearchViewModelFindPersonByNickNameMap2(private val upstream: Flow<PagingData<Any>>) : Flow<PagingData<Any>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
        upstream.collect(SearchViewModelFindPersonByNickNameMap2Collector(collector, this))
    }
}

class SearchViewModelFindPersonByNickNameMap2Lambda1 : suspend (Any?, Any?) -> Any? {
    /**
     * Only the list start gets a header: (null, X) yields the top item, while (A, B) and (A, null)
     * yield null.
     */
    override suspend fun invoke(before: Any?, after: Any?): Any? =
        if (before == null && after != null) MemberModel.MemberItem(isTop = true, top = 1) else null
}
