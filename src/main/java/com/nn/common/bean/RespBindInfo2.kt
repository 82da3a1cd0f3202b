package com.nn.common.bean

data class RespBindInfo2(val token: String, val userId: Int)
