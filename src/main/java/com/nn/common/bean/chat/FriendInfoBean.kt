package com.nn.common.bean.chat

/**
 * A user's page: the profile fields of ChatUserBean, where the user lives (as UserBean names it),
 * and the relation to the asking user: friendStatus as FriendData.status (0 friend, 3 blocked,
 * 4 applying, 1 none) and the alias given to them.
 */
data class FriendInfoBean(
    val nickName: String?,
    val nnNumber: Int?,
    val sex: String?,
    val userId: Int?,
    val userUrlNn: String?,
    val signature: String?,
    val roldId: Int?,
    val cityId: Int?,
    val provinceId: Int?,
    val provinceName: String?,
    val cityName: String?,
    val birthday: String?,
    val friendStatus: Int?,
    val alias: String?
)
