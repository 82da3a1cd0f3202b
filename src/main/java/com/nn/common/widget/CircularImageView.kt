package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet

/** The same round image view as [CircleImageView], under the name the recharge layouts use. */
class CircularImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CircleImageView(context, attrs, defStyle)
