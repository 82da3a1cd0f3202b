package com.nn.common.bean

/**
 * A private conversation with a friend: its id (as Friend.conversationId), the alias given to the
 * friend and the friend's profile fields (as ChatUserBean).
 */
data class MsgChannel(
    val conversationId: String?,
    val alias: String?,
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
