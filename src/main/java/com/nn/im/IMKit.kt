/*
 * Wraps a single NettyTcpClient behind a lazily created process-wide instance and forwards
 * connect, disconnect and send calls to it. init must run first: it rejects null options, sets the
 * global debug flag and assigns the client. Until then, client is null, and every other call
 * either logs an error or does nothing.
 */
package com.nn.im

import android.content.Context

import com.nn.im.client.NettyTcpClient
import com.nn.im.config.IMOptions
import com.nn.im.constant.IMConst
import com.nn.im.interfaces.OnEventListener
import com.nn.im.message.Message
import com.nn.im.utils.NLog

/**
 * IMS 统一管理类，使用前需先调用 init()
 */
class IMKit private constructor() {

    /**
     * Assigned by init once the options check passes, and it stays assigned even when the client's
     * own init returns false.
     */
    private var client: NettyTcpClient? = null

    companion object {
        /**
         * Created on first access under a lock, so concurrent callers share one instance.
         */
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IMKit() }
    }

    /**
     * 初始化 IMKit，创建 IM 实例并进行事件回调通知
     */
    fun init(context: Context, imOptions: IMOptions?, listener: OnEventListener): Boolean {
        NLog.d("IMKit 初始化开始")

        if (imOptions == null) {
            NLog.e("IMKit 初始化失败：IMSOptions 为 null")
            return false
        }

        client = NettyTcpClient.INSTANCE
        // The debug flag is global and is set before the client's init runs.
        IMConst.debug = imOptions.isDebug

        if (client!!.init(context, imOptions, listener)) {
            NLog.d("IMKit 初始化完成\nim = ${client!!.javaClass.simpleName} \nimOptions = $imOptions")
            return true
        }

        NLog.e("IMKit 初始化失败")
        return false
    }

    /**
     * 连接 IM 到服务器
     */
    fun connect() {
        // Logs when client is still null, that is, before init has assigned it.
        client?.connect() ?: NLog.e("IMKit 启动失败")
    }

    /**
     * 断开与服务器的连接
     */
    fun disconnect() {
        client?.close()
    }

    /**
     * 使用当前 IM 发送消息
     * @param msg 消息
     */
    fun sendMessage(msg: Message<*>) {
        client?.sendMessage(msg) ?: NLog.e("IMKit 未初始化")
    }

    /**
     * 使用当前 IM 发送消息
     * @param msg 消息
     * @param isJoinTimeoutManager 是否加入超时管理,ACK消息不用添加
     */
    fun sendMessage(msg: Message<*>, isJoinTimeoutManager: Boolean) {
        client?.sendMessage(msg, isJoinTimeoutManager) ?: NLog.e("IMKit 未初始化")
    }

}
