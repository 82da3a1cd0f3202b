/*
 * Holds one banner entry: image, title, click target and list position.
 */
package com.nn.common.db.table

data class BannerBean(
    val bannerType: Int,
    val hits: Int,
    val id: Int,
    val imgUrl: String,
    val position: Int,
    val target: String,
    val targetType: Int,
    val title: String
)
