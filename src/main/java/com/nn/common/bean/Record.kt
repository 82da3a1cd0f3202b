package com.nn.common.bean

/**
 * 交易明细; amount signed ("+50.00" / "-30.00"), type 1 in / 2 out, balance after it.
 */
data class Record(
    val orderNo: String?,
    val title: String?,
    val amount: String?,
    val type: Int,
    val balance: String?,
    val createTime: String?
)
