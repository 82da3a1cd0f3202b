/*
 * Keeps one scheduled future per sent message, keyed by its head timestamp, until an ack removes
 * it. Each future resends the message and schedules the next one; after RESEND_COUNT resends it
 * drops the key and reports a timeout. clear cancels everything.
 */
package com.nn.im.client

import com.nn.im.constant.IMConst
import com.nn.im.message.Message
import com.nn.im.utils.NLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * 等待 ack 的消息, 以消息头的 timestamp 为键 (ack 的消息头带回同一个 timestamp)
 */
class MsgTimeoutTimerManager(private val client: NettyTcpClient) {
    private val timers = ConcurrentHashMap<String, Future<*>>()

    fun add(msg: Message<*>) {
        val key = msg.getMsgHead().timestamp.toString()
        // A second message with the same timestamp replaces the first, and the first one's timer
        // is cancelled.
        timers.put(key, schedule(key, msg, 1))?.cancel(false)
    }

    fun remove(key: String) {
        timers.remove(key)?.cancel(false)
    }

    fun clear() {
        timers.values.forEach { it.cancel(false) }
        timers.clear()
    }

    private fun schedule(key: String, msg: Message<*>, resend: Int): Future<*> =
        client.schedule(IMConst.RESEND_INTERVAL) {
            // cancel(false) does not stop a task that has already started, so an ack or clear that
            // arrives meanwhile is caught here.
            if (!timers.containsKey(key)) return@schedule
            // With RESEND_COUNT 3, the tasks at 8, 16 and 24 s resend and the task at 32 s reports
            // a timeout.
            if (resend > IMConst.RESEND_COUNT) {
                timers.remove(key)
                NLog.e("消息超时: $msg")
                client.listener?.onMsgTimeout(msg)
            } else {
                NLog.w("消息重发 $resend: $key")
                // The next timer is stored before the send. The send passes false so that add does
                // not restart the count at 1.
                timers[key] = schedule(key, msg, resend + 1)
                client.sendMessage(msg, false)
            }
        }
}
