/*
 * Base click listener that drops clicks DoubleClickUtil reports as too fast and forwards the rest
 * to onNoDoubleClick.
 */
package com.nn.common.utils

import android.view.View

abstract class NoDoubleClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtil.isFastDoubleClick()) {
            return
        }
        onNoDoubleClick(v)
    }

    /**
     * 非双击事件
     * @param v
     */
    abstract fun onNoDoubleClick(v: View)
}
