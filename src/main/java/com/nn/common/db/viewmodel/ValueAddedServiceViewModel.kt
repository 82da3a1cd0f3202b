/*
 * Exposes recharge, balance, transaction and duration-order operations to the UI through a shared
 * repository. The non-suspending methods start repository calls in viewModelScope and return
 * nothing, so callers read results from the LiveData fields taken from that repository. The
 * suspend methods return their response straight to the caller. onCleared resets two of those
 * shared LiveData values.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.RechargeConfigBean
import com.nn.common.bean.RechargeResultBean
import com.nn.common.bean.TransDetailBean
import com.nn.common.bean.chat.DurationOrderStatusBean
import com.nn.common.db.repository.ValueAddedServiceRepository
import kotlinx.coroutines.launch

class ValueAddedServiceViewModel(private val repository: ValueAddedServiceRepository) : ViewModel() {

    /**
     * Each field is read once from the repository at construction, so these fields and the
     * repository properties point at the same LiveData objects. Writes made through either one are
     * seen by observers of both.
     */
    val rechargeConfig: MutableLiveData<NResponse<List<RechargeConfigBean>>> = repository.rechargeConfig

    val accountBalance: MutableLiveData<NResponse<Float>> = repository.accountBalance

    val redPacketBalance: MutableLiveData<NResponse<Float>> = repository.redPacketBalance

    val transDetail: MutableLiveData<NResponse<TransDetailBean>> = repository.transDetail

    val rechargeCreate: MutableLiveData<NResponse<RechargeResultBean>> = repository.rechargeCreate

    val rechargeOrderStatus: MutableLiveData<NResponse<String>> = repository.rechargeOrderStatus

    val rechargeDurationOrderStatus: MutableLiveData<NResponse<DurationOrderStatusBean>> = repository.rechargeDurationOrderStatus

    fun rechargeConfig() {
        // Work launched here is cancelled when the ViewModel is cleared.
        viewModelScope.launch { repository.rechargeConfig() }
    }

    fun accountBalance() {
        viewModelScope.launch { repository.accountBalance() }
    }

    fun redPacketBalance() {
        viewModelScope.launch { repository.redPacketBalance() }
    }

    fun transDetail(body: Map<String, String>) {
        viewModelScope.launch { repository.transDetail(body) }
    }

    fun rechargeCreate(body: Map<String, Any?>) {
        viewModelScope.launch { repository.rechargeCreate(body) }
    }

    fun rechargeOrderStatus(orderNo: String) {
        // Calls rechargeQryStatus; its outcome is read from rechargeOrderStatus.
        viewModelScope.launch { repository.rechargeQryStatus(orderNo) }
    }

    /**
     * Runs in the caller's coroutine rather than viewModelScope, so the caller's scope decides
     * when it is cancelled.
     */
    suspend fun loadTimePackages(userId: Int): NResponse<List<AcceleratePackageBean>> {
        val res = repository.loadTimePackages(userId)
        return res
    }

    /**
     * Only these two LiveData values are set to null. Observers attached later to the same
     * repository LiveData get null instead of the last order result, so they must handle null.
     */
    override fun onCleared() {
        super.onCleared()
        repository.rechargeCreate.value = null
        repository.rechargeOrderStatus.value = null
    }

    suspend fun durationPlaceOrder(acceleratePackageBean: AcceleratePackageBean, userId: Int, nnNumber: Int) : NResponse<DurationOrderBean> {
        return repository.durationPlaceOrder(acceleratePackageBean, userId, nnNumber)
    }

    /**
     * payType defaults to null. All arguments are passed to the repository unchanged.
     */
    suspend fun payDurationOrder(orderNo: String?, amount: String?, payAmount: String?, payNnAmount: String?, payType: Int? = null) : NResponse<DurationOrderPayedBean> {
        return repository.payDurationOrder(orderNo, amount, payAmount, payNnAmount, payType)
    }

    /**
     * The result is read from rechargeDurationOrderStatus.
     */
    fun rechargeDurationOrderStatus(orderNo: String) {
        viewModelScope.launch { repository.rechargeDurationOrderStatus(orderNo) }
    }

}
