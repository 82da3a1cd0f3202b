/*
 * Game entry in RentHomeDatas.Category lists; every field is nullable.
 */
package com.nn.common.bean

data class RentGame(
    val id: String?,
    val game_id: String?,
    val title: String?,
    val icon: String?,
    val game_ucfirst: String?
)
