/*
 * Group message page; dataList holds GroupMessage, the same type as ChannelMsgData.
 */
package com.nn.common.bean.chat

data class MsgGroupBean(val dataList: List<GroupMessage>)
