/*
 * Formats countdown labels and converts date strings between yyyy-MM-dd, yyyyMMdd and separate
 * integer fields, all with SimpleDateFormat in the default time zone. calculateCountdown parses an
 * end time and truncates "now" to whole seconds. It then splits the difference into days, hours,
 * minutes and seconds under one of three labels. Each call builds its own formatters, so no state
 * is shared between methods. The two countdown overloads are @Synchronized on the companion.
 */
package com.nn.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeUtils {

    companion object {
        /**
         * 计算剩余时间
         *
         */
        @JvmStatic
        @Synchronized
        fun calculateCountdown(endTimeStr: String?): String {
            try {
                // The same formatter parses both the end time and "now", so both use one time zone
                // and the difference is not shifted.
                val dft = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // A null or unparseable endTimeStr throws here and lands in the catch, which
                // returns "不限时".
                val beginDate = dft.parse(endTimeStr)
                val beginTime = beginDate.time

                // Formatting and then reparsing "now" drops the milliseconds, so the difference is
                // a whole number of seconds.
                val endDate = dft.parse(dft.format(Date()))
                val endTime = endDate.time
                // Example: an end 2 days, 3 h, 4 min and 5 s ahead gives 172800 + 10800 + 240 + 5
                // = 183845 seconds.
                val betweenTime = (beginTime - endTime) / 1000//秒
                Logger.e("diff:" + betweenTime)
                // Zero or fewer seconds means the end has passed, and "已结束" is returned.
                return if (betweenTime <= 0) {
                    "已结束"
                } else if (betweenTime < 86400) {
                    // Under one day, each of hours, minutes and seconds is zero-padded to two
                    // digits. For example, 3725 s gives 1 h, 125 % 3600 / 60 = 2 min and 5 s,
                    // which prints "倒计时： 01:02:05".
                    val timeBuffer = StringBuffer()
                    timeBuffer.append("倒计时： ")
                    var time = betweenTime / 3600
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    time = betweenTime % 3600 / 60
                    timeBuffer.append(":")
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    time = betweenTime % 3600 % 60
                    timeBuffer.append(":")
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.toString()
                } else {
                    // One day or more shows days, then hours, minutes and seconds. For example,
                    // 183845 s prints "倒计时： 02天 03:04:05". A day count of 100 or more prints all
                    // its digits unpadded.
                    val timeBuffer = StringBuffer()
                    timeBuffer.append("倒计时： ")
                    var time = betweenTime / (3600 * 24)
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.append("天 ")
                    // Each remainder removes the larger units in turn: first the seconds within
                    // the day, then within the hour, then within the minute.
                    time = betweenTime % (3600 * 24) / 3600
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.append(":")
                    time = betweenTime % (3600 * 24) % 3600 / 60
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.append(":")
                    time = betweenTime % (3600 * 24) % 3600 % 60
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.toString()

                }
            } catch (e: Exception) {
                // Any exception, not only a parse failure, ends here with this label instead of
                // propagating.
                return "不限时"
            }

        }
        /**
         * 计算剩余时间
         *
         */
        @JvmStatic
        @Synchronized
        fun calculateCountdown(endTimeStr: String?, nowDate: Date): String {
            // Does the same as the one-argument form, but measures against the given nowDate, so a
            // fixed instant always gives the same label.
            try {
                val dft = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val beginDate = dft.parse(endTimeStr)
                val beginTime = beginDate.time

                // nowDate is truncated to whole seconds in the same way as "now" in the other
                // overload.
                val endDate = dft.parse(dft.format(nowDate))
                val endTime = endDate.time
                val betweenTime = (beginTime - endTime) / 1000//秒
                Logger.e("diff:" + betweenTime)
                return if (betweenTime <= 0) {
                    "已结束"
                } else if (betweenTime < 86400) {
                    val timeBuffer = StringBuffer()
                    timeBuffer.append("倒计时： ")
                    var time = betweenTime / 3600
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    time = betweenTime % 3600 / 60
                    timeBuffer.append(":")
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    time = betweenTime % 3600 % 60
                    timeBuffer.append(":")
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.toString()
                } else {
                    val timeBuffer = StringBuffer()
                    timeBuffer.append("倒计时： ")
                    var time = betweenTime / (3600 * 24)
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.append("天 ")
                    time = betweenTime % (3600 * 24) / 3600
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.append(":")
                    time = betweenTime % (3600 * 24) % 3600 / 60
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.append(":")
                    time = betweenTime % (3600 * 24) % 3600 % 60
                    if (time < 10) {
                        timeBuffer.append("0$time")
                    } else {
                        timeBuffer.append(time.toString() + "")
                    }
                    timeBuffer.toString()

                }
            } catch (e: Exception) {
                return "不限时"
            }

        }

        /**
         * 根据时间戳获取时间字符串
         * @param timestamp Long
         * @param pattern String
         * @return String
         */
        @JvmStatic
        fun getTimeString(timestamp: Long, pattern: String): String {
            // Starts empty, so an invalid pattern makes the method return "" instead of throwing.
            var dateStr = ""
            try {
                System.out.println("timestamp = $timestamp")
                System.out.println("pattern = $pattern")
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                dateStr = format.format(Date(timestamp))
            } catch (e: Exception) {

            }
            return dateStr
        }

        /**
         * 获取yyyy-MM-dd 格式的时间字符串
         * @param year Int
         * @param month Int
         * @param day Int
         * @return String
         */
        @JvmStatic
        fun getTimeString(year: Int, month: Int, day: Int): String {
            // Month and day below 10 get one leading zero, while the year is printed as given. For
            // example, (12, 3, 7) gives "12-03-07".
            val sb = StringBuilder()
            sb.append(year.toString())
            sb.append("-")
            if (month < 10) sb.append("0")
            sb.append(month.toString())
            sb.append("-")
            if (day < 10) sb.append("0")
            sb.append(day.toString())
            return sb.toString()
        }

        /**
         * 根据日期获取年份
         * @param date String yyyy-MM-dd
         * @return Int
         */
        @JvmStatic
        fun getYear(date: String): Int {
            // Parses yyyy-MM-dd, then formats only the wanted field and converts it to Int.
            // Unparseable input throws ParseException to the caller. Parsing is lenient by
            // default, so an out-of-range month rolls into the next year before the year is read.
            return SimpleDateFormat("yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(date)).toInt()
        }

        /**
         * 根据日期获取月份
         * @param date String yyyy-MM-dd
         * @return Int
         */
        @JvmStatic
        fun getMonth(date: String): Int {
            // The leading zero from MM vanishes in toInt, so "05" becomes 5.
            return SimpleDateFormat("MM").format(SimpleDateFormat("yyyy-MM-dd").parse(date)).toInt()
        }

        /**
         * 根据日期获取日
         * @param date String yyyy-MM-dd
         * @return Int
         */
        @JvmStatic
        fun getDay(date: String): Int {
            // Works like getMonth; lenient parsing rolls an out-of-range day into the next month
            // before the day is read.
            return SimpleDateFormat("dd").format(SimpleDateFormat("yyyy-MM-dd").parse(date)).toInt()
        }

        /**
         * 将日期转换成接口数据格式 yyyyMMdd
         * @param date String yyyy-MM-dd
         * @return String
         */
        @JvmStatic
        fun getTransTime(date: String): String {
            // Drops the dashes by parsing and reformatting, which also normalises lenient
            // overflow.
            return SimpleDateFormat("yyyyMMdd").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
        }

        /**
         * 获取当前日期 yyyyMMdd
         * @return String
         */
        fun getCurrentDate(): String {
            // Reads the current clock in the default time zone.
            return SimpleDateFormat("yyyyMMdd").format(Date())
        }

        /**
         * 获取测试日期 20180101
         * @return String
         */
        fun getMockDate(): String {
            // Returns a fixed string and never reads the clock.
            return "20180101"
        }


    }
}
