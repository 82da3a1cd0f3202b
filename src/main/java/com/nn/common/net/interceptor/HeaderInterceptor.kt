/*
 * Rebuilds each outgoing request with headers for the login token, app and device identity,
 * version, location and fixed client labels, then passes it on down the chain. The values are read
 * again on every request, so token or location changes take effect on the next call.
 */
package com.nn.common.net.interceptor

import com.nn.common.base.BaseApplication
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.DeviceUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NNLocationManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络请求头拦截器，添加一些header
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a header the request already carries under
        // the same name stays alongside these.
        val loginRepository =
            InjectorUtils.getLoginRepository(BaseApplication.appCtx)
        builder.addHeader("token", loginRepository.token())
        builder.addHeader("appId", "YOUR_APP_ID")
        // Uses the epoch milliseconds at the moment this request is intercepted, not when it was
        // created.
        builder.addHeader("timeStamp", System.currentTimeMillis().toString())
        builder.addHeader("signType", "1")
        builder.addHeader("sign", "")
        //当前应用的版本号
        builder.addHeader(
            "version",
            ApkUtils.getVersionCode(BaseApplication.appCtx).toString()
        )
        //客户端请求渠道
        builder.addHeader("reqChannel", "2")
        builder.addHeader("deviceId", DeviceUtil.getDeviceUUID(BaseApplication.appCtx))
        builder.addHeader("appName", "nn_accelerator")
        builder.addHeader("osVersion", DeviceUtil.getSystemAndroidVersion())
        // Sends whatever coordinates NNLocationManager holds at this moment, turned into text with
        // toString.
        builder.addHeader(
            "longitude",
            NNLocationManager.longitude.toString()
        )
        builder.addHeader("latitude", NNLocationManager.latitude.toString())
        builder.addHeader("platform", "2")
        builder.addHeader("registerCanal", "Android")
        builder.addHeader("busiType", "nn_aksjfdasoifnkls")
        // 拦截网络请求
        return chain.proceed(builder.build())
    }
}
