package com.nn.common.bean

/**
 * dataList1..3 are filled on the client with the latest messages, dealt round-robin.
 */
data class ChannelBean(
    val channelId: Int,
    val serverId: String?,
    var dataList1: List<ChannelMsgData>? = null,
    var dataList2: List<ChannelMsgData>? = null,
    var dataList3: List<ChannelMsgData>? = null
)
