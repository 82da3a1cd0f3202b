package com.nn.common.net.tool

import com.nn.common.bean.NResponse
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Service methods returning NResponse run synchronously through LiveDataCallAdapter.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != NResponse::class.java) return null
        return LiveDataCallAdapter<Any>(returnType)
    }
}
