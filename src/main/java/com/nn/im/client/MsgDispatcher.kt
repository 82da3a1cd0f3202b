/*
 * Hands every received message to the listener set by NettyTcpClient.init, if any.
 */
package com.nn.im.client

import com.nn.im.message.Message

/**
 * 把收到的消息交给 init 传入的监听
 */
class MsgDispatcher(private val client: NettyTcpClient) {
    fun receivedMsg(msg: Message<*>) {
        client.listener?.dispatchMsg(msg)
    }
}
