package com.nn.common.bean

import com.nn.common.net.tool.Status

/**
 * status defaults to LOADING, type to -1 and every other field to null.
 */
data class NResponse<T>(
    /**
     * 返回状态
     */
    var status: Status = Status.LOADING,
    /**
     * 状态类型
     */
    var type: Int = -1,
    /**
     * 错误信息
     */
    var retMsg: String? = null,
    /**
     * 错误码
     */
    var retCode: String? = null,
    /**
     * 返回的数据
     */
    val retData: T? = null,
    /**
     * 请求的时间戳
     */
    var retTime: String? = null,

    /**
     * 总条数
     */
    var total: String? = null
)
