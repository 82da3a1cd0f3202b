package com.nn.common.bean

data class SearchItem(
    val id: String,
    val value: String,
    var isSelected: Boolean = false
)
