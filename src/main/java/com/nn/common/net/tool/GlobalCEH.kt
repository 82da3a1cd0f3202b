package com.nn.common.net.tool

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 协程全局异常处理: 记录异常, 不让它使应用崩溃
 */
val GlobalCEH = CoroutineExceptionHandler { _, e -> Log.e("GlobalCEH", e.toString(), e) }
