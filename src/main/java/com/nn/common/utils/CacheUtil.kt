/*
 * Both functions walk the internal cache dir and, when present, the external one.
 */
package com.nn.common.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清理
 */
object CacheUtil {

    fun getDataSize(context: Context): String {
        val size = cacheDirs(context).sumOf { sizeOf(it) }
        return formatSize(size)
    }

    fun clearAllCache(context: Context) {
        // Deletes the contents but keeps the directories; unreadable ones give null from listFiles
        // and are skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0 else file.length()

    /**
     * 如 0B、512B、1.50KB、2.00MB
     */
    private fun formatSize(size: Long): String {
        val units = arrayOf("KB", "MB", "GB")
        if (size < 1024) return "${size}B"
        // For example, 3,145,728 bytes is 3072.0 KB, then 3.0 MB, shown as 3.00MB; the loop stops
        // at GB.
        var value = size / 1024.0
        var i = 0
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return String.format(Locale.US, "%.2f%s", value, units[i])
    }
}
