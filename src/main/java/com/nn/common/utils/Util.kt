/*
 * Gets a view's bounds in screen coordinates.
 */
package com.nn.common.utils

import android.graphics.RectF
import android.view.View

object Util {
    /**
     * view 在屏幕上的区域（屏幕坐标）
     */
    fun calcViewScreenLocation(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Right and bottom add the view's size to its top-left: at (100, 200) with size 50×30 the
        // rect is 100, 200, 150, 230.
        return RectF(
            location[0].toFloat(), location[1].toFloat(),
            (location[0] + view.width).toFloat(), (location[1] + view.height).toFloat()
        )
    }
}
