/*
 * Builds one shared OkHttp client and Retrofit instance for downloads, with logging, host handling
 * and fixed timeouts; callers reach it through instance() and obtain API proxies from getService.
 */
package com.nn.common.net.download

import com.nn.common.net.interceptor.HostInterceptor
import com.nn.common.net.interceptor.LoggerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class DownloadApi private constructor() {
    private val mClient: OkHttpClient
    private val retrofitBuilder: Retrofit.Builder
    @Volatile
    private var retrofit: Retrofit

    /**
     * Interceptors run in the order they are added, so the logger sees each request before
     * HostInterceptor does.
     */
    init {
        // 初始化okhttpclient
        mClient = OkHttpClient().newBuilder()
            .addInterceptor(LoggerInterceptor("NetApi", false))
            .addInterceptor(HostInterceptor())
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .build()


        // Retrofit needs a base URL, but an absolute @Url argument, as in
        // DownloadApiService.download, replaces it.
        retrofitBuilder = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(mClient) // 设置OKHttpClient
            .baseUrl("https://www.baidu.com")

        retrofit = retrofitBuilder.build()
    }

    companion object {
        public val CONNECT_TIMEOUT: Long = 10
        public val READ_TIMEOUT: Long = 60

        /**
         * Singleton.instance is created when it is first accessed, during JVM class
         * initialization, so every caller gets the same object.
         */
        fun instance(): DownloadApi = Singleton.instance
    }

    private object Singleton {
        internal val instance = DownloadApi()
    }

    /**
     * Each call makes a new proxy for the interface, and all proxies share mClient.
     */
    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }

    fun getOkhttpClient() = mClient


}
