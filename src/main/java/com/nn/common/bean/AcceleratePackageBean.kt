package com.nn.common.bean

/**
 * 加速时长套餐; priceUnit 2 = n币, otherwise 元.
 */
data class AcceleratePackageBean(
    val setMealDetailId: Int?,
    val priceUnit: Int?,
    val priceDuration: Int?,
    val pricePerHour: String?,
    val favourablePrice: String?,
    val originalPrice: String?,
    var isChecked: Boolean = false
)
