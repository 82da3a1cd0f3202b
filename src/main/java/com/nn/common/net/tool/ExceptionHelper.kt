/*
 * Picks the message that CommonObserver and PCInterfaceCallAdapterFactory show when a request
 * throws.
 */
package com.nn.common.net.tool

import com.google.gson.JsonParseException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * 把请求异常转成给用户看的提示
 */
object ExceptionHelper {
    /**
     * A SocketTimeoutException is an InterruptedIOException, so timeouts take the second branch;
     * an HTTP 502 reads 服务器错误(502).
     */
    fun handleException(e: Throwable): String = when (e) {
        is UnknownHostException, is ConnectException -> "网络连接失败,请检查网络"
        is InterruptedIOException -> "网络连接超时"
        is HttpException -> "服务器错误(${e.code()})"
        is JsonParseException -> "数据解析错误"
        else -> "网络异常"
    }
}
