package com.nn.common.bean.chat

/**
 * A user offered by the friend recommendation or found by the friend search: the profile fields
 * of ChatUserBean.
 */
data class FriendRecommendBean(
    val nickName: String?,
    val nnNumber: Int?,
    val sex: String?,
    val userId: Int?,
    val userUrlNn: String?,
    val signature: String?,
    val roldId: Int?,
    val cityId: Int?,
    val provinceId: Int?
)
