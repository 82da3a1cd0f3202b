/*
 * Hides the soft keyboard of an Activity.
 */
package com.nn.common.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object SoftKeyUtils {
    /**
     * 隐藏当前获得焦点的输入框的软键盘
     */
    fun hideSoftKeyboard(activity: Activity) {
        // With nothing focused the decor view's window token is used, so the keyboard for that
        // window is still hidden.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
