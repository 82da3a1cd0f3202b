/*
 * Extension helpers for view visibility, digit-only strings and adapter rows offset by header
 * views.
 */
package com.nn.common.utils.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * true → VISIBLE，false → GONE
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 是否全为数字（非空）
 */
fun String.isNumber(): Boolean = isNotEmpty() && all { it in '0'..'9' }

/**
 * 按数据下标刷新一行，跳过头部
 */
fun BaseQuickAdapter<*, *>.notifyItemChangedWithHeader(position: Int, payload: Any?) {
    // Adapter positions count the header views first, so with one header the data index 0 is
    // adapter position 1.
    notifyItemChanged(position + headerLayoutCount, payload)
}
