package com.nn.common.bean

data class VMResult(val status: Int, val msg: String)
