package com.nn.common.bean

/**
 * 分页请求返回结果
 */
data class PageResp<T>(
    /**
     * 分页数据
     */
    val list: List<T>,
    /**
     * 当前页码
     */
    val pageNo: Int,
    /**
     * 每页显示条数
     */
    val pageSize: Int,
    val size: Int,
    val total: Int
)
