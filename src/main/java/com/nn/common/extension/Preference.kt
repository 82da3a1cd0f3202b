package com.nn.common.extension

import android.content.Context
import android.content.SharedPreferences

/**
 * 应用默认的偏好设置（<包名>_preferences）
 */
fun getDefaultDPreference(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
