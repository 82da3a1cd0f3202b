/*
 * Immutable value holder for one group notification, bundling the apply and receiver ids with a
 * Channel and a User; approveId is typed Any.
 */
package com.nn.common.bean.chat

import com.nn.common.db.table.Channel

data class GroupNotification(
    val applyInfo: String,
    val applyUserId: Int,
    val approveId: Any,
    val businesId: Int,
    val channel: Channel,
    val content: String,
    val createTime: String,
    val dbId: Long,
    val del: Int,
    val opt1: String,
    val receiverId: Int,
    val status: Int,
    val type: Int,
    val user: User
)
