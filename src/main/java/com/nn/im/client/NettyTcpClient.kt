/*
 * Owns one Netty connection and a single-thread loop that also runs the reconnect and resend
 * timers. init must run before connect. It closes any earlier session, swaps in a new loop and
 * builds the pipeline, which goes from idle detection through framing to TCPReadHandler. connect
 * schedules doConnect. A failure there calls reconnect; a success stores the channel and sends the
 * bind message. The closed flag gates each step, so close() stops later attempts and status
 * callbacks.
 */
package com.nn.im.client

import android.content.Context
import com.nn.im.config.IMOptions
import com.nn.im.constant.IMConst
import com.nn.im.enums.ConnectState
import com.nn.im.handler.TCPReadHandler
import com.nn.im.interfaces.OnEventListener
import com.nn.im.message.Message
import com.nn.im.message.MsgGenerator
import com.nn.im.utils.HexUtils
import com.nn.im.utils.NLog
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.LengthFieldBasedFrameDecoder
import io.netty.handler.codec.LengthFieldPrepender
import io.netty.handler.codec.bytes.ByteArrayDecoder
import io.netty.handler.codec.bytes.ByteArrayEncoder
import io.netty.handler.timeout.IdleStateEvent
import io.netty.handler.timeout.IdleStateHandler
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * IM 的 TCP 连接. 帧: 2字节总长度(含这2字节, 发送时加上) + 通讯头 + 消息头 + 消息体; 按消息头里的长度分帧,
 * 总长度与帧大小不符的帧由 TCPReadHandler 丢弃. 连接后先发绑定消息, 写空闲时发心跳, 断开后重连, 直到 close().
 */
class NettyTcpClient {

    companion object {
        @JvmField
        val INSTANCE = NettyTcpClient()
    }

    private var options: IMOptions? = null
    var listener: OnEventListener? = null
        private set
    val msgDispatcher = MsgDispatcher(this)
    val msgTimeoutTimerManager = MsgTimeoutTimerManager(this)

    private var group: EventLoopGroup? = null
    private var bootstrap: Bootstrap? = null
    @Volatile
    private var channel: Channel? = null
    /**
     * Starts true, so reconnect does nothing until connect() is called.
     */
    @Volatile
    private var closed = true
    /**
     * Stays true from scheduling an attempt until its result arrives, so two attempts are never
     * queued at once.
     */
    @Volatile
    private var connecting = false

    fun init(context: Context, imOptions: IMOptions, listener: OnEventListener): Boolean {
        // This runs before the new listener is stored, so the old listener receives CLOSED for an
        // open session.
        close()
        group?.shutdownGracefully()
        connecting = false   // a reconnect still waiting on the old loop never runs
        options = imOptions
        this.listener = listener
        IMConst.userId = imOptions.userId
        IMConst.deviceId = imOptions.deviceId
        // One thread runs the connect callbacks, channel handlers and scheduled timers.
        val loop = NioEventLoopGroup(1)
        group = loop
        bootstrap = Bootstrap().group(loop).channel(NioSocketChannel::class.java)
            .option(ChannelOption.TCP_NODELAY, true)
            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, IMConst.CONNECT_TIMEOUT)
            .handler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    // The decoder's frame length is field + 5; for example a heartbeat's 62 gives
                    // 67 = 2 + 3 + 62. No bytes are stripped, so the command head stays at indexes
                    // 2..4, where convertCmdHead reads it.
                    ch.pipeline().addLast(
                        IdleStateHandler(0, IMConst.HEARTBEAT_INTERVAL, 0, TimeUnit.MILLISECONDS),
                        HeartbeatHandler(),
                        // 消息头的长度(偏移7, 2字节) = 62 + 消息体, 帧 = 它 + 5
                        LengthFieldBasedFrameDecoder(0xffff, 7, 2, -4, 0),
                        ByteArrayDecoder(),
                        LengthFieldPrepender(2, true),
                        ByteArrayEncoder(),
                        TCPReadHandler(this@NettyTcpClient)
                    )
                }
            })
        // Always true.
        return true
    }

    fun connect() {
        closed = false
        reconnect(true)
    }

    /**
     * 未 close() 时重连: 首次立即, 否则等 IMConst.RECONNECT_INTERVAL; 已在等待重连时不再安排
     */
    fun reconnect(isFirst: Boolean) {
        if (closed || connecting || bootstrap == null) return
        connecting = true
        // schedule needs the group that init creates.
        schedule(if (isFirst) 0 else IMConst.RECONNECT_INTERVAL) { doConnect() }
    }

    private fun doConnect() {
        val o = options!!
        // close() may run during the delay. Clearing connecting lets a later connect() schedule
        // again.
        if (closed) {
            connecting = false
            return
        }
        onConnectStatusCallback(ConnectState.CONNECTING)
        bootstrap!!.connect(o.host, o.port).addListener(ChannelFutureListener { future ->
            connecting = false
            if (future.isSuccess && !closed) {
                channel = future.channel()
                onConnectStatusCallback(ConnectState.SUCCESS)
                // Sent first on the new channel, and not tracked for resends.
                sendMessage(MsgGenerator.genBindMsg(o.token, o.deviceId, o.userId), false)
            } else if (future.isSuccess) {
                // close() ran while the connect was pending, so the new channel is dropped.
                future.channel().close()
            } else {
                NLog.e("连接失败: ${future.cause()?.message}")
                onConnectStatusCallback(ConnectState.FAILURE)
                reconnect(false)
            }
        })
    }

    fun close() {
        if (closed) return
        // Set first so that pending timers and connect callbacks that check it stop.
        closed = true
        msgTimeoutTimerManager.clear()
        channel?.close()
        channel = null
        // Called directly because onConnectStatusCallback drops every state once closed is true.
        listener?.onConnectStatusChanged(ConnectState.CLOSED)
    }

    fun onConnectStatusCallback(state: ConnectState) {
        if (!closed) listener?.onConnectStatusChanged(state)
    }

    fun sendMessage(msg: Message<*>) {
        sendMessage(msg, true)
    }

    /**
     * @param isJoinTimeoutManager 未收到 ack 时重发, ACK 消息不用添加
     */
    fun sendMessage(msg: Message<*>, isJoinTimeoutManager: Boolean) {
        // A message that cannot be encoded is neither tracked nor sent.
        val data = msg.toByteArray() ?: return NLog.e("无法组包: $msg")
        // A message is tracked even when there is no channel. Its timer retries the send later or
        // reports a timeout.
        if (isJoinTimeoutManager) msgTimeoutTimerManager.add(msg)
        val ch = channel
        if (ch == null || !ch.isActive) {
            NLog.e("未连接, 消息未发送: ${msg.getComHead()}")
            return
        }
        NLog.d("tcp >>>>>> :" + HexUtils.bytesToHexString(data))
        // The encoder turns the array into a buffer and LengthFieldPrepender adds the 2-byte total
        // length.
        ch.writeAndFlush(data)
    }

    /**
     * group!! throws if init has not run.
     */
    internal fun schedule(delayMillis: Long, task: () -> Unit): Future<*> =
        group!!.schedule(Runnable(task), delayMillis, TimeUnit.MILLISECONDS)

    private inner class HeartbeatHandler : ChannelInboundHandlerAdapter() {
        override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
            // Fires after HEARTBEAT_INTERVAL ms without a write, and any send resets the clock.
            // Heartbeats are not ack-tracked; other events go on down the pipeline.
            if (evt is IdleStateEvent) sendMessage(MsgGenerator.genHeartBeatMsg(), false)
            else ctx.fireUserEventTriggered(evt)
        }
    }
}
