/*
 * Runs game downloads on a fixed pool of MAX_TASKS threads and queues the rest, keeping one Task
 * per id in a map from addTask until the task ends. Pause and cancel only set a flag, which the
 * worker checks between buffer writes. A download resumes by requesting the bytes after the
 * existing file length and appending them to the file. onWaiting is called on the caller's thread,
 * and every other callback on the worker thread.
 */
package com.nn.common.net.download

import com.nn.common.bean.GameShowData
import com.nn.common.db.table.DownloadInfo
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * 游戏下载任务: 同时下载 MAX_TASKS 个, 其余排队; 暂停后再次添加会从已下载的位置续传(RANGE)。
 * 进度和状态写在任务的 GameShowData 上, 再通知 listener。
 */
class DownloadManager private constructor() {

    private val executor = Executors.newFixedThreadPool(MAX_TASKS)
    private val tasks = ConcurrentHashMap<String, Task>()

    fun addTask(info: GameShowData, listener: DownloadStateListener<GameShowData>) {
        // An id already in the map is ignored, whether it is waiting or running. The id is removed
        // only when its task ends, so it can be added again after a pause.
        if (tasks.containsKey(info._id)) return
        val task = Task(info, listener)
        tasks[info._id] = task
        info._downloadState = DownloadState.WAITING
        listener.onWaiting(info)
        executor.execute(task)
    }

    fun inDownloading(id: String) = tasks[id]?.running == true

    /**
     * True only for a queued task: one that is in the map but not yet started by the pool.
     */
    fun inWaiting(id: String) = tasks[id]?.running == false

    fun pauseDownload(id: String) {
        // A queued task sees this before starting and reports a pause without downloading. A
        // running task stops after its current read.
        tasks[id]?.stop = DownloadState.PAUSE
    }

    fun cancelDownload(info: DownloadInfo) {
        tasks[info._id]?.stop = DownloadState.CANCEL
    }

    private inner class Task(val info: GameShowData, val listener: DownloadStateListener<GameShowData>) : Runnable {
        @Volatile
        var running = false

        @Volatile
        var stop: DownloadState? = null

        override fun run() {
            running = true
            try {
                if (stop == null) download()
                when (stop) {
                    DownloadState.PAUSE -> info._downloadState = DownloadState.PAUSE
                    DownloadState.CANCEL -> info._downloadState = DownloadState.CANCEL
                    else -> info._downloadState = DownloadState.FINISH
                }
                // The task is removed before the listener runs, so a callback may call addTask for
                // the same id again.
                tasks.remove(info._id)
                when (info._downloadState) {
                    DownloadState.PAUSE -> listener.onPause(info)
                    DownloadState.CANCEL -> listener.onCancel(info)
                    else -> listener.onFinish(info)
                }
            } catch (e: Exception) {
                tasks.remove(info._id)
                info._downloadState = DownloadState.FAIL
                listener.onFailure(e.toString(), info)
            }
        }

        private fun download() {
            val file = File(info._targetUrl ?: throw IllegalStateException("no target file"))
            // This is the resume point. An existing 1,000-byte file sends Range bytes=1000-, and a
            // 4,000-byte body then gives _total 5,000.
            val start = if (file.exists()) file.length() else 0L
            val body = DownloadApi.instance().getService(DownloadApiService::class.java)
                .download("bytes=$start-", info._url ?: "").blockingSingle()
            info._downloadState = DownloadState.DOWNLOADING
            info._total = start + body.contentLength()
            val begin = System.currentTimeMillis()
            var progress = start
            var percent = -1L
            body.byteStream().use { input ->
                FileOutputStream(file, true).use { output ->
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read != -1 && stop == null) {
                        output.write(buffer, 0, read)
                        progress += read
                        info._progress = progress
                        // Elapsed time is at least 1 ms, so the speed never divides by zero. The
                        // speed counts only the bytes fetched in this run, excluding the resumed
                        // part, per second.
                        val seconds = (System.currentTimeMillis() - begin).coerceAtLeast(1) / 1000.0
                        val status = DownloadStatus(info._total, progress, (progress - start) / seconds)
                        // The listener is called only when the percent number changes, not on
                        // every 8 KB buffer.
                        if (status.getPercentNumber() != percent) {
                            percent = status.getPercentNumber()
                            info.formatProgress = status.getPercent()
                            info.formatSpeed = status.getFormatSpeed()
                            listener.onProgress(info)
                        }
                        read = input.read(buffer)
                    }
                }
            }
        }
    }

    companion object {
        private const val MAX_TASKS = 2

        private val manager by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
