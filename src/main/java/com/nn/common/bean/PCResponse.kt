package com.nn.common.bean

import com.nn.common.net.tool.Status

/**
 * Response of the PC-duration web API.
 */
data class PCResponse<T>(
    var status: Status,
    var code: String? = null,
    var msg: String? = null,
    val data: T? = null
)
