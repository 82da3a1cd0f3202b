package com.nn.common.bean

/**
 * 订单详情; status takes the OrderStatus ordinals.
 */
data class OrderDetail(
    val order_id: Long,
    var status: Int,
    val status_info: String?,
    val login_type: Int,
    val goods_platform: Int,
    val goods_game_name: String?,
    val goods_thumb: String?,
    val goods_name: String?,
    val goods_role_name: String?,
    val goods_area: String?,
    val goods_service: String?,
    val game_account: String?,
    val game_pwd: String?,
    val verify_key: String?,
    val start_time: String?,
    val end_time: String?,
    val hours: Int,
    val goods_price: String?,
    val deposit: String?,
    val goods_id: Int = 0
)
