/*
 * Wrapper for a channel's owners and managers; list defaults to null.
 */
package com.nn.common.bean

data class ChannelManageBean(val list: List<ChannelManageItem>? = null)
