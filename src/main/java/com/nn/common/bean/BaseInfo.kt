/*
 * A title, value and thumb row in RentGoodsDetail's baseInfo list.
 */
package com.nn.common.bean

data class BaseInfo(
    val title: String?,
    val values: String?,
    val thumb: String?
)
