package com.nn.common.bean

/** isBind 1 = the open account is bound to a phone number */
data class RespBindInfo(val isBind: Int, val token: String, val userId: Int)
