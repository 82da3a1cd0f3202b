package com.nn.common.net.tool

/**
 * CommonObserver.onError 的错误类型
 */
object RespType {
    /** 请求成功但数据不可用 */
    const val SUCCESS = 0
    /** 服务器返回错误码 */
    const val ERROR = 1
    /** 网络异常 */
    const val NET_ERROR = 2
}
