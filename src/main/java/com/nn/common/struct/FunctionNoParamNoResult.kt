/*
 * FunctionManager finds it by functionName and replaces it by name plus concrete class.
 */
package com.nn.common.struct

/**
 * 按名字登记到 FunctionManager、无参无返回的函数
 */
abstract class FunctionNoParamNoResult(val functionName: String) {
    abstract fun function()
}
