/*
 * Wraps android.util.Log; the single-argument forms log under the tag CLog.
 */
package com.nn.common.utils

import android.util.Log

/**
 * 日志输出，可带自己的tag
 */
object CLog {
    private const val TAG = "CLog"

    fun d(msg: String) = d(TAG, msg)

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) = e(TAG, msg)

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /**
     * i has no tag overload.
     */
    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
