/*
 * onMeasure measures every child and runs arrange without placing them to get the height, and
 * onLayout runs the same arrange with placing, so both passes wrap rows the same way. setSpace and
 * setMaxLines change the gaps and row limit and request a new layout. The measured width is the
 * full size the parent offers.
 */
package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out in rows, left to right, starting a new row when one is full. Children past the last
 * allowed row are not shown.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private var hSpace = 0
    private var vSpace = 0
    /**
     * No row limit until setMaxLines is called.
     */
    private var lineLimit = Int.MAX_VALUE

    fun setSpace(horizontal: Int, vertical: Int) {
        hSpace = horizontal
        vSpace = vertical
        requestLayout()
    }

    fun setMaxLines(lines: Int) {
        lineLimit = lines
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = arrange(width - paddingLeft - paddingRight, false) + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        arrange(r - l - paddingLeft - paddingRight, true)
    }

    /** Places (or, with layout false, only measures) the rows; returns the height they take. */
    private fun arrange(width: Int, layout: Boolean): Int {
        var x = 0
        var y = 0
        var lineHeight = 0
        var lines = 1
        var bottom = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            // The x > 0 check puts a child wider than the row on a row of its own, instead of
            // leaving an empty row before it.
            if (x > 0 && x + w > width) {
                lines++
                x = 0
                y += lineHeight + vSpace
                lineHeight = 0
            }
            // Children in rows past the limit are laid out at zero size so nothing of them shows,
            // and they add no height.
            if (lines > lineLimit) {
                if (layout) child.layout(0, 0, 0, 0)
                continue
            }
            if (layout) child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + w, paddingTop + y + h)
            // With width 300, hSpace 10 and children 100 wide, the third starts at x 220 and 220 +
            // 100 > 300, so it wraps: two per row.
            x += w + hSpace
            lineHeight = maxOf(lineHeight, h)
            // bottom is the lowest child edge, so no vSpace is added after the last row.
            bottom = maxOf(bottom, y + h)
        }
        return bottom
    }
}
