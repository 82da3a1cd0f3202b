package com.nn.common.bean

/**
 * 租号首页数据
 */
data class RentHomeDatas(
    val preClassList: List<PreClass>?,
    val categoryList: List<Category>?
) {
    /** 预上架游戏 */
    data class PreClass(
        val id: Int,
        val class_id: Int,
        val icon: String?,
        val title: String?
    )

    /** id "17" = hot, "1" = PC, "84" = mobile */
    data class Category(
        val id: String,
        val classes: List<RentGame>?,
        val recentData: List<RentGame>?,
        val hotData: List<RentGame>?
    )
}
