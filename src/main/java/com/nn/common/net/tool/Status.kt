/*
 * Outcome of a request, set on replies by the call adapters and CommonObserver.
 */
package com.nn.common.net.tool

/**
 * 请求状态
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    NET_ERROR,
    EMPTY,
    TOKEN_EXPIRE,
    BE_KICKED,
    SHOULD_BIND_PHONE,
    UPDATE
}
