package com.nn.common.bean

/**
 * 商品列表的一页; 图片地址为 hostname + Data.list_image
 */
data class RentGoodsPage(
    val hostname: String?,
    val list: List<Data>?
)
