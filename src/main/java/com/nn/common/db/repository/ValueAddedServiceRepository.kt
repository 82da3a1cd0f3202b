/*
 * Wraps backend calls for recharge configuration, account and red-packet balances, transaction
 * detail, recharge orders and time-limited packages. Most methods switch to the IO dispatcher,
 * call an Api client and post a normalized success or error NResponse to a matching
 * MutableLiveData, so callers launch the suspend function and then observe the field instead of
 * using a return value. The time-package methods instead return the Api response straight to the
 * caller. One instance is shared through getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.RechargeConfigBean
import com.nn.common.bean.RechargeResultBean
import com.nn.common.bean.TransDetailBean
import com.nn.common.bean.chat.DurationOrderStatusBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The private constructor means instances come only from getInstance, so every caller observes the
 * same LiveData fields.
 */
class ValueAddedServiceRepository private constructor(private val database: AppDatabase) {

    /**
     * Each field holds the latest result of its fetch; because postValue is used, several posts
     * before the main thread runs can collapse so observers see only the last one.
     */
    val rechargeConfig = MutableLiveData<NResponse<List<RechargeConfigBean>>>()
    val accountBalance = MutableLiveData<NResponse<Float>>()
    val redPacketBalance = MutableLiveData<NResponse<Float>>()
    val transDetail = MutableLiveData<NResponse<TransDetailBean>>()
    val rechargeCreate = MutableLiveData<NResponse<RechargeResultBean>>()
    val rechargeOrderStatus = MutableLiveData<NResponse<String>>()
    val rechargeDurationOrderStatus =
        MutableLiveData<NResponse<DurationOrderStatusBean>>()

    suspend fun rechargeConfig() {
        withContext(Dispatchers.IO) {
            // This call goes through getInstance5, while every other call here goes through
            // getInstance6; the channel and recommend values are fixed in the request.
            val result = Api.getInstance5()
                .rechargeConfig(mapOf("channel" to 2, "recommend" to 0))
            // On success only retData is forwarded, so any retMsg or retCode from the server is
            // dropped.
            if (result.status == Status.SUCCESS) {
                rechargeConfig.postValue(
                    NResponse(
                        Status.SUCCESS,
                        retData = result.retData
                    )
                )
            } else {
                // On failure the status is forced to ERROR and only the message and code are kept,
                // so observers never see partial data from a failed call.
                rechargeConfig.postValue(
                    NResponse(
                        Status.ERROR,
                        retMsg = result.retMsg,
                        retCode = result.retCode
                    )
                )
            }
        }
    }

    /**
     * Same post-to-LiveData pattern as rechargeConfig, with no request parameters.
     */
    suspend fun accountBalance() {
        withContext(Dispatchers.IO) {
            val result = Api.getInstance6().accountBalance()
            if (result.status == Status.SUCCESS) {
                accountBalance.postValue(
                    NResponse(
                        Status.SUCCESS,
                        retData = result.retData
                    )
                )
            } else {
                accountBalance.postValue(
                    NResponse(
                        Status.ERROR,
                        retMsg = result.retMsg,
                        retCode = result.retCode
                    )
                )
            }
        }
    }


    /**
     * Mirrors accountBalance but publishes to redPacketBalance.
     */
    suspend fun redPacketBalance() {
        withContext(Dispatchers.IO) {
            val result = Api.getInstance6().redPacketBalance()
            if (result.status == Status.SUCCESS) {
                redPacketBalance.postValue(
                    NResponse(
                        Status.SUCCESS,
                        retData = result.retData
                    )
                )
            } else {
                redPacketBalance.postValue(
                    NResponse(
                        Status.ERROR,
                        retMsg = result.retMsg,
                        retCode = result.retCode
                    )
                )
            }
        }
    }

    /**
     * The body map is passed to the Api unchanged, so filtering or paging keys must be built by
     * the caller.
     */
    suspend fun transDetail(body: Map<String, String>) {
        withContext(Dispatchers.IO) {
            val result = Api.getInstance6().transDetail(body)
            if (result.status == Status.SUCCESS) {
                transDetail.postValue(
                    NResponse(
                        Status.SUCCESS,
                        retData = result.retData
                    )
                )
            } else {
                transDetail.postValue(
                    NResponse(
                        Status.ERROR,
                        retMsg = result.retMsg,
                        retCode = result.retCode
                    )
                )
            }
        }
    }

    suspend fun rechargeCreate(
        body: Map<String, Any?>
    ) {
        withContext(Dispatchers.IO) {
            val result = Api.getInstance6().rechargeCreate(body)
            if (result.status == Status.SUCCESS) {
                rechargeCreate.postValue(
                    NResponse(
                        Status.SUCCESS,
                        retData = result.retData
                    )
                )
            } else {
                rechargeCreate.postValue(
                    NResponse(
                        Status.ERROR,
                        retMsg = result.retMsg,
                        retCode = result.retCode
                    )
                )
            }
        }
    }

    /**
     * The result lands in rechargeOrderStatus, whose name differs from this method's, so observers
     * must watch that field.
     */
    suspend fun rechargeQryStatus(orderNo: String) {
        withContext(Dispatchers.IO) {
            val result = Api.getInstance6().rechargeQryStatus(orderNo)
            if (result.status == Status.SUCCESS) {
                rechargeOrderStatus.postValue(
                    NResponse(
                        Status.SUCCESS,
                        retData = result.retData
                    )
                )
            } else {
                rechargeOrderStatus.postValue(
                    NResponse(
                        Status.ERROR,
                        retMsg = result.retMsg,
                        retCode = result.retCode
                    )
                )
            }
        }
    }

    //获取限时加速
    suspend fun loadTimePackages(userId: Int) = withContext(Dispatchers.IO) {
        // Unlike the methods above, the Api response is returned directly and no LiveData is
        // updated.
        Api.getInstance6().loadTimePackages(
            mapOf(
                "channel" to 2, 
                "userId" to userId
            )
        )
    }
    
    // 限时套餐下单
    suspend fun durationPlaceOrder(
        acceleratePackageBean: AcceleratePackageBean,
        userId: Int,
        nnNumber: Int
    ) = withContext(Dispatchers.IO) {
        // A null setMealDetailId is sent as 0 rather than causing an error or being omitted.
        Api.getInstance6().durationPlaceOrder(
            mapOf(
                "channel" to 2,
                "setMealDetailId" to (acceleratePackageBean.setMealDetailId ?: 0)
            )
        )
    }
    
    suspend fun payDurationOrder(
        orderNo: String?,
        amount: String?,
        payAmount: String?,
        payNnAmount: String?,
        payType: Int? = null
    ) = withContext(Dispatchers.IO) {
        // If any of the four required values is null, a local ERROR response with a localized
        // message is returned and no network call is made.
        if (orderNo == null || amount == null || payAmount == null || payNnAmount == null) {
            NResponse(
                Status.ERROR,
                retMsg = BaseApplication.appCtx
                    .getString(R.string.common_pay_params_error)
            )
        } else {
            val params = mutableMapOf<String, Any>(
                "channel" to 2,
                "orderNo" to orderNo, 
                "amount" to amount, 
                "payAmount" to payAmount, 
                "payNnAmount" to payNnAmount
            )
            // payType is added only when non-null, so the key is absent from the request instead
            // of being sent as null.
            payType?.let {
                params["payType"] = it
            }
            // The if/else is the last expression in the block, so whichever branch runs supplies
            // the function's return value.
            Api.getInstance6().payDurationOrder(params)
        }

    }
    
    suspend fun rechargeDurationOrderStatus(orderNo: String) {
        withContext(Dispatchers.IO) {
            val result = Api.getInstance6().rechargeDurationOrderStatus(orderNo)
            // Unlike the other LiveData methods, the raw response is posted as-is, so its status
            // is not normalized and any data or message it carries on error is kept.
            rechargeDurationOrderStatus.postValue(result)
        }
    }

    companion object {

        /**
         * Volatile makes an instance written by one thread visible to others checking it outside
         * the lock.
         */
        @Volatile
        private var instance: ValueAddedServiceRepository? = null

        /**
         * Double-checked locking: the unlocked check is the fast path, and the second check inside
         * synchronized stops two threads from both constructing. Only the first caller's database
         * is used; later arguments are ignored.
         */
        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                instance ?: ValueAddedServiceRepository(database).also {
                    instance = it
                }
            }
    }
}
