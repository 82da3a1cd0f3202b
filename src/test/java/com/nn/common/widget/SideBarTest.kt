/*
 * Puts a SideBar into a 60 by 540 px activity, presses it at fixed heights, and reads the popup
 * the bar opens to see whether it shows a letter or an icon. The touch listener records each
 * picked index, so the test also checks what callers are told.
 */
package com.nn.common.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nn.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SideBarTest {
    @Test
    fun touchShowsTheLetterOrIconInThePopupBinding() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = SideBar(activity)
        // Measuring and laying out at exactly 60 by 540 px fixes the height that touches are
        // mapped against.
        activity.setContentView(bar, ViewGroup.LayoutParams(60, 540))
        bar.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 60, 540)
        val picked = mutableListOf<String>()
        bar.setOnTouchingLetterChangedListener { picked += it }

        fun touch(y: Float): ViewGroup {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 30f, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))   // the binding applies its variables on the next frame
            // The popup is found as the latest one Robolectric recorded; its first child shows a
            // letter and its second an icon.
            return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        }

        // 27 entries over 540 px: y = 100 is entry 5, "F"
        var popup = touch(100f)
        assertEquals("F", (popup.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, popup.getChildAt(1).visibility)

        // Three entries over 540 px are 180 px each, so y = 10 falls on entry 0, the recent-visit
        // index.
        bar.setIndexes(listOf(SideBar.RECENT_VISIT_INDEX, SideBar.HOT_INDEX, "A"))
        popup = touch(10f)
        assertEquals(View.GONE, popup.getChildAt(0).visibility)
        val icon = popup.getChildAt(1) as ImageView
        assertEquals(View.VISIBLE, icon.visibility)
        // The icon drawable is checked by the resource id it was created from.
        assertEquals(R.drawable.common_ic_recent_visit, shadowOf(icon.drawable).createdFromResId)
        assertEquals(listOf("F", SideBar.RECENT_VISIT_INDEX), picked)
    }
}
