/*
 * Game row object that is also a DownloadInfo: the ten underscore and format parameters go to the
 * DownloadInfo constructor, and the remaining parameters are the game's own properties.
 */
package com.nn.common.bean

import com.nn.common.db.table.DownloadInfo
import com.nn.common.net.download.DownloadState

/**
 * A game row joined with its download_info row.
 */
class GameShowData(
    val gameId: String,
    val gameType: Int,
    val name: String,
    val packName: String?,
    val gamePic: String,
    val gameThumb: String,
    val hot: Int,
    val areaId: Int,
    val location: Int,
    val serverAddr: String?,
    val downloadUrl: String?,
    _id: String,
    _url: String?,
    _targetUrl: String?,
    _total: Long,
    _progress: Long,
    _fileName: String?,
    _downloadState: DownloadState,
    _packageName: String?,
    formatProgress: String?,
    formatSpeed: String?,
    val letter: String,
    val localType: Int,
    val hasLiked: Int,
    val hasFollowed: Int,
    val signature: String?,
    val subLable: Int?
) : DownloadInfo(_id, _url, _targetUrl, _total, _progress, _fileName, _downloadState, _packageName, formatProgress, formatSpeed) {
    /**
     * Both flags start false and live only on this object, so spiltDownloadInfo does not copy
     * them.
     */
    var checked = false

    var deleteMode = false

    /**
     * Returns a new plain DownloadInfo holding the same ten download values and none of the game
     * fields.
     */
    fun spiltDownloadInfo(): DownloadInfo =
        DownloadInfo(_id, _url, _targetUrl, _total, _progress, _fileName, _downloadState, _packageName, formatProgress, formatSpeed)
}
