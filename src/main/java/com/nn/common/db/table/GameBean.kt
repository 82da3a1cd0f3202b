/*
 * Holds one game's catalogue data plus UI-only flags and an optional DownloadInfo, and flattens
 * all of it into a GameShowData for display. The flags and downloadInfo are declared outside the
 * constructor, so data-class equals, hashCode and copy ignore them.
 */
package com.nn.common.db.table

import com.nn.common.bean.GameShowData
import com.nn.common.net.download.DownloadState

/**
 * 游戏信息bean
 */
data class GameBean(
        var gameId: String,
        var gameType: Int,
        var name: String,
        var packName: String?,
        var gamePic: String,
        var gameThumb: String,
        var hot: Int,
        var areaId: Int,  // 对应地区
        var location: Int,
        var serverAddr: String?,
        var downloadUrl: String?,
        var letter: String, //首字母
        var localType: Int,
        var hasLiked: Int,
        var hasFollowed: Int,
        var signature: String?,
        var subLable: Int? //标签
) {
    var checked = false

    var deleteMode = false

    /**
     * Null when no download is attached; toShowData then falls back to the id "unknown", zero
     * total and progress, and DownloadState.IDLE.
     */
    var downloadInfo: DownloadInfo? = null

    fun toShowData(): GameShowData {
        val showData = GameShowData(
                gameId,
                gameType,
                name,
                packName,
                gamePic,
                gameThumb,
                hot,
                areaId,
                location,
                serverAddr,
                downloadUrl,
                downloadInfo?._id ?: "unknown",
                downloadInfo?._url,
                downloadInfo?._targetUrl,
                downloadInfo?._total ?: 0,
                downloadInfo?._progress ?: 0,
                downloadInfo?._fileName,
                downloadInfo?._downloadState ?: DownloadState.IDLE,
                downloadInfo?._packageName,
                downloadInfo?.formatProgress,
                downloadInfo?.formatSpeed,
                letter,
                localType,
                hasLiked,
                hasFollowed,
                signature,
                subLable)
        // The GameShowData constructor does not take these flags, so they are copied afterwards to
        // carry selection and delete-mode state into the display object.
        showData.deleteMode = this.deleteMode
        showData.checked = this.checked
        return showData
    }
}
