/*
 * Retrofit endpoints to read a user's certification state and save identity data sent as a map
 * body.
 */
package com.nn.common.net.service

import com.nn.common.bean.NResponse
import com.nn.common.bean.bohe.CertifyStateBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps wildcards out of Map<String, Any> parameter types.
 */
@JvmSuppressWildcards
interface BoheSellerApiService {

    /**
     *  用户信息
     */
    @POST("user/user-info/info")
    fun isUserCertified(): NResponse<CertifyStateBean>

    /**
     * 保存实名认证信息
     */
    @POST("user/user-info/save-identity")
    fun saveIdentity(@Body body: Map<String, Any>): NResponse<String>
}
