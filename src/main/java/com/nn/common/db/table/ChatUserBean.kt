package com.nn.common.db.table

import java.io.Serializable

/**
 * The profile half of a friend row.
 */
data class ChatUserBean(
    val nickName: String?,
    val nnNumber: Int?,
    val sex: String?,
    val userId: Int?,
    val userUrlNn: String?,
    val signature: String,
    val roldId: Int?,
    val cityId: Int?,
    val provinceId: Int?
) : Serializable
