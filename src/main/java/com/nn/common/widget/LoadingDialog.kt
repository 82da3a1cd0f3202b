/*
 * Builds a vertical layout with a spinner above a text line in code and uses it as the dialog's
 * content; setLoadingText changes the text at any time.
 */
package com.nn.common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A dialog with a spinner and a line of text; it can't be cancelled by the user. */
class LoadingDialog(context: Context) : Dialog(context) {

    private val textView = TextView(context)

    init {
        // 24 dp in pixels: at density 3 that is 72 px around the content, and half of it, 36 px,
        // above the text.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        textView.setPadding(0, padding / 2, 0, 0)
        layout.addView(textView)
        setContentView(layout)
        setCancelable(false)
    }

    fun setLoadingText(text: String) {
        textView.text = text
    }
}
