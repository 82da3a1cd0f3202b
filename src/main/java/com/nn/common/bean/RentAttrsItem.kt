package com.nn.common.bean

/**
 * A filter attribute; type 2 and 4 allow one choice only.
 */
data class RentAttrsItem(
    val id: String,
    val title: String,
    val type: Int,
    val searchItemList: List<SearchItem>
)
