package com.nn.common.db.table

/**
 * A row of table channel: the channel, the user's membership in it and its server, stored side
 * by side (membership columns end in _cm or are channel_id, server columns end in _sv).
 */
data class ChatChannel(
    val channel: Channel,
    val channelMember: ChannelMember?,
    val server: ServerVo?
)
