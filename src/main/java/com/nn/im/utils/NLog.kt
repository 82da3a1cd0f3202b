/*
 * Writes to logcat under one tag. Debug and info lines appear only while IMConst.debug is true;
 * warnings and errors are always written.
 */
package com.nn.im.utils

import android.util.Log
import com.nn.im.constant.IMConst

/**
 * IM 日志: d/i 只在 IMConst.debug 时输出
 */
object NLog {
    private const val TAG = "NNIM"

    fun d(msg: String) {
        if (IMConst.debug) Log.d(TAG, msg)
    }

    fun i(msg: String) {
        if (IMConst.debug) Log.i(TAG, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
