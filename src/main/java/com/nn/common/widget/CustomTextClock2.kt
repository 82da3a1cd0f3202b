package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet

/** The same countdown as [CustomTextClock], under the name the order-success layout uses. */
class CustomTextClock2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CustomTextClock(context, attrs, defStyle)
