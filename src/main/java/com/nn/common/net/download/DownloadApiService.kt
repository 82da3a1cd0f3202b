/*
 * Declares a streaming GET to any absolute URL, with a Range header value so that a download can
 * resume from a byte offset.
 */
package com.nn.common.net.download

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApiService {
    @Streaming
    @GET
    fun download(@Header("RANGE") start: String, @Url url: String): Flowable<ResponseBody>
}
