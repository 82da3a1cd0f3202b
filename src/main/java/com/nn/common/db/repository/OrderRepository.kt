/*
 * Wraps the order endpoints on the IO dispatcher. Order detail and complaint types are posted into
 * LiveData only on success, while complaint submission and image upload just return their
 * responses. Transaction and order lists come back as Paging flows of 20-item pages without
 * placeholders.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.nn.common.bean.ComplainTypeInfo
import com.nn.common.bean.OrderDetail
import com.nn.common.db.paging.OrderPagingSource
import com.nn.common.db.paging.TransPagingSource
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订单: 详情、申诉、充币记录和订单列表
 */
class OrderRepository private constructor() {

    val orderDetailInfo = MutableLiveData<OrderDetail>()

    val complainTypeList = MutableLiveData<List<ComplainTypeInfo>>()

    suspend fun loadOrderDetailInfo(orderId: String?) = withContext(Dispatchers.IO) {
        // A null orderId is sent as an empty string, so the request map never holds null.
        Api.getInstance3().getOrderDetail(mapOf("order_id" to (orderId ?: ""))).also {
            if (it.status == Status.SUCCESS) orderDetailInfo.postValue(it.retData)
        }
    }

    suspend fun getComplainTypeList(orderId: String?) = withContext(Dispatchers.IO) {
        Api.getInstance3().getComplainTypeList(mapOf("order_id" to (orderId ?: ""))).also {
            if (it.status == Status.SUCCESS) complainTypeList.postValue(it.retData)
        }
    }

    suspend fun uploadComplainInfo(causeId: String?, desc: String?, orderId: String?, imageKey: String?) =
        withContext(Dispatchers.IO) {
            // Every null argument becomes "", so all four keys are always in the request.
            Api.getInstance3().uploadComplainInfo(
                mapOf("cause_id" to (causeId ?: ""), "desc" to (desc ?: ""), "order_id" to (orderId ?: ""), "image_key" to (imageKey ?: ""))
            )
        }

    /** 图片以 base64 (JPEG) 上传，得到 image_key */
    suspend fun uploadImage(image: String) = withContext(Dispatchers.IO) {
        Api.getInstance3().uploadImage(mapOf("image" to image))
    }

    /**
     * Each call builds a new Pager. Paging calls the factory again after every invalidation, so
     * each refresh gets a fresh TransPagingSource with the same time range.
     */
    fun loadTransList(startTime: String, endTime: String) =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)) { TransPagingSource(startTime, endTime) }.flow

    /**
     * Same paging setup, with the status filter passed to each new OrderPagingSource.
     */
    fun loadOrderList(status: Int, startTime: String, endTime: String) =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)) { OrderPagingSource(status, startTime, endTime) }.flow

    companion object {
        @Volatile
        private var instance: OrderRepository? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: OrderRepository().also { instance = it }
        }
    }
}
