/*
 * Holds one download's identity, source URL, on-disk target path, byte counts, state and display
 * strings as a Serializable record. createNew builds a fresh IDLE record whose target path is
 * built from the app's external files directory, the game id and the last URL segment.
 * copyDownloadInfo then refreshes an existing record in place from another record with the same
 * id.
 */
package com.nn.common.db.table

import android.content.Context
import com.nn.common.net.download.DownloadState
import java.io.File
import java.io.Serializable

/**
 * 下载实体类
 */
open class DownloadInfo(
    var _id: String = "",
    var _url: String? = null,
    var _targetUrl: String? = null,
    var _total: Long = 0,
    var _progress: Long = 0,
    var _fileName: String? = null,
    var _downloadState: DownloadState = DownloadState.IDLE,
    var _packageName: String?,
    var formatProgress: String?,
    var formatSpeed: String?
) : Serializable {
    /**
     * Copies every field except _id, but only when the ids match. It always returns the receiver
     * and never other, so a mismatched id leaves this unchanged.
     */
    fun copyDownloadInfo(other: DownloadInfo): DownloadInfo {
        return if (_id == other._id) {
            this._url = other._url
            this._targetUrl = other._targetUrl
            this._total = other._total
            this._progress = other._progress
            this._fileName = other._fileName
            this._downloadState = other._downloadState
            this._packageName = other._packageName
            this.formatProgress = other.formatProgress
            this.formatSpeed = other.formatSpeed
            this
        } else this
    }

    override fun toString(): String {
        return "DownloadInfo(_id='$_id', _url=$_url, _targetUrl=$_targetUrl, _total=$_total, _progress=$_progress, _fileName=$_fileName, _downloadState=$_downloadState, _packageName=$_packageName, formatProgress=$formatProgress, formatSpeed=$formatSpeed)"
    }

    /**
     * Same values as the primary constructor's defaults, with package name and both format strings
     * null.
     */
    constructor() : this("", null, null, 0, 0, null, DownloadState.IDLE, null, null, null)

    companion object {

        /**
         * 初始化一个下载实体类
         *
         * @param context     上下文
         * @param gameId      游戏id
         * @param downloadUrl 下载地址
         * @param packageName 包名
         */
        fun createNew(context: Context, gameId: String, downloadUrl: String, packageName: String?): DownloadInfo {
            // For a URL ending "/a/b.apk" this gives "b.apk". With no slash, lastIndexOf returns
            // -1, so the substring starts at 0 and keeps the whole URL.
            val lastStr = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1)
            // With gameId "12" this gives "12_b.apk", which is used both as _fileName and as the
            // tail of _targetUrl.
            val targetPath = "${gameId}_${lastStr}"
            val part1 = context.getExternalFilesDir(null)?.absolutePath
            val target = StringBuilder().run {
                append(part1)
                append(File.separator)
                append(targetPath)
                toString()
            }
            return DownloadInfo(gameId, downloadUrl, target, 0, 0, targetPath, DownloadState.IDLE, packageName, null, null)
        }
    }
}
