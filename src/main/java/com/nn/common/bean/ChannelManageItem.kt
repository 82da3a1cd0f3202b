package com.nn.common.bean

/**
 * An owner or manager of a channel, named as ChannelMember and ChatRoomMember; role_id (as roldId)
 * is 1 owner, 2 manager. noTalkingTime is the mute time left in seconds.
 */
data class ChannelManageItem(
    val role_id: Int?,
    val channelId: String?,
    val channelMemberId: String?,
    val channelNickName: String?,
    val createTime: String?,
    val nickName: String?,
    val nnNumber: Int?,
    val roldId: Int?,
    val serverId: String?,
    val sex: String?,
    val userId: Int?,
    val userUrlNn: String?,
    val status: Int?,
    val signature: String?,
    val cityId: Int?,
    val provinceId: Int?,
    val noTalkingTime: Int?
)
