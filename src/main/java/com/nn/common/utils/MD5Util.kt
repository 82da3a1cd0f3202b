/*
 * Hashes a string with MD5 and returns the digest as hex text.
 */
package com.nn.common.utils

import java.security.MessageDigest

object MD5Util {
    /**
     * UTF-8 字节的 MD5，32 位小写十六进制（null 按 "" 算）
     */
    fun encodeByMD5(str: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((str ?: "").toByteArray(Charsets.UTF_8))
        // %02x keeps the leading zero, so byte 0x0a becomes 0a and the result has 32 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
