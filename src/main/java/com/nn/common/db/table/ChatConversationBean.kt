package com.nn.common.db.table

/**
 * One conversation of the chat list (table conversation). isTop and topTime are local pinning
 * state kept outside the constructor.
 */
data class ChatConversationBean(
    var conversationId: String,
    var conversationType: Int,
    var lastMessageContent: String,
    var lastMessageId: Long,
    var status: Int?,
    var unreadCount: Int?,
    var channelId: Int?,
    var channelImgUrl: String?,
    var channelName: String?,
    var channelNo: String?,
    var channelType: Int?,
    var enterType: Int?,
    var isShutup: Int?,
    var joinType: Int?,
    var members: Int?,
    var senderUid: Int?,
    var friendUid: Int?,
    var nickName: String?,
    var nnNumber: Int?,
    var owner: Int?,
    var userUrlNn: String?,
    var sex: String?,
    var userId: Int?,
    var alias: String?,
    var on: Int?,
    var createTime: Long,
    var updateTime: Long?
) {
    var isTop: Boolean = false

    var topTime: Long = 0
}
