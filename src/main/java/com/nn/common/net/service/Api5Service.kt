package com.nn.common.net.service

import com.nn.common.bean.NResponse
import com.nn.common.bean.RechargeConfigBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 商品接口
 */
@JvmSuppressWildcards
interface Api5Service {
    /** 充值档位 */
    @POST("recharge/config")
    fun rechargeConfig(@Body data: Map<String, Any>): NResponse<List<RechargeConfigBean>>
}
