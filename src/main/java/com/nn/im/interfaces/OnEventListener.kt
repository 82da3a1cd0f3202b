package com.nn.im.interfaces

import com.nn.im.enums.ConnectState
import com.nn.im.message.Message

/**
 * IM 事件回调, 在 netty 的线程上调用
 */
interface OnEventListener {
    /** 收到服务器的消息(需要回执的已回执) */
    fun dispatchMsg(msg: Message<*>)

    fun onConnectStatusChanged(state: ConnectState) {}

    /** 重发 IMConst.RESEND_COUNT 次后仍未收到 ack 的消息 */
    fun onMsgTimeout(msg: Message<*>) {}
}
