/*
 * Runs each rental-goods request on the IO dispatcher through the private io helper and returns
 * the raw response, so callers check the status themselves. goods instead builds a Paging flow of
 * 10-item pages from its filter arguments. goodsDetail also records the image hostname in the
 * companion, which is process-wide state. liveDataGoodsDetail is never written here;
 * RentSearchViewModel fills it.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.bean.Data
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentGoodsDetail
import com.nn.common.db.paging.GoodPagingSource
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * 租号商品: 列表、筛选、搜索、详情、收藏和下单。商品详情放在这里的 LiveData 中, 详情、资产和下单页共用。
 */
class RentSearchRepository private constructor() {

    /**
     * RentSearchViewModel exposes this same object, so every screen observing it sees the detail
     * last loaded by any of them.
     */
    val liveDataGoodsDetail = MutableLiveData<NResponse<RentGoodsDetail>?>()

    fun goods(
        class_id: Int, business_id: Int, game_id: Int, area_id: Int, server_id: Int,
        attributes: String, sortby: String, keywords: String, game_ucfirst: String
    ): Flow<PagingData<Data>> = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)) {
        // Paging calls this factory again on each invalidation. Every new GoodPagingSource gets
        // the same filter map, keyed by request parameter names, with empty strings put in as they
        // are.
        GoodPagingSource(
            mapOf(
                "class_id" to class_id, "business_id" to business_id, "game_id" to game_id,
                "area_id" to area_id, "server_id" to server_id, "attributes" to attributes,
                "sortby" to sortby, "keywords" to keywords, "game_ucfirst" to game_ucfirst
            )
        )
    }.flow

    suspend fun getMobileCategory() = io { Api.getInstance2().category(emptyMap()) }

    suspend fun getMobileAttrs(classId: Int) = io { Api.getInstance2().attrs(mapOf("class_id" to classId)) }

    suspend fun gameAreaList(gameId: Int) = io { Api.getInstance2().area(mapOf("game_id" to gameId)) }

    suspend fun gameServer(areaId: Int) = io { Api.getInstance2().server(mapOf("area_id" to areaId)) }

    /** 详情的 hostname 是资产图片的前缀 */
    suspend fun goodsDetail(goodsId: Int) = io {
        Api.getInstance2().goodsDetail(mapOf("goods_id" to goodsId)).also {
            // This is set before the response returns, so observers of the detail already see the
            // new prefix. A null hostname becomes "", a failure keeps the previous value, and the
            // last call to complete wins.
            if (it.status == Status.SUCCESS) hostname = it.retData?.hostname ?: ""
        }
    }

    suspend fun updateCollect(goodsId: Int) = io { Api.getInstance2().updateCollect(mapOf("goods_id" to goodsId)) }

    suspend fun getHotClass() = io { Api.getInstance2().defaultSearch(emptyMap()) }

    suspend fun classes(keyword: String) = io { Api.getInstance2().classes(mapOf("keyword" to keyword)) }

    /** type 1: 游戏搜索历史, 3: 商品搜索历史 */
    suspend fun getHistory(type: Int) = io { Api.getInstance2().history(mapOf("type" to type)) }

    suspend fun addHistory(type: Int, keyword: String) =
        io { Api.getInstance2().addHistory(mapOf("type" to type, "keyword" to keyword)) }

    suspend fun removeHistory(type: Int) = io { Api.getInstance2().clearHistory(mapOf("type" to type)) }

    /** payType "4" 余额/支付宝, "2" 微信; isThird 1 表示走第三方支付 */
    suspend fun pcPay(payType: String, goodsId: Int, priceId: Int, time: Int, isThird: Int) = io {
        // The time argument goes out under the key rent_time.
        Api.getInstance3().pcPay(
            mapOf("pay_type" to payType, "goods_id" to goodsId, "price_id" to priceId, "rent_time" to time, "is_third" to isThird)
        )
    }

    suspend fun payCheck(orderId: String) = io { Api.getInstance3().payCheck(mapOf("order_id" to orderId)) }

    suspend fun unlockOrder(orderId: String) = io { Api.getInstance3().unlockOrder(mapOf("order_id" to orderId)) }

    suspend fun detail(orderId: String) = io { Api.getInstance3().detail(mapOf("order_id" to orderId)) }

    suspend fun mobileLogin(orderId: String) = io { Api.getInstance3().mobileLogin(mapOf("order_id" to orderId)) }

    /**
     * block is not a suspend lambda, so the Api call runs synchronously on an IO thread and its
     * result comes back to the caller's context.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    companion object {
        /** 最近一次商品详情的图片前缀 */
        @get:JvmName("hostnameValue")
        var hostname = ""

        /**
         * The property getter is renamed to hostnameValue on the JVM so that it doesn't clash with
         * this explicit getHostname.
         */
        fun getHostname() = hostname

        @Volatile
        private var instance: RentSearchRepository? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: RentSearchRepository().also { instance = it }
        }
    }
}
