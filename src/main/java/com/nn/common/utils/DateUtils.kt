/*
 * Every failure path yields 0 or an empty string instead of throwing; stringToHour and
 * stringToYear go through stringToTime and share its rules.
 */
package com.nn.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 订单时间（服务端格式 "yyyy-MM-dd HH:mm:ss"，设备时区）的解析与显示
 */
object DateUtils {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * 时间字符串转毫秒时间戳；空或格式不对为 0
     */
    fun stringToTime(time: String?): Long {
        if (time.isNullOrEmpty()) return 0
        return try {
            // parse(String) reads from the start and ignores trailing text.
            SimpleDateFormat(PATTERN, Locale.CHINA).parse(time)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * "2024-05-01 14:30:00" → "14:30"
     */
    fun stringToHour(time: String?): String = reformat(time, "HH:mm")

    /**
     * "2024-05-01 14:30:00" → "2024-05-01"
     */
    fun stringToYear(time: String?): String = reformat(time, "yyyy-MM-dd")

    private fun reformat(time: String?, pattern: String): String {
        val millis = stringToTime(time)
        // Unparseable input gives an empty string here, not the original text.
        if (millis == 0L) return ""
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
    }

    /**
     * 秒数转 "HH:mm:ss"，如 3725 → "01:02:05"；小时不封顶
     */
    fun timeFormatString(seconds: Long): String {
        // Hours keep counting past 99: 360000 gives 100:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}
