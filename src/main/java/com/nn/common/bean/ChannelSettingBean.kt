package com.nn.common.bean

import com.nn.common.db.table.Channel
import com.nn.common.db.table.ChannelMember
import com.nn.common.db.table.ServerVo

/**
 * A channel's settings page: the channel, the user's membership and its server (as ChatChannel),
 * and the user's message setting for it (status, as set by setStatus).
 */
data class ChannelSettingBean(
    val channel: Channel?,
    val channelMember: ChannelMember?,
    val server: ServerVo?,
    val status: Int?
)
