/*
 * Wraps a downstream collector so that each PagingData passing through is converted item by item
 * before it is forwarded.
 */
package com.nn.common.db.viewmodel

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

/**
 * 协程 map 操作符的 Flow 消费者类
 */
class SearchViewModelFindPersonByNickNameMap1Collector(
    private val collector: FlowCollector<PagingData<Any>>,
    private val outer: SearchViewModelFindPersonByNickNameMap1
) : FlowCollector<PagingData<Any>> {
    /**
     * PagingData.map is lazy, so items are converted with Lambda1 only as pages load.
     */
    override suspend fun emit(value: PagingData<Any>) {
        collector.emit(
            value = value.map(SearchViewModelFindPersonByNickNameMap1Lambda1())
        )
    }

}
