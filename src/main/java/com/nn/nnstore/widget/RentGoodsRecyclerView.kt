/*
 * Extends RecyclerView with the three standard view constructors and defines the OnActionListener
 * callback type. The listener slot sits in the companion object, so one value is shared by all
 * instances of this class.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RentGoodsRecyclerView : RecyclerView{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    private var moveX = 0f
    private var moveY = 0f
    private var downX = 0f
    private var downY = 0f
    companion object {
        /**
         * Any assignment replaces the previous listener for every instance, and it stays null
         * until set.
         */
        var listener: OnActionListener? = null
    }

    interface OnActionListener {
        fun notifyItemClick()
    }
}
