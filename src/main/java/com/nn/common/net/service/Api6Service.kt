/*
 * Declares the account, recharge and duration order endpoints. Most POST a JSON map; the two
 * status queries are GETs that carry orderNo as a query parameter. Only rechargeCreate takes
 * Map<String, Any?>, so its body may hold null values.
 */
package com.nn.common.net.service

import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.RechargeResultBean
import com.nn.common.bean.TransDetailBean
import com.nn.common.bean.chat.DurationOrderStatusBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 订单接口
 */
@JvmSuppressWildcards
interface Api6Service {
    /** N币余额 */
    @POST("account/balance")
    fun accountBalance(): NResponse<Float>

    /** 红包余额 */
    @POST("account/red-packet-balance")
    fun redPacketBalance(): NResponse<Float>

    /** 交易明细 */
    @POST("trans/detail")
    fun transDetail(@Body param: Map<String, Any>): NResponse<TransDetailBean>

    /** 充值下单 */
    @POST("recharge/create")
    fun rechargeCreate(@Body body: Map<String, Any?>): NResponse<RechargeResultBean>

    /** 充值结果: "1" 待支付, "2" 已支付, "-1" 失败 */
    @GET("recharge/status")
    fun rechargeQryStatus(@Query("orderNo") orderNo: String): NResponse<String>

    /** 限时加速套餐 */
    @POST("duration/packages")
    fun loadTimePackages(@Body data: Map<String, Any>): NResponse<List<AcceleratePackageBean>>

    /**
     * PayByNCoinCallback reads orderNo, amount, payAmount and payNnAmount from a DurationOrderBean
     * when paying.
     */
    @POST("duration/place-order")
    fun durationPlaceOrder(@Body data: Map<String, Any>): NResponse<DurationOrderBean>

    @POST("duration/pay")
    fun payDurationOrder(@Body data: Map<String, Any>): NResponse<DurationOrderPayedBean>

    /**
     * Takes the same orderNo query as rechargeQryStatus, but the reply is a bean, not a status
     * string.
     */
    @GET("duration/status")
    fun rechargeDurationOrderStatus(@Query("orderNo") orderNo: String): NResponse<DurationOrderStatusBean>
}
