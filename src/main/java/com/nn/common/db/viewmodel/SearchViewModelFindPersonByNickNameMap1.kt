/*
 * A hand-written map step on the find-person paging stream. Collecting it collects the upstream
 * and hands each PagingData to a SearchViewModelFindPersonByNickNameMap1Collector that wraps the
 * downstream collector.
 */
package com.nn.common.db.viewmodel

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查找用户结果流的 map 操作: 每页的用户包装成 MemberModel.MemberItem
 */
class SearchViewModelFindPersonByNickNameMap1(private val upstream: Flow<PagingData<Any>>) : Flow<PagingData<Any>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
        upstream.collect(SearchViewModelFindPersonByNickNameMap1Collector(collector, this))
    }
}

class SearchViewModelFindPersonByNickNameMap1Lambda1 : suspend (Any) -> Any {
    /**
     * An item that isn't a MemberBean becomes a MemberItem with first = null, not an error.
     */
    override suspend fun invoke(item: Any): Any = MemberModel.MemberItem(first = item as? com.nn.common.bean.chat.MemberBean)
}
