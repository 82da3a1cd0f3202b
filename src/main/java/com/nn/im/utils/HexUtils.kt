/*
 * Writes each byte as two lowercase hex digits, so -1 gives ff.
 */
package com.nn.im.utils

object HexUtils {
    fun bytesToHexString(src: ByteArray): String = src.joinToString("") { "%02x".format(it) }
}
