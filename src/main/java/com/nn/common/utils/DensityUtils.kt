/*
 * Screen unit conversion.
 */
package com.nn.common.utils

import android.content.Context

object DensityUtils {
    /**
     * dp 转 px，四舍五入
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        // For example, 10 dp at density 2.75 is 27.5, and adding 0.5 truncates to 28.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
