package com.nn.common.bean

/**
 * One value of a goods attribute; skinList is filled on the client with the items whose pid is this id.
 */
data class AttrItem(
    val id: Int,
    val pid: Int,
    val values: String,
    val thumb: String?,
    val cover: String?,
    val ucFirst: String,
    var skinList: MutableList<AttrItem>? = null
)
