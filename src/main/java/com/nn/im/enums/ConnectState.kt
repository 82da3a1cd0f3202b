/*
 * States NettyTcpClient reports. CLOSED comes only from close().
 */
package com.nn.im.enums

enum class ConnectState {
    CONNECTING,
    SUCCESS,
    FAILURE,
    CLOSED
}
