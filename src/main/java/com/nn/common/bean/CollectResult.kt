package com.nn.common.bean

/**
 * 收藏结果: type 1 已收藏, 2 已取消
 */
data class CollectResult(
    val type: Int
)
