/*
 * Wraps GameRepository for download-task actions from the UI. On deletion it also keeps the id
 * list stored under DOWNLOAD_GAMES in shared preferences in step with the repository.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.nn.common.base.BaseApplication
import com.nn.common.bean.GameShowData
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.table.DownloadInfo

class DownloadTaskViewModel(private val repository: GameRepository) : ViewModel() {
    suspend fun addTask(info: GameShowData) {
        repository.addTask(info)
    }

    suspend fun pauseTask(info: GameShowData) {
        repository.pauseDownload(info._id)
    }

    suspend fun deleteTask(games: List<GameShowData>) {
        val downloadInfos = arrayListOf<DownloadInfo>()
        // This is a mutable copy of the stored ids. Each deleted game's gameId is removed once,
        // and the remaining ids are saved back as JSON after the repository delete.
        val downloadIds = repository.getDownloadIds().toMutableList()
        games.forEach {
            downloadInfos.add(it.spiltDownloadInfo())
            if (downloadIds.contains(it.gameId)) {
                downloadIds.remove(it.gameId)
            }
        }
        repository.deleteTask(downloadInfos)
        BaseApplication.defaultSp.edit().putString("DOWNLOAD_GAMES", Gson().toJson(downloadIds)).apply()
    }

    fun setPage(page: Int) {
        repository.setDataSource(page)
    }

    fun reloadDmData(): LiveData<List<GameShowData>> = repository.reloadDmData()

}
