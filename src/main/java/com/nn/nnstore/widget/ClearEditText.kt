/*
 * Puts a clear icon in the end compound-drawable slot, toggled by a text watcher, and intercepts
 * touch releases that land over it.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText with a clear button at its end while it holds text; tapping it empties the field and
 * calls the clear listener.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearDrawable =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here,
            // once, to its intrinsic size.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    private var onClearListener: (() -> Unit)? = null

    init {
        // Covers text set through XML attributes before the watcher exists; later edits go through
        // afterTextChanged.
        showClear(!text.isNullOrEmpty())
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showClear(!s.isNullOrEmpty())
        })
    }

    fun setOnClearListener(listener: () -> Unit) {
        onClearListener = listener
    }

    private fun showClear(show: Boolean) {
        val d = compoundDrawables
        // The left, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawables(d[0], d[1], if (show) clearDrawable else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val d = compoundDrawables[2]
        // The hit area is the icon's width inside the right padding. For example, with width 600,
        // paddingRight 20 and a 48-pixel icon, a release at x 532 or more clears the field. Other
        // events, and releases elsewhere, go to the normal EditText handling.
        if (d != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - d.bounds.width()
        ) {
            setText("")
            onClearListener?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}
