package com.nn.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * type 1 is the custom-amount row, 0 a fixed amount.
 */
data class RechargeAmountBean(
    val amount: String?,
    val type: Int,
    var isSelected: Boolean = false,
    var isShown: Boolean = false
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
