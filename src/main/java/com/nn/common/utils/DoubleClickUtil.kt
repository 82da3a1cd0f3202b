/*
 * Two click throttles, each with its own timestamp of the last click it let through, so a click
 * passing one never blocks the other.
 */
package com.nn.common.utils

/**
 * 防重复点击：距上次被放行的点击不足间隔时间的点击算作重复
 */
object DoubleClickUtil {
    private const val INTERVAL = 500L
    private var lastClickTime = 0L

    @Synchronized
    fun isFastDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        // With the last click at 1000, one at 1300 is a repeat and is not stamped, while one at
        // 1600 passes; a negative gap, from a clock set back, also passes.
        if (now - lastClickTime in 0 until INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}

private var lastFastClickTime = 0L

/**
 * 同上，间隔可指定（毫秒），自有计时
 */
@Synchronized
fun isFastClick(time: Long = 500): Boolean {
    val now = System.currentTimeMillis()
    if (now - lastFastClickTime in 0 until time) {
        return true
    }
    lastFastClickTime = now
    return false
}
