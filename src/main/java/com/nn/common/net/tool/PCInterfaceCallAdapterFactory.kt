/*
 * Callers get a PCResponse in every case and branch on its status instead of catching exceptions;
 * the token codes also sign the user out through onTokenInvalid.
 */
package com.nn.common.net.tool

import com.nn.common.bean.PCResponse
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Service methods returning PCResponse run synchronously. code "100" is SUCCESS, "auth_40001"
 * TOKEN_EXPIRE, "userver_10007" BE_KICKED, any other code or a non-2xx reply ERROR, an exception
 * NET_ERROR.
 */
class PCInterfaceCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != PCResponse::class.java) return null
        return object : CallAdapter<PCResponse<Any>, PCResponse<Any>> {
            override fun responseType(): Type = returnType

            override fun adapt(call: Call<PCResponse<Any>>): PCResponse<Any> = try {
                // execute blocks the calling thread. On Android's main thread it throws, and the
                // catch turns that into NET_ERROR.
                val response = call.execute()
                val body = response.body()
                // A non-2xx reply or an empty body gives a new PCResponse rather than the parsed
                // one.
                if (!response.isSuccessful || body == null) {
                    PCResponse(Status.ERROR)
                } else body.apply {
                    status = when (code) {
                        "100" -> Status.SUCCESS
                        "auth_40001" -> Status.TOKEN_EXPIRE.also { onTokenInvalid(false) }
                        "userver_10007" -> Status.BE_KICKED.also { onTokenInvalid(true) }
                        else -> Status.ERROR
                    }
                }
            } catch (e: Throwable) {
                // For example, a ConnectException yields NET_ERROR with msg 网络连接失败,请检查网络.
                PCResponse<Any>(Status.NET_ERROR).apply { msg = ExceptionHelper.handleException(e) }
            }
        }
    }
}
