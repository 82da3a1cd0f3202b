package com.nn.common.bean

/**
 * How many channels a user may create, and how many members a channel may hold.
 */
data class ChannelConfig(val createLimit: Int?, val maxMembers: Int?)
