package com.nn.common.bean.chat

/**
 * A user's role in a channel (as ChatRoomMember.roleId): 1 owner, 2 manager, 3 member, 9 not a
 * member.
 */
data class RoleBean(val channelId: String?, val userId: Int?, val roleId: Int?)
