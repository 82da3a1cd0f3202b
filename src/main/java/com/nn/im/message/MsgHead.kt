package com.nn.im.message

/**
 * 消息头 (IMProtocol.MSG_HEAD_SIZE 字节). 收到的消息头: version = 编码标记, cmdId 与 msgType = 消息类型, term = 长度
 */
data class MsgHead(
    val version: Byte,
    val cmdId: Byte,
    val term: Short,
    val fromUid: Int,
    val toUid: Int,
    val timestamp: Long,
    val deviceId: String,
    val code: Short,
    val extra: Long,
    val msgType: Int,
    val data: ByteArray?
)
