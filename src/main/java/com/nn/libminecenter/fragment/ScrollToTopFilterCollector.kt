/*
 * Sits between a Paging load-state flow and a downstream collector, forwarding qualifying values
 * unchanged.
 */
package com.nn.libminecenter.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只放行 refresh 为 NotLoading 的加载状态
 */
class ScrollToTopFilterCollector(val collector: FlowCollector<Any>, private val filter: ScrollToTopFilter) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Every value is cast to CombinedLoadStates, so a value of any other type throws
        // ClassCastException.
        if((value as CombinedLoadStates).refresh !is LoadState.NotLoading)return
        collector.emit(value)
    }
}
