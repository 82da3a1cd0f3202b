package com.nn.common.bean

import com.nn.common.bean.chat.GroupMessage

/**
 * A channel message: the reply carries GroupMessage's fields.
 */
typealias ChannelMsgData = GroupMessage
