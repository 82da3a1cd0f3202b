/*
 * Date string conversion for the date picker.
 */
package com.nn.common.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {
    /**
     * 日期选择器给出的 "yyyy-M-d" 转成保存用的 "yyyy-MM-dd"，如 "1998-5-2" → "1998-05-02"。
     * 解析不了的原样返回。
     */
    fun format2(date: String): String {
        return try {
            // Non-lenient, so a day past the month's end throws and the input is returned instead
            // of rolling into the next month.
            val parser = SimpleDateFormat("yyyy-M-d", Locale.CHINA).apply { isLenient = false }
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(parser.parse(date)!!)
        } catch (e: Exception) {
            date
        }
    }
}
