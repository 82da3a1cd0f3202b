package com.nn.common.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Column and row come straight from the adapter position, so every item is treated as one span
 * wide and span-size lookups are not consulted.
 */
class GridItemDecoration : RecyclerView.ItemDecoration {
    private var mSpace = 10
    private var mIncludeEdge = true

    /**
     * @param space the space has units of px
     */
    constructor(space: Int) {
        this.mSpace = space
    }

    /**
     * @param space       the space has units of px
     * @param includeEdge if set to `true`, the surrounding has a space. elsewise, there has not
     * space surrounding the views
     */
    constructor(space: Int, includeEdge: Boolean) {
        this.mSpace = space
        this.mIncludeEdge = includeEdge
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val itemPosition = parent.getChildLayoutPosition(view)
            //grid layout columns counts
            val spanCount = layoutManager.spanCount
            val column = itemPosition % spanCount
            val row = itemPosition / spanCount
            if (mIncludeEdge) {
                //左间距为：mSpace - column * mSpace / spanCount，右间距为：(column + 1) * mSpace / spanCount
                outRect.left = mSpace - column * mSpace / spanCount
                outRect.right = (column + 1) * mSpace / spanCount
                if (row == 0) {
                    outRect.top = mSpace
                }
                outRect.bottom = mSpace
            } else {
                // The outer edges get 0 here. With mSpace 10 and 3 columns, left/right are 0/7,
                // 3/4 and 6/0.
                outRect.left = column * mSpace / spanCount
                outRect.right = mSpace - (column + 1) * mSpace / spanCount
                if (itemPosition >= spanCount) {
                    outRect.top = mSpace
                }
            }
        }
    }
}
