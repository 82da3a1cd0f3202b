package com.nn.common.bean.chat

/**
 * status 1 = failed, 2 = paid, -1 = expired; pushStatus 1 = the duration was delivered.
 */
data class DurationOrderStatusBean(val status: Int?, val pushStatus: Int?)
