/*
 * Keeps ancestors from taking over a horizontal drag that starts inside this FrameLayout. On down
 * it records the start point and lets ancestors intercept. On each move it keeps checking until
 * the horizontal travel passes the touch slop and exceeds the vertical travel. From then on it
 * asks the parent not to intercept for the rest of the gesture. Up and cancel clear the flag. The
 * return value is always the default one, so this layout only steers ancestors.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.nn.common.utils.CLog
import com.nn.nnstore.R

class RentHotEventHandleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val HORIZONTAL = 0
    val VERTICAL = 1

    /**
     * The platform's minimum travel before movement counts as a drag.
     */
    private val touchSlop: Int =
        ViewConfiguration.get(context).scaledTouchSlop
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var orientation = HORIZONTAL
    private var isMainOrientationDragged: Boolean = false

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RentHotEventHandleLayout)
            // Index 0 is the first attribute of the styleable; without attributes the orientation
            // stays HORIZONTAL.
            orientation = a.getInt(0, HORIZONTAL)
            a.recycle()
        }
    }

    /**
     * The framework calls this for move events only while a child handles the gesture, so a drag
     * that starts over no touchable child never gets past ACTION_DOWN here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                CLog.i("RentHotEventHandleLayout ACTION_DOWN")
                downX = ev.x
                downY = ev.y
                isMainOrientationDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                CLog.i("RentHotEventHandleLayout ACTION_MOVE")
                // Once the drag counts as horizontal it is not checked again, so the parent stays
                // blocked even if the finger then moves vertically.
                if (!isMainOrientationDragged) {
                    val dX: Float = Math.abs(ev.x - downX)
                    val dY: Float = Math.abs(ev.y - downY)
                    // With VERTICAL orientation the flag is never set, so the parent is never
                    // blocked.
                    if (orientation == HORIZONTAL) {
                        // With touchSlop 16, dX 20 and dY 10 the drag counts as horizontal; with
                        // dX 20 and dY 25 it does not, and the next move checks again.
                        isMainOrientationDragged = dX > touchSlop && dX > dY
                    }
                }
                // Runs on every move, passing false until the drag is decided, so ancestors can
                // still intercept a vertical scroll.
                parent.requestDisallowInterceptTouchEvent(isMainOrientationDragged)
            }
            MotionEvent.ACTION_CANCEL -> {
                CLog.i("RentHotEventHandleLayout ACTION_UP")
                isMainOrientationDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                CLog.i("RentHotEventHandleLayout ACTION_UP")
                isMainOrientationDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }
        // No branch intercepts here; children keep receiving the events.
        return super.onInterceptTouchEvent(ev)
    }
}
