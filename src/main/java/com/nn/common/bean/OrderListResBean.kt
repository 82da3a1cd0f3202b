/*
 * Order list reply wrapping a non-null list of OrderDetail items.
 */
package com.nn.common.bean

data class OrderListResBean(val items: List<OrderDetail>)
