/*
 * Groups the chat rooms the user joined, created, and was recommended.
 */
package com.nn.common.db.table

data class ChannelChatBean(
    var joinChannels: List<ChatChannel>,//已加入
    var myChannels: List<ChatChannel>,//创建的
    var recommendChanels: List<ChatChannel>//推荐的
)
