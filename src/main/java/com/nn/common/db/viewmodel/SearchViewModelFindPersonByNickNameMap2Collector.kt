/*
 * Wraps a downstream collector so that each PagingData passing through gains separator items
 * before it is forwarded.
 */
package com.nn.common.db.viewmodel

import androidx.paging.PagingData
import androidx.paging.insertSeparators

import kotlinx.coroutines.flow.FlowCollector

/**
 * 协程 map 操作符的 Flow 消费者类
 */
class SearchViewModelFindPersonByNickNameMap2Collector(
    private val collector: FlowCollector<PagingData<Any>>,
    private val outer: SearchViewModelFindPersonByNickNameMap2
) : FlowCollector<PagingData<Any>> {

    /**
     * insertSeparators calls the generator for each adjacent pair of items, with null at both
     * ends, and inserts any non-null result.
     */
    override suspend fun emit(value: PagingData<Any>) {
        collector.emit(
            value = value.insertSeparators(generator = SearchViewModelFindPersonByNickNameMap2Lambda1())
        )
    }

}
