/*
 * Wraps Retrofit so that each service interface is reached through a client bound to one base URL.
 * The companion object builds seven Api objects when it is first used, each with its own Retrofit
 * and OkHttpClient, and each getter turns one of them into a proxy for one service interface.
 * Every request passes through the header interceptor and then the host interceptor, and times out
 * after 15 seconds of connecting or of reading.
 */
package com.nn.common.net.core

import com.google.gson.GsonBuilder
import com.nn.common.net.interceptor.HeaderInterceptor
import com.nn.common.net.interceptor.HostInterceptor
import com.nn.common.net.service.Api2Service
import com.nn.common.net.service.Api3Service
import com.nn.common.net.service.Api4Service
import com.nn.common.net.service.Api5Service
import com.nn.common.net.service.Api6Service
import com.nn.common.net.service.ApiService
import com.nn.common.net.service.BoheSellerApiService
import com.nn.common.net.tool.JsonConverterFactory
import com.nn.common.net.tool.LiveDataCallAdapterFactory
import com.nn.common.net.tool.LiveDataCallAdapterFactory2
import com.nn.common.net.tool.PCInterfaceCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class Api(baseUrl: String) {

    companion object {
        private var instance = Api("https://up.service.example/")
        private var instance2 = Api("https://main.service.example/")

        private var instance3 = Api("https://user.service.example/")
        private var instance4 = Api("https://127.0.0.1/")
        /**
         * Base URLs that carry a path, as here and for instance6, end in a slash, which Retrofit's
         * builder requires; relative endpoint paths are resolved under that path.
         */
        private var instance5 = Api("https://up.service.example/nngood/")//商品
        private var instance6 = Api("https://up.service.example/nnorder/")//订单
        private var boheSellerApi = Api("http://seller.service.example/")

        /**
         * Calls retrofit.create each time, so every call returns a new proxy, while the Retrofit
         * and OkHttpClient behind it stay shared.
         */
        fun getInstance5(): Api5Service {
            return instance5.retrofit.create(Api5Service::class.java)
        }

        fun getInstance6(): Api6Service {
            return instance6.retrofit.create(Api6Service::class.java)
        }

        fun getInstance(): ApiService {
            return instance.retrofit.create(ApiService::class.java)
        }

        fun getInstance2(): Api2Service {
            return instance2.retrofit.create(Api2Service::class.java)
        }

        fun getInstance3(): Api3Service {
            return instance3.retrofit.create(Api3Service::class.java)
        }

        fun getInstance4(): Api4Service {
            return instance4.retrofit.create(Api4Service::class.java)
        }

        fun getBoheSellerApi(): BoheSellerApiService {
            return boheSellerApi.retrofit.create(BoheSellerApiService::class.java)
        }
    }

    /**
     * Retrofit asks converter factories in the order added, so scalar types such as String bodies
     * go to the scalars converter first and all other types fall to the Gson-backed JSON
     * converter, which setLenient makes tolerant of non-strict JSON; call adapters are likewise
     * tried from RxJava2 through to the PC adapter, and the first to accept a method's return type
     * is used.
     */
    private val retrofit: Retrofit =
        Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                JsonConverterFactory
                    .create(
                        GsonBuilder()
                            .setLenient()
                            .create()
                    )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addCallAdapterFactory(LiveDataCallAdapterFactory2())
            .addCallAdapterFactory(PCInterfaceCallAdapterFactory())

            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(HostInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build()
            )
            .baseUrl(baseUrl)
            .build()
}
