package com.nn.common.db.table

/**
 * One third-party account bound to the user (table third_bind, keyed by openType and unionId).
 */
data class ThirdBind(
    val userId: String,
    val unionId: String,
    val openType: String,
    val isBind: Int
)
