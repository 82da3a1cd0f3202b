package com.nn.common.db.table

import java.io.Serializable

/**
 * The relation half of a friend row. status: 0 friend, 3 blocked, 4 applying; userId is column
 * user_id.
 */
data class FriendData(
    val alias: String?,
    val extra: String?,
    val friendUid: Int,
    val onlineDeveceTypes: List<String>?,
    val onlineStatus: Int?,
    val status: Int,
    val userId: Int
) : Serializable
