/*
 * Provides a CoordinatorLayout that logs down, move and up actions as they pass through touch
 * interception. It then returns the default interception result, so the logging has no effect on
 * which view receives touches.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.nn.common.utils.CLog

class RentHomeCoordinatorLayout : CoordinatorLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Matches on action rather than the masked action, so multi-pointer events fall through to
        // the empty else.
        when(ev?.action){
            MotionEvent.ACTION_MOVE->{
                CLog.i("RentHomeCoordinatorLayout ACTION_MOVE")
            }
            MotionEvent.ACTION_DOWN->{
                CLog.i("RentHomeCoordinatorLayout ACTION_DOWN")
            }
            MotionEvent.ACTION_UP->{
                CLog.i("RentHomeCoordinatorLayout ACTION_UP")
            }
            else->{

            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
