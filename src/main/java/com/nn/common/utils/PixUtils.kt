/*
 * Converts dp to whole pixels with the system display density.
 */
package com.nn.common.utils

import android.content.res.Resources

object PixUtils {
    /**
     * dp 转 px（系统屏幕密度），四舍五入
     */
    fun dp2Px(dp: Int): Int {
        // At density 2.75, 3 dp gives 8.25, plus 0.5 is 8.75, truncated to 8.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
