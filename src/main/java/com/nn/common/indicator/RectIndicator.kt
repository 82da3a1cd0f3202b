package com.nn.common.indicator

import android.content.Context
import android.util.AttributeSet
import com.youth.banner.indicator.RectangleIndicator

/** Banner page indicator: one rectangle per page, the current one in the selected colour. */
class RectIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RectangleIndicator(context, attrs, defStyle)
