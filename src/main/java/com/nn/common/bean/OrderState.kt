package com.nn.common.bean

/** status 1 = paid */
data class OrderState(val status: Int)
