package com.nn.common.bean

data class RentHistory(val content: String)
