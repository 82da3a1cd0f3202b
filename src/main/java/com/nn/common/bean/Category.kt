/*
 * A titled list of Classe entries, separate from RentHomeDatas.Category.
 */
package com.nn.common.bean

data class Category(
    val title: String,
    val classes: List<Classe>
)
