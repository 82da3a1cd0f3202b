package com.nn.common.bean

data class RentSearchItem(val id: String?, val class_id: String, val title: String)
