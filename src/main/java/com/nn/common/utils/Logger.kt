/*
 * Writes debug, error and info messages to Android's log under one fixed tag, so they can be
 * filtered together.
 */
package com.nn.common.utils

import android.util.Log

/**
 * 日志输出
 */
object Logger {
    private const val TAG = "NN"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
