/*
 * FunctionManager calls function with the param given to invokeFunction, cast unchecked to P.
 */
package com.nn.common.struct

/**
 * 按名字登记到 FunctionManager、带一个参数无返回的函数
 */
abstract class FunctionWithParamOnly<P>(val functionName: String) {
    abstract fun function(param: P)
}
