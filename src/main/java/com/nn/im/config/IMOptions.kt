/*
 * Server address and binding identity passed to NettyTcpClient.init.
 */
package com.nn.im.config

/**
 * IM 服务器地址与要绑定的用户
 */
data class IMOptions(
    val host: String,
    val port: Int,
    val token: String,
    val userId: Int,
    val deviceId: String,
    val isDebug: Boolean = false
) {
    companion object {
        /**
         * 服务器取自系统属性 nn.im.host ("host:port"); 未设置时返回 null (IMKit.init 因此失败)
         */
        @JvmStatic
        fun fromSetting(token: String, userId: Int, deviceId: String, isDebug: Boolean = false): IMOptions? {
            val hostPort = System.getProperty("nn.im.host")?.takeIf { it.contains(':') } ?: return null
            // Splits at the last colon, so any other colons stay in the host. A port that is not
            // numeric makes toInt throw.
            return IMOptions(hostPort.substringBeforeLast(':'), hostPort.substringAfterLast(':').toInt(), token, userId, deviceId, isDebug)
        }
    }
}
