package com.nn.common.net.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Host setting: with the system property nn.host set (e.g. http://127.0.0.1:8600), a request to
 * scheme://HOST[:port]/path?query goes to <nn.host>/HOST/path?query. Unset, requests are unchanged.
 */
class HostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = System.getProperty("nn.host")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url
        val builder = target.newBuilder().addPathSegment(url.host)
        url.encodedPathSegments.forEach { builder.addEncodedPathSegment(it) }
        return chain.proceed(request.newBuilder().url(builder.encodedQuery(url.encodedQuery).build()).build())
    }
}
