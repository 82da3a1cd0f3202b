package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Counts down to an end time (epoch milliseconds), showing the time left as HH:mm:ss once a second. The listener
 * hears once when five minutes or less remain, and once when the time is up.
 */
open class CustomTextClock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    interface ClockListener {
        fun timeEnd()
        fun remainFiveMinutes()
    }

    private var endTime = 0L
    private var clockListener: ClockListener? = null
    private var fiveMinutesTold = false
    private val tick = Runnable { update() }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
        fiveMinutesTold = false
        removeCallbacks(tick)
        text = format(endTime - System.currentTimeMillis())
        // The first tick runs after the caller has set its listener.
        post(tick)
    }

    fun setClockListener(listener: ClockListener) {
        clockListener = listener
    }

    private fun update() {
        val remain = endTime - System.currentTimeMillis()
        text = format(remain)
        if (remain <= 0) {
            clockListener?.timeEnd()
            return
        }
        if (remain <= FIVE_MINUTES && !fiveMinutesTold) {
            fiveMinutesTold = true
            clockListener?.remainFiveMinutes()
        }
        // Next tick when the shown second changes.
        postDelayed(tick, remain % 1000 + 1)
    }

    private fun format(remain: Long): String {
        val seconds = (remain + 999).coerceAtLeast(0) / 1000
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    companion object {
        private const val FIVE_MINUTES = 5 * 60 * 1000L
    }
}
