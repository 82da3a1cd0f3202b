package com.nn.common.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL under tag, and with showResponse the reply's code and body.
 */
class LoggerInterceptor(private val tag: String, private val showResponse: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(tag, "${request.method} ${request.url}")
        val response = chain.proceed(request)
        if (showResponse) {
            Log.d(tag, "${response.code} ${response.peekBody(1024 * 1024).string()}")
        }
        return response
    }
}
