/*
 * Base list-item click listener that drops clicks DoubleClickUtil reports as too fast. It forwards
 * the rest to onNoDoubleItemClick with all four arguments unchanged.
 */
package com.nn.common.utils

import android.view.View
import android.widget.AdapterView

abstract class NoDoubleOnItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        if (DoubleClickUtil.isFastDoubleClick()) {
            return
        }
        // adapterView stays nullable, as in the platform signature, so implementations must handle
        // null.
        onNoDoubleItemClick(adapterView, view, position, id)
    }

    /**
     * 非双击事件
     * onItemClick
     * @param adapterView
     * @param view
     * @param position
     * @param id
     */
    abstract fun onNoDoubleItemClick(
        adapterView: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    )
}
