package com.nn.common.net.tool

import com.nn.common.bean.NResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor

/**
 * Service methods returning NResponse run synchronously through LiveDataCallAdapter. Suspend ones
 * (Retrofit asks for a Call of their NResponse, marked SkipCallbackExecutor, and awaits it) run
 * through it too, on a background thread, so their replies get their status the same way.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (annotations.any { it is SkipCallbackExecutor } && returnType is ParameterizedType
            && getRawType(getParameterUpperBound(0, returnType)) == NResponse::class.java
        ) {
            val adapter = LiveDataCallAdapter<Any>(getParameterUpperBound(0, returnType))
            return object : CallAdapter<Any, Call<Any>> {
                override fun responseType(): Type = adapter.responseType()

                override fun adapt(call: Call<Any>): Call<Any> = object : Call<Any> by call {
                    override fun execute(): Response<Any> = Response.success(adapter.adapt(call))

                    override fun enqueue(callback: Callback<Any>) {
                        thread { callback.onResponse(this, execute()) }
                    }
                }
            }
        }
        if (getRawType(returnType) != NResponse::class.java) return null
        return LiveDataCallAdapter<Any>(returnType)
    }
}
