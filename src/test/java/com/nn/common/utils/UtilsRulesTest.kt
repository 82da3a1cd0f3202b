/*
 * Pins down the helper rules other code builds on: date parsing and formatting, MD5 of passwords,
 * the two click guards, the sensitive word filter and pinyin initials used for A-to-Z sorting.
 * Each test calls the static helpers directly and compares fixed inputs with expected outputs.
 */
package com.nn.common.utils

import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules jobs rest on: order times, password MD5, double-click guard, sensitive words, A–Z letters. */
class UtilsRulesTest {

    @Test
    fun orderTimesParseAndFormat() {
        val end = "2024-05-01 14:30:00"
        // Both sides parse in the default time zone, so the millisecond values match.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end)!!.time, DateUtils.stringToTime(end))
        assertEquals("14:30", DateUtils.stringToHour(end))
        assertEquals("2024-05-01", DateUtils.stringToYear(end))
        // missing or malformed times count as long past, and show nothing
        assertEquals(0L, DateUtils.stringToTime(null))
        assertEquals(0L, DateUtils.stringToTime("2024/05/01"))
        assertEquals("", DateUtils.stringToHour(""))
        // 3725 s is 1 h, 2 min and 5 s, each field padded to two digits.
        assertEquals("01:02:05", DateUtils.timeFormatString(3725))
        // 360001 s is 100 h and 1 s; the hour field grows past two digits rather than wrapping.
        assertEquals("100:00:01", DateUtils.timeFormatString(360001))
        // the birthday picker's "yyyy-M-d" is stored as "yyyy-MM-dd"
        assertEquals("1998-05-02", DateUtil.format2("1998-5-2"))
    }

    @Test
    fun passwordsAreSentAsLowercaseMd5Hex() {
        assertEquals("e48b696556c0e0619e7c8bc2b7d7b201", MD5Util.encodeByMD5("Alice2024"))
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.encodeByMD5(null))
    }

    @Test
    fun doubleClickGuardDropsRepeatsWithinTheInterval() {
        // Sleeping 510 ms first makes sure an earlier click in this process is older than the
        // guard's interval.
        Thread.sleep(510)
        assertFalse(DoubleClickUtil.isFastDoubleClick())
        assertTrue(DoubleClickUtil.isFastDoubleClick())
        // isFastClick keeps its own time, so the guard above doesn't block it
        assertFalse(isFastClick(time = 100))
        assertTrue(isFastClick(time = 100))
        Thread.sleep(510)
        assertFalse(DoubleClickUtil.isFastDoubleClick())
        assertFalse(isFastClick(time = 100))
    }

    @Test
    fun sensitiveWordsAreStarredShortestOrLongest() {
        val filter = SensitiveWordFilter(listOf("坏人", "坏人们", "", "spam"))
        // Mode 2 matches the longest word, so 坏人们 becomes three stars and spam four; the empty
        // word in the list matches nothing.
        assertEquals("你们这些***，****!", filter.replaceSensitiveWord("你们这些坏人们，spam!", 2, "*"))
        // Mode 1 matches the shortest word, so only 坏人 is starred and 们 is left.
        assertEquals("你们这些**们", filter.replaceSensitiveWord("你们这些坏人们", 1, "*"))
        // Partial words are kept: spa is not a prefix match for spam.
        assertEquals("坏蛋 spa", filter.replaceSensitiveWord("坏蛋 spa", 2, "*"))
    }

    @Test
    fun namesGetPinyinInitialsForTheAzIndex() {
        assertEquals("ZS", Cn2PinYinUtils.getPinYin("张三"))
        assertEquals("AM9X", Cn2PinYinUtils.getPinYin("阿明9x"))
        val sorted = listOf("赵", "李", "bob", "钱", "孙", "阿").sortedBy { Cn2PinYinUtils.getPinYin(it) }
        // The keys are A, BOB, L, Q, S and Z, so the Chinese names and the Latin name share one
        // alphabetical order.
        assertEquals(listOf("阿", "bob", "李", "钱", "孙", "赵"), sorted)
    }
}
