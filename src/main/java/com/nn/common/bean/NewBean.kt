package com.nn.common.bean

/**
 * 最新动态: id is what newsClick counts a view under, clicks the views so far.
 */
data class NewBean(val id: Int, val title: String?, val clicks: Int?)
