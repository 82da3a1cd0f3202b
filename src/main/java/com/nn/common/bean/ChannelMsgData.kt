package com.nn.common.bean

/**
 * A channel message as GroupMessage names it.
 */
data class ChannelMsgData(
    val chatroomId: Long,
    val cmd: Int,
    val communityId: Long,
    val content: String,
    val createTime: Long,
    val monitor: Boolean,
    val msgContType: Int,
    val msgId: Long,
    val roomType: Int,
    val senderUid: Long,
    val serverTime: Long,
    val status: Int,
    val tid: Long
)
