/*
 * Holds the byte counts and speed of one download and formats them as readable size, speed and
 * percentage strings. It also writes them to a Parcel so they can pass between Android components.
 * The fields are mutable, and the field order in writeToParcel must match the order in
 * createFromParcel.
 */
package com.nn.common.net.download

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * 下载状态
 */
data class DownloadStatus(
    /**
     * 总大小
     */
    var totalSize: Long = 0L,
    /**
     * 当前下载的大小
     */
    var downloadSize: Long = 0L,
    /**
     * 下载速度
     */
    var downloadSpeed: Double = 0.0,
    /**
     * 是否使用 Chunked 传输
     */
    var isChunked: Boolean = false
) : Parcelable {
    /**
     * 格式化速度
     */
    fun getFormatSpeed(): String {
        return formatSpeed(downloadSpeed)
    }

    /**
     * 格式化下载速度
     */
    fun formatSpeed(speed: Double): String {
        // Each unit is 1024 times the previous one, and the largest unit whose value exceeds 1
        // wins. For example, 1536 B/s gives kb 1.5, so the result is "1.5 KB/s". Exactly 1024
        // gives kb = 1, which is not above 1, so the result is "1024.0 B/s".
        val kb: Double = speed / 1024.0
        val mb: Double = kb / 1024.0
        val gb: Double = mb / 1024.0
        val tb: Double = gb / 1024.0
        val format = DecimalFormat("0.0")
        return when {
            tb > 1 -> {
                format.format(tb) + " TB/s"
            }
            gb > 1 -> {
                format.format(gb) + " GB/s"
            }
            mb > 1 -> {
                format.format(mb) + " MB/s"
            }
            kb > 1 -> {
                format.format(kb) + " KB/s"
            }
            else -> {
                format.format(speed) + " B/s"
            }
        }
    }

    /**
     * 格式化总大小
     */
    fun getFormatTotalSize(): String {
        return formatSize(totalSize)
    }

    /**
     * 格式化下载大小
     */
    fun getFormatDownloadSize(): String {
        return formatSize(downloadSize)
    }

    /**
     * 格式化文件大小
     */
    fun formatSize(size: Long): String {
        // Uses the same thresholds as formatSpeed but with two decimals; for example, 5,242,880
        // bytes gives mb 5.0, so the result is "5.00 MB".
        val kb: Double = size / 1024.0
        val mb: Double = kb / 1024.0
        val gb: Double = mb / 1024.0
        val tb: Double = gb / 1024.0
        val format = DecimalFormat("0.00")
        return when {
            tb > 1 -> {
                format.format(tb) + " TB"
            }
            gb > 1 -> {
                format.format(gb) + " GB"
            }
            mb > 1 -> {
                format.format(mb) + " MB"
            }
            kb > 1 -> {
                format.format(kb) + " KB"
            }
            else -> {
                format.format(size) + " B"
            }
        }
    }

    /**
     * 格式化状态字符串
     */
    fun getFormatStatusString(): String {
        return "${getFormatDownloadSize()}/${getFormatTotalSize()}"
    }

    /**
     * 获取当前下载的百分比
     */
    fun getPercent(): String {
        // A totalSize of 0 yields 0% instead of a division by zero. The percent format multiplies
        // by 100, so 1 of 3 bytes becomes "33.33%", with separators following the default locale.
        val progress = (if (totalSize == 0L) 0.0 else (1.0 * downloadSize / totalSize))
        val percentInstance = NumberFormat.getPercentInstance()
        percentInstance.minimumFractionDigits = 2
        return percentInstance.format(progress)
    }

    /**
     * 获取当前下载的百分比（用于进度条显示）
     */
    fun getPercentNumber(): Long {
        val progress = (if (totalSize == 0L) 0.0 else (1.0 * downloadSize / totalSize))
        // Truncates rather than rounds, so 999 of 1000 bytes gives 99, and 100 appears only once
        // downloadSize reaches totalSize.
        return (progress * 100).toLong()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in a fixed order that createFromParcel reads back one by one.
     */
    override fun writeToParcel(writeBuf: Parcel, flags: Int) {
        writeBuf.writeLong(totalSize)
        writeBuf.writeLong(downloadSize)
        writeBuf.writeDouble(downloadSpeed)
        writeBuf.writeInt(if (isChunked) 1 else 0)
    }

    /**
     * The companion is named CREATOR so that Android finds the static creator field a Parcelable
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<DownloadStatus> {
        override fun createFromParcel(parcel: Parcel): DownloadStatus {
            // Starts from the defaults, then overwrites each field in the same order writeToParcel
            // used.
            val status = DownloadStatus()
            status.totalSize = parcel.readLong()
            status.downloadSize = parcel.readLong()
            status.downloadSpeed = parcel.readDouble()
            status.isChunked = parcel.readInt() != 0
            return status
        }

        override fun newArray(size: Int): Array<DownloadStatus?> {
            return arrayOfNulls(size)
        }
    }


}
