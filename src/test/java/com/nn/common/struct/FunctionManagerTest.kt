package com.nn.common.struct

import org.junit.Assert.assertEquals
import org.junit.Test

class FunctionManagerTest {
    private val calls = ArrayList<String>()

    private fun register(screen: String) = FunctionManager.getInstance()
        .addFunction(object : FunctionNoParamNoResult("fm_test_login") {
            override fun function() { calls += "$screen login" }
        })

    @Test
    fun namedFunctionsReachEveryRegisteredScreenOnce() {
        val manager = FunctionManager.getInstance()
        register("a")
        register("b")          // same registering class: replaces "a"
        manager.addFunction(object : FunctionWithParamOnly<Boolean>("fm_test_dot") {
            override fun function(param: Boolean) { calls += "tab dot $param" }
        }).addFunction(object : FunctionWithParamOnly<Any?>("fm_test_dot") {
            override fun function(param: Any?) { calls += "nav dot $param" }
        })
        manager.invokeFunction("fm_test_login")
        manager.invokeFunction("fm_test_dot", true)
        manager.invokeFunction("fm_test_unknown")
        manager.invokeFunction("fm_test_login", true)   // no parameterised function under that name
        assertEquals(listOf("b login", "tab dot true", "nav dot true"), calls)
    }
}
