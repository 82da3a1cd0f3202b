/*
 * Converts Short, Int and Long to and from 2-, 4- and 8-byte big-endian arrays through ByteBuffer,
 * whose default order is big-endian.
 */
package com.nn.im.utils

import java.nio.ByteBuffer

/**
 * 整数与字节数组互转, 网络字节序(大端)
 */
object ByteConvert {
    fun shortToBytes(n: Short): ByteArray = ByteBuffer.allocate(2).putShort(n).array()

    fun intToBytes(n: Int): ByteArray = ByteBuffer.allocate(4).putInt(n).array()

    fun longToBytes(n: Long): ByteArray = ByteBuffer.allocate(8).putLong(n).array()

    /**
     * Reads src[offset] and src[offset + 1]. For example, bytes 0x01, 0x02 give 258. If fewer than
     * two bytes follow offset, ByteBuffer.wrap throws IndexOutOfBoundsException.
     */
    fun bytesToShort(src: ByteArray, offset: Int = 0): Short = ByteBuffer.wrap(src, offset, 2).short

    fun bytesToInt(src: ByteArray, offset: Int = 0): Int = ByteBuffer.wrap(src, offset, 4).int

    fun bytesToLong(src: ByteArray, offset: Int = 0): Long = ByteBuffer.wrap(src, offset, 8).long
}
