/*
 * Fronts OrderRepository for order details, complaints, and paged transaction and order lists. The
 * two MutableLiveData fields are the repository's own objects, so whatever either side posts to
 * them reaches every observer. Each paged loader wraps a new repository flow with
 * cachedIn(viewModelScope). Calling a loader again therefore builds a separate cache, which lives
 * until the ViewModel is cleared.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nn.common.bean.ComplainTypeInfo
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.Record
import com.nn.common.db.repository.OrderRepository
import com.nn.common.utils.Logger

import kotlinx.coroutines.flow.Flow

class OrderViewModel(
    private val repository: OrderRepository
) : ViewModel() {

    /**
     * 订单详情数据
     */
    val orderDetailInfo: MutableLiveData<OrderDetail> = repository.orderDetailInfo

    /**
     * 加载订单详情
     */
    suspend fun loadOrderDetailInfo(orderId: String?) = repository.loadOrderDetailInfo(orderId)

    /*获取申诉分类列表*/
    suspend fun getComplainTypeList(orderId: String?): Any? {
        // Writes a log entry at error level on every call, before the repository is asked.
        Logger.e("getComplainTypeList")
        return repository.getComplainTypeList(orderId)
    }

    /*上传申诉信息*/
    suspend fun uploadComplainInfo(
        causeId: String?, desc: String?, orderId: String?, imageKey: String?
    ) = repository.uploadComplainInfo(causeId, desc, orderId, imageKey)

    /**
     * The image argument is a non-null String, unlike the nullable arguments of the complaint
     * calls, and it is forwarded unchanged.
     */
    suspend fun uploadImage(image: String) = repository.uploadImage(image)

    /**
     * This field is declared after the methods but is still assigned during construction, in
     * declaration order.
     */
    val complainTypeList: MutableLiveData<List<ComplainTypeInfo>> =
        repository.complainTypeList

    /**
     * 冲币记录数据
     */
    fun loadTransList(startTime: String, endTime: String):
            Flow<PagingData<Record>> = repository.loadTransList(startTime, endTime).cachedIn(viewModelScope)


    /**
     * 加载订单列表数据
     */
    fun loadOrderList(status: Int, startTime: String, endTime: String):
            Flow<PagingData<OrderDetail>> =
        repository.loadOrderList(status, startTime, endTime).cachedIn(viewModelScope)
}
