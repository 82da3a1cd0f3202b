/*
 * Declares the rental shop endpoints for Retrofit; every method is a POST and most send a JSON map
 * as the body. Only goods is suspend. The others return NResponse itself rather than a Call, so
 * calling one performs the request right there and blocks until the reply comes back.
 * @JvmSuppressWildcards keeps the Map<String, Any> parameters as plain Map<String, Object> in the
 * Java signatures Retrofit reads, with no wildcard types.
 */
package com.nn.common.net.service

import com.nn.common.bean.CollectResult
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentArea
import com.nn.common.bean.RentAttrsItem
import com.nn.common.bean.RentBannerBean
import com.nn.common.bean.RentCategory
import com.nn.common.bean.RentDefaultSearch
import com.nn.common.bean.RentGoodsDetail
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.common.bean.RentGoodsPage
import com.nn.common.bean.RentHistory
import com.nn.common.bean.RentHomeDatas
import com.nn.common.bean.RentSearchItem2
import com.nn.common.bean.RentServer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 租号商城接口
 */
@JvmSuppressWildcards
interface Api2Service {
    /** 租号首页: 预上架游戏和分类 */
    @POST("home/v1/index")
    fun loadRentHomeData(@Body data: Map<String, Any>): NResponse<RentHomeDatas>

    @POST("home/v1/banner")
    fun banner(): NResponse<List<RentBannerBean>>

    /** 热门标签 */
    @POST("home/v1/labels")
    fun labels(): NResponse<List<RentGoodsLabelBean>>

    /** 商品列表(分页) */
    @POST("goods/v1/list")
    suspend fun goods(@Body data: Map<String, Any>): NResponse<RentGoodsPage>

    @POST("goods/v1/category")
    fun category(@Body data: Map<String, Any>): NResponse<RentCategory>

    @POST("goods/v1/attrs")
    fun attrs(@Body data: Map<String, Any>): NResponse<List<RentAttrsItem>>

    @POST("goods/v1/area")
    fun area(@Body data: Map<String, Any>): NResponse<List<RentArea>>

    @POST("goods/v1/server")
    fun server(@Body data: Map<String, Any>): NResponse<List<RentServer>>

    @POST("goods/v1/detail")
    fun goodsDetail(@Body data: Map<String, Any>): NResponse<RentGoodsDetail>

    /** 收藏/取消收藏 */
    @POST("goods/v1/collect")
    fun updateCollect(@Body data: Map<String, Any>): NResponse<CollectResult>

    /** 搜索页: 历史和热门游戏 */
    @POST("search/v1/default")
    fun defaultSearch(@Body data: Map<String, Any>): NResponse<RentDefaultSearch>

    @POST("search/v1/classes")
    fun classes(@Body data: Map<String, Any>): NResponse<List<RentSearchItem2>>

    @POST("search/v1/history")
    fun history(@Body data: Map<String, Any>): NResponse<List<RentHistory>>

    /**
     * Typed NResponse<Any>: the reply data isn't mapped to a bean, so callers go by its status and
     * retCode.
     */
    @POST("search/v1/history-add")
    fun addHistory(@Body data: Map<String, Any>): NResponse<Any>

    @POST("search/v1/history-clear")
    fun clearHistory(@Body data: Map<String, Any>): NResponse<Any>
}
