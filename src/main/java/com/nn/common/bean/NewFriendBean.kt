package com.nn.common.bean

import com.nn.common.db.table.ChatUserBean

/**
 * A friend request, named as GroupNotification: dbId is what agree / refuse take; status 0
 * pending, 1 agreed, 2 refused; user is the one who asked.
 */
data class NewFriendBean(
    val applyInfo: String?,
    val applyUserId: Int,
    val approveId: Any?,
    val businesId: Int?,
    val content: String?,
    val createTime: String?,
    val dbId: Long,
    val del: Int?,
    val opt1: String?,
    val receiverId: Int,
    val status: Int,
    val type: Int,
    val user: ChatUserBean?
)
