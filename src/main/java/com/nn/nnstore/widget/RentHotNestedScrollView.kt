/*
 * A NestedScrollView that, when a vertical drag is over a goods RecyclerView nested inside a
 * ViewPager2, scrolls itself first, up to a maximum offset, before the list scrolls.
 * dispatchTouchEvent records whether the pointer is inside the RecyclerView's screen bounds on
 * vertical-dominant moves. onNestedPreScroll reads that flag and the offset from
 * getNestedScrollViewMaxOffset to decide how much of each dy to consume. It moves the view through
 * nestedScrollViewScrollBy, which clamps to the range 0 to the maximum. Both the RecyclerView and
 * the offset are found by walking a fixed child path and are cached in fields.
 */
package com.nn.nnstore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nn.common.utils.CLog
import com.nn.common.utils.Util

class RentHotNestedScrollView: NestedScrollView {

    companion object {
        const val DEFAULT_OFFSET = 600
    }

    private var mLastX = 0f
    private var mLastY = 0f
    /**
     * Starts at DEFAULT_OFFSET; getNestedScrollViewMaxOffset only re-reads it while it is 0 or
     * DEFAULT_OFFSET, so any other value found is kept for later gestures.
     */
    private var nsvMaxOffsetY = DEFAULT_OFFSET
    private var mGoodsRecyclerView: RecyclerView? = null
    /**
     * Set on vertical-dominant moves and reset on ACTION_UP; onNestedPreScroll consumes scroll
     * only while it is true.
     */
    private var isTouchPointInRecyclerView = false
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Walks a fixed path: child 0 as FrameLayout, its child 0 as VerticalLinearLayout, child 3 as
     * RentHotEventHandleLayout, child 0 as ViewPager2, child 0 as RecyclerView. A type mismatch at
     * any step leaves the field null, so the walk is retried on the next call; once found, the
     * view is cached.
     */
    private fun getRecyclerView(): RecyclerView? {
        try {
            if (mGoodsRecyclerView == null) {
                var child = getChildAt(0)
                if (child is FrameLayout) {
                    child = child.getChildAt(0)
                    if (child is VerticalLinearLayout) {
                        child = child.getChildAt(3)
                        if (child is RentHotEventHandleLayout) {
                            child = child.getChildAt(0)
                            if (child is ViewPager2) {
                                child = child.getChildAt(0)
                                if (child is RecyclerView) {
                                    mGoodsRecyclerView = child
                                }
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mGoodsRecyclerView
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.x
                mLastY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                isTouchPointInRecyclerView = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - mLastX
                val deltaY = ev.y - mLastY
                mLastX = ev.x
                mLastY = ev.y
                // Only moves that are more vertical than horizontal refresh the flag. A delta of
                // (3, -10) recomputes it, while (10, 3) keeps the previous value.
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    val target = getRecyclerView()
                    if(target != null) {
                        // Uses raw screen coordinates so they match the RecyclerView's on-screen
                        // rectangle, whatever this view's own scroll position is.
                        isTouchPointInRecyclerView = Util.calcViewScreenLocation(target).contains(ev.rawX, ev.rawY)
                    } else {
                        isTouchPointInRecyclerView = false
                    }
                }
            }
            else -> {}
        }
        // The event always reaches super, so normal dispatch and nested scrolling still happen
        // after the bookkeeping.
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                CLog.i("RentHotNestedScrollView ACTION_DOWN")
            }
            MotionEvent.ACTION_MOVE -> {
                CLog.i("RentHotNestedScrollView ACTION_MOVE")
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                CLog.i("RentHotNestedScrollView ACTION_UP")
            }
        }
        // Only logs; whether to intercept is left entirely to NestedScrollView.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * @description :
     * 子View在滚动前会回调这个方法，NestedScrollView可以先消费部分滚动距离
     * 通过给consumed[1]赋值，通知child NestedScrollView消费了多少像素
     * @param :
     * target : 当前NestedScrollingChild
     * dx : child滚动的x大小
     * dy : child滚动的y大小
     * consumed : 记录父控件消费的滚动距离
     * type : 滑动事件类型
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        //如果consumed[1] == 0说明父控件未消费，触点在RecyclerView内时由NestedScrollView先滚动到最大偏移量
        if (consumed[1] == 0 && isTouchPointInRecyclerView) {
            nsvMaxOffsetY = getNestedScrollViewMaxOffset()
            CLog.e("NestedScrollView-onNestedPreScroll---nsvMaxOffsetY=" + nsvMaxOffsetY + "," +
                    "scrollY=" + scrollY + ", dy=$dy")
            // Example with a maximum of 600: at scrollY 500 with dy 150, 650 exceeds 600, so 100
            // is consumed and 50 is left for the list. At scrollY 40 with dy -100, -40 is consumed
            // and the view returns to 0. Once scrollY has reached the maximum, nothing is consumed
            // in either direction.
            if(nsvMaxOffsetY > 0) {
                if (dy > 0) {
                    if(nsvMaxOffsetY <= scrollY) {
                        consumed[1] = 0
                    } else if (scrollY + dy > nsvMaxOffsetY) {
                        consumed[1] = nsvMaxOffsetY - scrollY
                        nestedScrollViewScrollBy(0, nsvMaxOffsetY - scrollY)
                    } else {
                        consumed[1] = dy
                        nestedScrollViewScrollBy(0, dy)
                    }
                } else {
                    if(nsvMaxOffsetY <= scrollY) {
                        consumed[1] = 0
                    } else if (scrollY > 0) {
                        if(scrollY + dy < 0) {
                            consumed[1] = -scrollY
                            nestedScrollViewScrollBy(0, -scrollY)
                        } else {
                            consumed[1] = dy
                            nestedScrollViewScrollBy(0, dy)
                        }
                    }
                }
            }
        }
    }


    /**
     * y is taken as relative and x as absolute. The target scrollY + y is clamped to the range 0
     * to nsvMaxOffsetY before scrollTo, e.g. scrollY 550 and y 100 with a maximum of 600 gives
     * 600.
     */
    fun nestedScrollViewScrollBy(x: Int, y: Int) {
        val deltaY = y + scrollY
        val newScrollY = if(deltaY >= nsvMaxOffsetY) {
            nsvMaxOffsetY
        } else if (deltaY <= 0) {
            0
        } else {
            deltaY
        }
        scrollTo(x, newScrollY)
    }


    /**
     * @description : 判断RecyclerView是否滑动到顶部
     */
    private fun isTop(): Boolean {
        val target = getRecyclerView() ?: run {
            CLog.e("未找到RecyclerView")
            return true
        }
        val layoutManager = target.layoutManager
        if (layoutManager is GridLayoutManager) {
            val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
            // 当前可见的第一个条目
            val firstView: View = target.getChildAt(0)
            if (firstVisibleItemPos <= 1 && firstView.top == 0) {
                return true
            }
        }
        return true
    }


    /**
     * Called on every consumed pre-scroll. It reads VerticalLinearLayout.getMaxOffsetY through
     * child 0's FrameLayout only when there is a child and the cached value is 0 or
     * DEFAULT_OFFSET; otherwise it returns the cached value.
     */
    fun getNestedScrollViewMaxOffset(): Int {
        if (childCount > 0) {
            if(nsvMaxOffsetY == 0 || nsvMaxOffsetY == DEFAULT_OFFSET) {
                var child = getChildAt(0)
                if (child is FrameLayout) {
                    child = child.getChildAt(0)
                    if (child is VerticalLinearLayout) {
                        nsvMaxOffsetY = child.getMaxOffsetY()
                    }
                }
            }
        }
        CLog.d("getNestedScrollViewMaxOffset--->${nsvMaxOffsetY}")
        return nsvMaxOffsetY
    }

}
