/*
 * Shows or hides the soft keyboard for a given view.
 */
package com.nn.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SupportHelper {
    /**
     * 隐藏软键盘
     */
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 让 view 获得焦点并弹出软键盘
     */
    fun showSoftInput(view: View) {
        // The keyboard attaches to the focused view; SHOW_IMPLICIT marks the request as not made
        // directly by the user, so the system may ignore it.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
