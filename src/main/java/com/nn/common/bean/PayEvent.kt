package com.nn.common.bean

/** resultCode 0 = success */
data class PayEvent(val resultCode: Int)
