package com.nn.common.db.table

/**
 * The friend list as the IM server sends it: friends and blacklisted users.
 */
data class ChatFriendBean(
    val friends: List<Friend>?,
    val blacks: List<Friend>?
)
