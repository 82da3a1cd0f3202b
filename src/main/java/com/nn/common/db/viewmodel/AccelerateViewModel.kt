/*
 * Exposes acceleration state and actions to the UI by forwarding every public call to an
 * AccelerateRepository, obtained through getInstance with the application-context database. The
 * LiveData fields are the repository's own objects, so whatever the repository posts reaches
 * observers directly, and this ViewModel keeps no state of its own. Suspend functions must be
 * called from the caller's coroutine, while getLocationByIP starts its own coroutine in
 * viewModelScope.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AccelerateNode
import com.nn.common.bean.GameNode
import com.nn.common.bean.GameShowData
import com.nn.common.bean.VMResult
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.AccelerateRepository
import com.nn.common.db.table.LocalGame
import kotlinx.coroutines.launch

class AccelerateViewModel  : ViewModel() {

    /**
     * Uses the application context, which lives as long as the process and not as long as any
     * single screen.
     */
    val repository: AccelerateRepository =
        AccelerateRepository.getInstance(AppDatabase.getDB(BaseApplication.appCtx))

    //游戏数据
    val localGames: LiveData<List<LocalGame>> = repository.localGames
    val gameNode: LiveData<GameNode> = repository.gameNode
    /**
     * This is the same LiveData instance as gameNode, so observing either one gives identical
     * updates.
     */
    val gameNodeList: LiveData<GameNode> = repository.gameNode
    val stopGameNode: LiveData<GameNode> = repository.stopGameNode

    //游戏加速结果
    val accelerateNodes: LiveData<List<AccelerateNode>> = repository.accelerateNodes
    val accelerateError: LiveData<VMResult> = repository.accelerateError
    val accelerateInfo: LiveData<AccelerateNode> = repository.accelerateInfo

    fun addGameNode(
        packName: String,
        gameName: String,
        iconUrl: String,
        gameId: String
    ) = repository.addGameNode(packName, gameName, iconUrl, gameId)

    fun isGameRunning(gameId: String) = repository.isGameRunning(gameId)
    fun listToSet() = repository.listToSet()

    fun removeGameNode(gameId: String) = repository.removeGameNode(gameId)

    fun clearAlreadyGameList() = repository.clearAlreadyGameList()

    fun getAlreadyGameList() = repository.alreadyGameList

    fun startAccumulationTimer(gameId: String, initSeconds : Long){
        repository.startAccumulationTimer(gameId,initSeconds)
    }

    suspend fun getLocalGameList() {
        repository.getLocalGameList()
    }

    fun removeLocalGame(localGame: LocalGame) = repository.removeLocalGame(localGame)

    suspend fun getAccelerateNode(gameId: String) {
        repository.getAccelerateNode(gameId)
    }

    private fun handleDownload(game: GameShowData) {

    }

    private fun isGameInstalled(game: GameShowData): Boolean {
        return  false
    }

    private fun startAccelerate(game: GameShowData) {

    }

    fun startPingTask() = repository.startPingTask()

    suspend fun sniffingNode(nodes: List<AccelerateNode>): Int {
        // toMutableList gives the repository a new list, so adding or removing entries there
        // leaves the caller's list unchanged, though the node objects themselves are shared.
        return repository.sniffingNode(nodes.toMutableList())
    }

    fun cancelPingTask() {
        repository.cancelPingTask()
    }

    fun clearMemoryData() {
        repository.clearMemoryData()
    }


    fun clearAccelerateNodes() {
        repository.clearAccelerateNodes()
    }


    fun clearStop() {
        repository.clearStop()
    }

    fun getLocationByIP() {
        // Runs in viewModelScope, so the lookup is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            repository.getLocationByIP()

        }
    }

    fun saveAccelerateLogs(logs: String?) {
        repository.saveAccelerateLogs(logs)

    }

}
