/*
 * One shared instance from getInstance holds two separate lists. invokeFunction(name) reaches only
 * no-param functions, and invokeFunction(name, param) reaches only one-param ones.
 */
package com.nn.common.struct

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 跨页面调用：页面按名字登记函数，别处按名字调用。同名可有多处登记，调用时都执行；
 * 同一处（同一个类）再登记会替换它先前登记的那个。没有登记的名字调用时什么也不做。
 */
class FunctionManager private constructor() {
    /**
     * Copy-on-write lists let functions be added or replaced while another thread is invoking.
     */
    private val noParamFunctions = CopyOnWriteArrayList<FunctionNoParamNoResult>()
    private val paramFunctions = CopyOnWriteArrayList<FunctionWithParamOnly<*>>()

    fun addFunction(function: FunctionNoParamNoResult): FunctionManager {
        // A registration matches on name and concrete class, so two anonymous subclasses declared
        // in different places both stay.
        noParamFunctions.removeAll { it.functionName == function.functionName && it.javaClass == function.javaClass }
        noParamFunctions.add(function)
        return this
    }

    fun addFunction(function: FunctionWithParamOnly<*>): FunctionManager {
        paramFunctions.removeAll { it.functionName == function.functionName && it.javaClass == function.javaClass }
        paramFunctions.add(function)
        return this
    }

    fun invokeFunction(name: String) {
        noParamFunctions.filter { it.functionName == name }.forEach { it.function() }
    }

    /**
     * Callers must pass the P that the functions registered under name expect; the cast does not
     * check it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <P> invokeFunction(name: String, param: P) {
        paramFunctions.filter { it.functionName == name }.forEach { (it as FunctionWithParamOnly<P>).function(param) }
    }

    companion object {
        private val instance = FunctionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
