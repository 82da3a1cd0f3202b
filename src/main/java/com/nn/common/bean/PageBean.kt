/*
 * Holds one page of results: the item list plus paging numbers.
 */
package com.nn.common.bean

data class PageBean<T>(
    var list: List<T>,
    val pageNo: Int,
    val pageSize: Int,
    val size: Int,
    val total: Int
)
