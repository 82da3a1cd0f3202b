/*
 * Holds the three bytes convertCmdHead reads from frame indexes 2..4.
 */
package com.nn.im.message

/**
 * 通讯头: 1字节消息类型 + 1字节序列 + 1字节标志
 */
class CmdHead(cmdType: Byte, val requestId: Byte, val sequenceId: Byte) {
    val msgType = cmdType

    override fun toString() = "CmdHead(msgType=$msgType, requestId=$requestId, sequenceId=$sequenceId)"
}
