package com.nn.common.bean

/**
 * 租号商品列表项
 */
data class Data(
    val id: Int,
    val goods_name: String,
    val is_mobile_game: Int,
    val mobile_type: Int,
    val list_image: String?,
    val deposit: String?,
    val short_lease: Int,
    val goods_price: String?,
    val game_server: String?,
    val hot_num: Int
)
