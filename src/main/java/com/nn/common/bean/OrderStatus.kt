package com.nn.common.bean

/**
 * The ordinals are the order's status values, so the order of the constants must stay.
 */
enum class OrderStatus {
    ALL, ONGOING, COMPLETED
}
