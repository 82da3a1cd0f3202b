/*
 * Colours the Activity's status bar, or makes it transparent and lays the content out beneath it.
 */
package com.nn.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /**
     * 状态栏透明，内容延伸到状态栏下（顶部留白由各页面按 insets 处理）
     */
    fun setTransparent(activity: Activity) {
        setColor(activity, Color.TRANSPARENT)
        // Assigning replaces any other system UI flags already set on the decor view.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * 设置状态栏颜色
     */
    fun setColor(activity: Activity, color: Int) {
        // The status bar colour only takes effect once the window draws the system bar
        // backgrounds.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
