/*
 * adapt returns an empty MutableLiveData at once and starts a new thread. That thread runs the
 * request through LiveDataCallAdapter and posts the single result, which postValue delivers on the
 * main thread.
 */
package com.nn.common.net.tool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.NResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Service methods returning LiveData<NResponse<T>> run on a background thread; the result, with
 * the status rules of LiveDataCallAdapter, is posted to the LiveData.
 */
class LiveDataCallAdapterFactory2 : CallAdapter.Factory() {
    override fun get(
        returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next call adapter factory.
        if (getRawType(returnType) != LiveData::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        // LiveData of anything other than NResponse is declined as well.
        if (getRawType(responseType) != NResponse::class.java) return null
        val adapter = LiveDataCallAdapter<Any>(responseType)
        return object : CallAdapter<Any, LiveData<NResponse<out Any>>> {
            override fun responseType(): Type = responseType

            // The request starts as soon as adapt returns, whether or not anyone observes.
            override fun adapt(call: Call<Any>): LiveData<NResponse<out Any>> =
                MutableLiveData<NResponse<out Any>>().also { data ->
                    thread { data.postValue(adapter.adapt(call)) }
                }
        }
    }
}
