package com.nn.common.bean

/**
 * cen_name picks the pay channel ("ums", "ali", "wx") that takes param.
 */
data class OrderPay(
    val order_id: String,
    val need_pay: String,
    val cen_name: String,
    val param: String
)
