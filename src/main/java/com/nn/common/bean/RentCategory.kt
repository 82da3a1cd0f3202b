package com.nn.common.bean

/**
 * 筛选用的游戏分类
 */
data class RentCategory(
    val categoryList: List<Category>
)
