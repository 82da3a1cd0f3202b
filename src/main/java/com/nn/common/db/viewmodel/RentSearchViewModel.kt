/*
 * A screen-facing layer over RentSearchRepository. Loader methods launch in viewModelScope, await
 * the repository's IO call and set the result into their own LiveData on the main thread, and they
 * are cancelled when the ViewModel is cleared. Payment, order and collect calls are suspend
 * functions that return the raw response for the caller to check. Goods detail is the one LiveData
 * shared with the repository, and through it with other screens.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nn.common.bean.Data
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentArea
import com.nn.common.bean.RentAttrsItem
import com.nn.common.bean.RentCategory
import com.nn.common.bean.RentDefaultSearch
import com.nn.common.bean.RentGoodsDetail
import com.nn.common.bean.RentHistory
import com.nn.common.bean.RentSearchItem2
import com.nn.common.bean.RentServer
import com.nn.common.db.repository.RentSearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 租号列表/搜索/详情/下单。liveDataGoodsDetail 是 repository 的, 各页面共用同一个详情。
 */
class RentSearchViewModel(private val repository: RentSearchRepository) : ViewModel() {

    /**
     * The getter is renamed on the JVM so that it doesn't clash with the explicit
     * getLiveDataGoodsDetail below.
     */
    @get:JvmName("liveDataGoodsDetailValue")
    val liveDataGoodsDetail: MutableLiveData<NResponse<RentGoodsDetail>?> = repository.liveDataGoodsDetail

    fun getLiveDataGoodsDetail() = liveDataGoodsDetail

    val liveDataCategory = MutableLiveData<RentCategory?>()
    val liveDataAttrs = MutableLiveData<List<RentAttrsItem>?>()
    val liveDataArea = MutableLiveData<List<RentArea>?>()
    val liveDataServer = MutableLiveData<List<RentServer>?>()
    val liveDataSearchList = MutableLiveData<RentDefaultSearch?>()
    val liveDataSearching = MutableLiveData<List<RentSearchItem2>?>()
    val liveDataHistory = MutableLiveData<List<RentHistory>?>()

    /**
     * Each call makes a new Pager. cachedIn keeps loaded pages in viewModelScope so that
     * re-collecting the returned flow doesn't reload them, so keep one flow per filter set.
     */
    fun goods(
        class_id: Int, business_id: Int, game_id: Int, area_id: Int, server_id: Int,
        attributes: String, sortby: String, keywords: String, game_ucfirst: String
    ): Flow<PagingData<Data>> = repository.goods(
        class_id, business_id, game_id, area_id, server_id, attributes, sortby, keywords, game_ucfirst
    ).cachedIn(viewModelScope)

    fun getMobileCategory() {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
        // retData is stored as it is and may be null.
        viewModelScope.launch { liveDataCategory.value = repository.getMobileCategory().retData }
    }

    fun getMobileAttrs(classId: Int) {
        viewModelScope.launch { liveDataAttrs.value = repository.getMobileAttrs(classId).retData }
    }

    fun gameAreaList(gameId: Int) {
        viewModelScope.launch { liveDataArea.value = repository.gameAreaList(gameId).retData }
    }

    fun gameServer(areaId: Int) {
        viewModelScope.launch { liveDataServer.value = repository.gameServer(areaId).retData }
    }

    fun goodsDetail(goodsId: Int) {
        // Stores the whole response, not just retData, in the shared LiveData. The repository has
        // already updated the hostname by the time this runs.
        viewModelScope.launch { liveDataGoodsDetail.value = repository.goodsDetail(goodsId) }
    }

    suspend fun updateCollect(goodsId: Int) = repository.updateCollect(goodsId)

    fun getHotClass() {
        viewModelScope.launch { liveDataSearchList.value = repository.getHotClass().retData }
    }

    fun classes(keyword: String) {
        // A null result becomes an empty list, so this call never sets null on the
        // search-suggestion LiveData.
        viewModelScope.launch { liveDataSearching.value = repository.classes(keyword).retData ?: emptyList() }
    }

    fun addHistory(keyword: String) {
        // Fire and forget: the response is discarded.
        viewModelScope.launch { repository.addHistory(HISTORY_CLASS, keyword) }
    }

    /**
     * Suspends until the clear request returns, then drops the response.
     */
    suspend fun removeHistory() {
        repository.removeHistory(HISTORY_CLASS)
    }

    fun getGoodsHistory() {
        viewModelScope.launch { liveDataHistory.value = repository.getHistory(HISTORY_GOODS).retData }
    }

    fun addGoodsHistory(keyword: String) {
        viewModelScope.launch { repository.addHistory(HISTORY_GOODS, keyword) }
    }

    suspend fun removeGoodsHistory() {
        repository.removeHistory(HISTORY_GOODS)
    }

    suspend fun pcPay(payType: String, goodsId: Int, priceId: Int, time: Int, isThird: Int) =
        repository.pcPay(payType, goodsId, priceId, time, isThird)

    suspend fun payCheck(orderId: String) = repository.payCheck(orderId)

    suspend fun unlockOrder(orderId: String) = repository.unlockOrder(orderId)

    suspend fun detail(orderId: String) = repository.detail(orderId)

    suspend fun mobileLogin(orderId: String) = repository.mobileLogin(orderId)

    companion object {
        // These are the history types from the repository: 1 is game search history and 3 is goods
        // search history.
        private const val HISTORY_CLASS = 1
        private const val HISTORY_GOODS = 3
    }
}
