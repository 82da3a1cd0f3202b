/*
 * Wrapper for channel messages; dataList, unlike most lists here, is non-null.
 */
package com.nn.common.bean

data class ChannelMsgBean(val dataList: List<ChannelMsgData>)
