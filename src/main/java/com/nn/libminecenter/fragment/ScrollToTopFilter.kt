package com.nn.libminecenter.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载状态流的过滤: 只放行 refresh 完成 (NotLoading) 的状态, 见 [ScrollToTopFilterCollector]
 */
class ScrollToTopFilter(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ScrollToTopFilterCollector(collector, this))
    }
}
