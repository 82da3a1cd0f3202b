package com.nn.common.bean

/**
 * 加速节点; stability, networkDelay and comprehensiveUp are filled in by pinging proxyIp.
 */
data class AccelerateNode(
    val proxyIp: String?,
    var networkDelay: String? = null,
    var stability: String? = null,
    var comprehensiveUp: String? = null
)
