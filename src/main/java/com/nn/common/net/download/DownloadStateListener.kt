/*
 * Callbacks that a downloader invokes with the item's info at each state change, plus an error
 * message on failure.
 */
package com.nn.common.net.download

/**
 * @Description: 下载状态监听器
 */
public interface DownloadStateListener<T> {
    fun onProgress(downloadInfo: T)
    fun onWaiting(downloadInfo: T)
    fun onPause(downloadInfo: T)
    fun onCancel(downloadInfo: T)
    fun onFailure(errMsg: String, downloadInfo: T)
    fun onFinish(downloadInfo: T)
}
