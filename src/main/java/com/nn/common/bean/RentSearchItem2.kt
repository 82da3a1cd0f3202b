package com.nn.common.bean

data class RentSearchItem2(
    val business_class_id: String?,
    val class_id: String,
    val class_name: String
)
