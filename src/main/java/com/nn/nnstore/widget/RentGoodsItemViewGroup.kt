/*
 * Provides a ConstraintLayout that implements RentGoodsRecyclerView.OnActionListener, so it can be
 * assigned as that shared listener. All three constructors forward to ConstraintLayout, and
 * notifyItemClick runs no code of its own.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class RentGoodsItemViewGroup : ConstraintLayout, RentGoodsRecyclerView.OnActionListener {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun notifyItemClick() {
    }
}
