/*
 * Adds spacing between the cells of a grid-managed RecyclerView and draws a vertical line in each
 * horizontal gap. getItemOffsets reserves a right gap for every cell outside the last column and a
 * bottom gap for every cell outside the last row. onDraw then paints a line centred in those right
 * gaps, skipping the last column and the last item. Both methods get column and row from the
 * layout position by remainder and division with spanCount, so the arithmetic holds only when each
 * item takes one span. Gap sizes, stroke width and color are read once from resources at
 * construction.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.nnstore.R

/**
 *Description: RecyclerView 的gridLayoutManager 需要有分割线的装饰器，这里对其进行封装
 **/
class GridDivisionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    //水平间距
    private var spaceH: Int = 0

    //竖直间距
    private var spaceV: Int = 0
    /**
     * Set up in init; used only by onDraw.
     */
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // spaceH is both the right gap and the offset used to place the drawn line, while spaceV
        // is only the bottom gap.
        spaceH = context.resources.getDimensionPixelOffset(R.dimen.dp_1)
        spaceV = context.resources.getDimensionPixelOffset(R.dimen.dp_8)
        paint.strokeWidth = context.resources.getDimension(R.dimen.dp_1)
        paint.color = ContextCompat.getColor(context, R.color.ash9)
    }

    /**
     * 设置分割间距，即可显示出分隔线
     * @param outRect 用于指定间隔大小
     * @param view 带有间隔的view
     * @param parent 父容器
     * @param state parent的状态
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A layout manager that is not a GridLayoutManager fails the cast, and a null manager or
        // adapter fails the !!.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        val spanCount = layoutManager!!.spanCount
        val itemCount = parent.adapter!!.itemCount
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        // Worked case with spanCount 3 and itemCount 7: position 5 gives remainder 2, the last
        // column, so it gets no right gap; lastRow is 6 / 3 = 2 and row is 1, so it still gets the
        // bottom gap.
        val remainder = childLayoutPosition % spanCount
        val lastRow = (itemCount - 1) / spanCount
        val row = childLayoutPosition / spanCount
        if (remainder + 1 != spanCount) {
            outRect.right = spaceH
        }
        if (row != lastRow) {
            outRect.bottom = spaceV
        }
    }

    /**
     * 给子view之间添加竖线
     * @param c Canvas
     * @param parent 父容器
     * @param state parent的状态
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        //给各子项间添加竖线
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutManager = parent.layoutManager as GridLayoutManager
            val layoutPosition = parent.getChildLayoutPosition(child)
            val spanCount = layoutManager.spanCount
            // Holds the last adapter index, not the count, so it can be compared directly with a
            // layout position.
            val itemCount = parent.adapter!!.itemCount - 1
            if (layoutPosition % spanCount + 1 != spanCount) { //最后一列不需要竖线
                // In a short final row, this keeps a line from being drawn after the final cell.
                if (layoutPosition != itemCount) { //最后一个item不需要竖线
                    c.drawLine(
                        (child.right + spaceH / 2 * 1f), (child.top * 1f),
                        child.right + spaceH / 2 * 1f, (child.bottom * 1f), paint
                    )
                }
            }
        }
    }
}
