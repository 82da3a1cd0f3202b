/*
 * Each character becomes exactly one output character, so the result has the input's length.
 */
package com.nn.common.utils

import java.nio.charset.Charset

/**
 * 汉字转拼音首字母（用于 A–Z 排序/索引）：GB2312 一级汉字按拼音排列，各字母首字的编码为分界。
 * ASCII 转大写，其余字符（二级汉字、符号）原样保留。
 */
object Cn2PinYinUtils {
    private const val LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ"
    /**
     * BOUNDS has one more entry than LETTERS: entry i opens the range of LETTERS[i], and the next
     * entry closes it.
     */
    private val BOUNDS = intArrayOf(
        0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8,
        0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    )
    private val GB2312 = Charset.forName("GB2312")

    fun getPinYin(text: String): String = buildString { text.forEach { append(letterOf(it)) } }

    private fun letterOf(c: Char): Char {
        if (c.code < 0x80) return c.uppercaseChar()
        val bytes = c.toString().toByteArray(GB2312)
        // Characters GB2312 can't encode come out as a single replacement byte and are kept as
        // they are.
        if (bytes.size != 2) return c
        // and and shl are left-associative infix calls, so the high byte is masked before the
        // shift.
        val code = (bytes[0].toInt() and 0xFF shl 8) or (bytes[1].toInt() and 0xFF)
        for (i in LETTERS.indices) {
            if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) return LETTERS[i]
        }
        return c
    }
}
