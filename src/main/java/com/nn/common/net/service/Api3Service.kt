/*
 * Declares the Retrofit endpoints for orders: login check, order detail, certification config, PC
 * payment, unlocking, payment check, image upload, complaint reasons and submission, and the order
 * list. Each one is a POST whose path is resolved against the Retrofit instance's base URL, and
 * each reply comes back wrapped in NResponse. Only getOrderList suspends. detail and
 * getOrderDetail send the same request to the same path.
 */
package com.nn.common.net.service

import com.nn.common.bean.ComplainTypeInfo
import com.nn.common.bean.MobileLogin
import com.nn.common.bean.NResponse
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderListResBean
import com.nn.common.bean.OrderPay
import com.nn.common.bean.OrderState
import com.nn.common.bean.UploadImageResponseInfo
import com.nn.common.bean.bohe.CertiryConfigBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps Map<String, Any> as a plain Map<String, Object> in the JVM signature. Retrofit refuses
 * parameter types that contain wildcards, and Kotlin would otherwise emit one for the Any value
 * type.
 */
@JvmSuppressWildcards
interface Api3Service {
    /**
     *查验登陆状态
     */
    @POST("order/v1/mobile-login")
    fun mobileLogin(@Body data: Map<String, Any>): NResponse<MobileLogin>

    /**
     *订单详情
     */
    @POST("order/v1/detail")
    fun detail(@Body data: Map<String, Any>): NResponse<OrderDetail>

    /**
     *是否需要认证
     */
    @POST("config/system-config/index")
    fun isCertifyOn(): NResponse<CertiryConfigBean>

    /**
     * The payment data travels only in the map body. The configured converter writes each key as a
     * field name, so the keys must match the server's names exactly.
     */
    @POST("order/v1/pc-pay")
    fun pcPay(@Body data: Map<String, Any>): NResponse<OrderPay>

    @POST("order/v1/unlock-order")
    fun unlockOrder(@Body data: Map<String, Any>): NResponse<Any>

    @POST("order/v1/pay-check")
    fun payCheck(@Body data: Map<String, Any>): NResponse<OrderState>

    /**
     * The image content goes inside the map body through the converter, not as a multipart part.
     */
    @POST("config/upload/upload-image")
    fun uploadImage(@Body requestBody: Map<String, Any>): NResponse<UploadImageResponseInfo>

    /**
     * 获取投诉的原因列表
     */
    @POST("order/complain/cause-list")
    fun getComplainTypeList(@Body data: Map<String, Any>): NResponse<List<ComplainTypeInfo>>

    /**
     * 提交投诉
     */
    @POST("order/complain/create")
    fun uploadComplainInfo(@Body requestBody: Map<String, Any>): NResponse<Map<String, Int>>

    /**
     *订单详情
     */
    @POST("order/v1/detail")
    fun getOrderDetail(@Body data: Map<String, Any>): NResponse<OrderDetail>

    /**
     * 获取订单列表
     */
    @POST("order/v1/list")
    suspend fun getOrderList(@Body data: Map<String, Any>): NResponse<OrderListResBean>
}
