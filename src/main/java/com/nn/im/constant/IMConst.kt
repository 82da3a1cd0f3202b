package com.nn.im.constant

object IMConst {
    /** 打开 NLog 的 d/i 日志 */
    var debug = false

    /** 当前绑定的用户和设备, 由 NettyTcpClient.init 设置 */
    var userId = 0
    var deviceId = ""

    const val CONNECT_TIMEOUT = 10_000
    const val RECONNECT_INTERVAL = 5_000L
    const val HEARTBEAT_INTERVAL = 30_000L
    /** 未收到 ack 的消息每隔 RESEND_INTERVAL 重发, 最多 RESEND_COUNT 次 */
    const val RESEND_INTERVAL = 8_000L
    const val RESEND_COUNT = 3
}
