package com.nn.nnstore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

/**
 * Vertical column inside RentHotNestedScrollView: the last child (the goods pager) gets the scroll
 * view's height less the row before it, so the outer scroll stops where that row reaches the top.
 */
class VerticalLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    // The scroll view measures its child without its own height: measure again once it is laid out.
    private val relayout = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if (bottom - top != oldBottom - oldTop) post { requestLayout() }
    }

    init {
        orientation = VERTICAL
    }

    private fun scrollView(): View? {
        var p = parent
        while (p != null && p !is NestedScrollView) p = p.parent
        return p as? View
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollView()?.addOnLayoutChangeListener(relayout)
    }

    override fun onDetachedFromWindow() {
        scrollView()?.removeOnLayoutChangeListener(relayout)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val visible = scrollView()?.height ?: 0
        if (childCount < 2 || visible == 0) return
        val lp = getChildAt(childCount - 1).layoutParams
        val height = visible - getChildAt(childCount - 2).measuredHeight
        if (height > 0 && lp.height != height) {
            lp.height = height
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /** The scroll offset at which the row before the last child sits at the top. */
    fun getMaxOffsetY(): Int = if (childCount < 2) 0 else getChildAt(childCount - 2).top
}
