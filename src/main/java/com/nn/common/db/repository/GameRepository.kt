/*
 * Keeps the local game catalogue in step with the server and drives downloads for it. Network
 * calls fetch game lists, likes and follows through Rx observers and write the results into Room
 * DAOs, whose LiveData queries the screens observe; search results instead go into in-memory
 * MutableLiveData lists that grow page by page. Before games are stored, each one is matched
 * against locally installed games and saved download records so that its download state is right.
 * Downloads start in addTask, which registers one listener per id; every listener callback
 * persists the new state and, in search mode, mirrors it to changedItem. Download history is a
 * JSON array of ids in SharedPreferences, newest first.
 */
package com.nn.common.db.repository

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.nn.common.base.BaseApplication.Companion.appCtx
import com.nn.common.base.BaseApplication.Companion.defaultSp
import com.nn.common.bean.DataError
import com.nn.common.bean.GameNewData
import com.nn.common.bean.GameShowData
import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.db.table.LocalGame
import com.nn.common.net.core.Api
import com.nn.common.net.download.DownloadManager
import com.nn.common.net.download.DownloadState
import com.nn.common.net.download.DownloadStateListener
import com.nn.common.net.tool.CommonObserver
import com.nn.common.net.tool.RespType
import com.nn.common.net.tool.Transformer
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.getAddCommonParams
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Normally obtained through getInstance so that every caller shares one set of LiveData, one
 * listener map and one result mediator.
 */
class GameRepository(private val database: AppDatabase) {
    val gameDao = database.gameDao()
    val downloadDao = database.downloadDao()

    /**
     * Set by loadGameListAll and by non-search loadGameList; an empty or null server payload
     * arrives here with code 10020, a real failure with code 0.
     */
    val error = MutableLiveData<DataError?>()
    /**
     * Same codes as error, but set only by search requests so a failed search does not disturb the
     * main list screen.
     */
    val searchError = MutableLiveData<DataError?>()

    val localGameDao = database.localGameDao()

    /**
     * These DAO LiveData queries re-emit whenever Room rewrites their tables, so the network
     * methods only need to write the database and never push to them directly.
     */
    val games: LiveData<List<GameBean>> = gameDao.getGames()
    val likedGames: LiveData<List<GameShowData>> = gameDao.loadLikedGames()
    val followedGames: LiveData<List<GameShowData>> = gameDao.loadFollowedGames()

    /**
     * Search pages are kept in memory, not in Room; each list holds every page loaded so far for
     * one location.
     */
    val searchData = MutableLiveData<List<GameShowData>>()
    val searchDataExternal = MutableLiveData<List<GameShowData>>()
    val searchDataCivil = MutableLiveData<List<GameShowData>>()

    val reportGameResult = MutableLiveData<Boolean?>()

    val allData: LiveData<List<GameShowData>> = gameDao.loadAllGamesWithDownInfo()

    // 全部
    val allGamesASC: LiveData<List<GameShowData>> = gameDao.loadAllGamesASC()

    val recentGames: LiveData<List<GameShowData>> = gameDao.loadRecentGames()

    // 热门
    val hotGames: LiveData<List<GameShowData>> = gameDao.loadHotGames()

    val externalData: LiveData<List<GameShowData>> = gameDao.loadExternalGamesWithDownInfo()

    val civilData: LiveData<List<GameShowData>> = gameDao.loadCivilGamesWithDownInfo()

    // 筹备上线
    val preOnlineData: LiveData<List<GameShowData>> = gameDao.loadPreOnlineGamesWithDownInfo()

    // 下载
    val downloadingGames: LiveData<List<DownloadInfo>> = downloadDao.queryDownloadingGames()

    /**
     * Holds one DownloadListener per download _id so addTask can reuse or replace it; concurrent
     * because addTask runs on the IO dispatcher while callbacks may arrive on other threads.
     */
    private val mListeners: ConcurrentHashMap<String, DownloadListener> = ConcurrentHashMap()

    suspend fun queryGame(gameId: String): GameShowData? {
        return withContext(Dispatchers.IO) {
            gameDao.queryGame(gameId)
        }
    }

    suspend fun queryGameLike(gameId: String): Int? {
        return gameDao.queryGameLike(gameId)
    }

    suspend fun queryGameFollow(gameId: String): Int? {
        return gameDao.queryGameFollow(gameId)
    }

    suspend fun loadGameBeanById(gameId: String): GameBean? {
        return gameDao.loadGameBeanById(gameId)
    }

    /**
     * Shared by every allGames call; each call removes and re-adds the same three sources, so the
     * mediator keeps a single observer per source.
     */
    val result = MediatorLiveData<LinkedHashMap<Int, List<GameShowData>>>()

    /**
     * Emits only after recentGames, hotGames and allGamesASC have each delivered a value, because
     * each source is added inside the previous one's callback. The map uses insertion order, so on
     * the first pass its keys come out as 101, 102, 100 (recent, hot, all). A new recentGames
     * value re-adds hotGames, which delivers its current value again and in turn re-adds
     * allGamesASC, so the whole map is emitted again.
     */
    fun allGames(): LiveData<LinkedHashMap<Int, List<GameShowData>>> {
        val map = LinkedHashMap<Int, List<GameShowData>>()
        // MediatorLiveData throws if a source already added is added again with a different
        // observer, so each addSource is preceded by removeSource.
        result.removeSource(recentGames)
        result.addSource(recentGames) { recentList ->
            map[RECENT_GAME_INDEX] = recentList
            result.removeSource(hotGames)
            result.addSource(hotGames) { hotList ->
                map[HOT_GAME_INDEX] = hotList
                result.removeSource(allGamesASC)
                result.addSource(allGamesASC) { allList ->
                    map[LIST_GAME_INDEX] = allList
                    result.value = map
                }
            }
        }
        return result
    }

    /**
     * Unlike allGames, builds a fresh mediator and fresh DAO queries on every call; the innermost
     * callback reads the recent and hot lists captured by the outer lambdas.
     */
    @Synchronized
    fun allNewDatas(): LiveData<List<GameNewData>> {
        val data = MediatorLiveData<List<GameNewData>>()
        // setValue must run on the main thread, so this method has to be called from it.
        data.value = null

        val recentData = database.gameDao().loadRecentGames()
        val hotData = database.gameDao().loadHotGames()
        val allData = database.gameDao().loadAllGamesASC()

        data.removeSource(recentData)
        data.addSource(recentData) { recentList ->
            data.removeSource(hotData)
            data.addSource(hotData) { hotList ->
                data.removeSource(allData)
                data.addSource(allData) { allList ->
                    val list = ArrayList<GameNewData>()
                    // Empty sections are dropped: with 0 recent, 3 hot and 10 total games the
                    // result has two entries, "hot" and "全部".
                    if (recentList.isNotEmpty()) {
                        list.add(GameNewData("recent_visit", recentList))
                    }
                    if (hotList.isNotEmpty()) {
                        list.add(GameNewData("hot", hotList))
                    }
                    if (allList.isNotEmpty()) {
                        list.add(GameNewData("全部", allList))
                    }
                    data.value = list
                }
            }
        }
        return data
    }


    // 我的下载数据
    fun reloadDmData(): LiveData<List<GameShowData>> {
        val ids = getDownloadIds()
        Log.e(TAG, "reloadDmData. $ids")
        for (item in ids) {
            Log.e(TAG, "reloadDmData. $item")
        }
        return gameDao.loadDMGamesWithDownInfo(ids.toMutableList())
    }

    /**
     * Blocking Retrofit execute on the IO dispatcher; returns retData only for an HTTP success
     * whose retCode is "100", and null for any other code, an empty body or any exception.
     */
    suspend fun checkChannelForbidDownload(channel: String, version: String): String? {
        var result: String? = null
        withContext(Dispatchers.IO) {
            try {
                val response = Api.getInstance().isChannelForbidDownload(channel, version).execute()
                if (response.isSuccessful) {
                    if (response.body()?.retCode == "100") {
                        result = response.body()?.retData
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }


    // 读取已下载过的 ID
    fun getDownloadIds(): List<String> {
        val gson = Gson()
        val downloadGamesJson = defaultSp.getString("DOWNLOAD_GAMES", null)
        Log.e(TAG, "getDownloadIds. $downloadGamesJson")
        return if (downloadGamesJson.isNullOrEmpty()) {
            Log.e(TAG, "getDownloadIds. downloadGames.isNullOrEmpty")
            emptyList<String>()
        } else {
            val arr = gson.fromJson(downloadGamesJson, Array<String>::class.java)
            arr.toList()
        }
    }

    /**
     * Writes the companion-level mDataSource, so the value is shared by every instance and read by
     * setLiveData.
     */
    fun setDataSource(dataSource: Int) {
        mDataSource = dataSource
    }


    @SuppressLint("CheckResult")
    fun loadGameListAll() {
        InjectorUtils.getLoginRepository(appCtx)
        Api.getInstance()
            .getGameListAll()
            .compose(Transformer.ioScheduler())
            .subscribe(object : CommonObserver<NResponse<Map<String, Any>?>>() {
                // onSuccess calls this with RespType.SUCCESS for an empty payload, which is how
                // code 10020 is told apart from a transport error (code 0).
                override fun onError(respType: Int, errorMsg: String) {
                    if (respType == RespType.SUCCESS) {
                        error.postValue(DataError(respType, 10020, errorMsg))
                    } else {
                        error.postValue(DataError(respType, 0, errorMsg))
                    }
                }

                override fun onSuccess(t: NResponse<Map<String, Any>?>) {
                    val games = t.retData
                    if (games != null) {
                        if (games.isEmpty()) {
                            onError(RespType.SUCCESS, "获取到游戏列表为空")
                        } else {
                            // 最近访问
                            val recentList: List<LinkedTreeMap<String, Any>> = games["recentList"] as List<LinkedTreeMap<String, Any>>
                            val recentGames: List<GameBean> = convertGameBean(recentList)
                            val recentListMap = recentGames.associateBy { it.gameId }

                            // 热门
                            val hotList: List<LinkedTreeMap<String, Any>> = games["hotList"] as List<LinkedTreeMap<String, Any>>
                            val hotGames: List<GameBean> = convertGameBean(hotList)
                            val hotListMap = hotGames.associateBy { it.gameId }

                            // 全部
                            val allList: LinkedTreeMap<String, Any> = games["allList"] as LinkedTreeMap<String, Any>
                            val resultList: List<LinkedTreeMap<String, Any>> = allList["retData"] as List<LinkedTreeMap<String, Any>>
                            val allGames: List<GameBean> = convertGameBean(resultList)
                            // Gson turns untyped JSON numbers into Double, so the count must be
                            // read as Double, not Int.
                            val total: Double = allList["total"] as Double // 总数

                            // Installed games and saved download records are loaded once and
                            // indexed, so checkState does map lookups instead of one query per
                            // game.
                            val localGameList = localGameDao.getLocalGamesSync() ?: emptyList<LocalGame>()
                            val localGamesMap = localGameList.associateBy { it.gameId }

                            val downloads = downloadDao.getDownloads() ?: emptyList<DownloadInfo>()
                            val downloadMap = downloads.associateBy { it._id }

                            // localType marks the section (1 recent, 2 hot, 0 all); clear and all
                            // three inserts share one transaction so observers never see a
                            // half-empty table.
                            database.runInTransaction {
                                recentGames.forEach {
                                    it.localType = 1
                                    checkState(it, localGamesMap, downloadMap)
                                }
                                hotGames.forEach {
                                    it.localType = 2
                                    checkState(it, localGamesMap, downloadMap)
                                }
                                allGames.forEach {
                                    it.localType = 0
                                    checkState(it, localGamesMap, downloadMap)
                                }

                                database.gameDao().clear()
                                database.gameDao().insertGames(recentGames.toMutableList())
                                database.gameDao().insertGames(hotGames.toMutableList())
                                database.gameDao().insertGames(allGames.toMutableList())
                            }

                        }
                    } else {
                        onError(RespType.SUCCESS, "获取到游戏列表为空")
                    }
                }
            })
    }

    /**
     * Round-trips each LinkedTreeMap through a JSON string to get a typed GameBean; a new Gson is
     * built for every element.
     */
    private fun convertGameBean(listMap: List<LinkedTreeMap<String, Any>>): List<GameBean> {
        val list = ArrayList<GameBean>()
        listMap.forEach { t ->
            val bean: GameBean = Gson().fromJson(Gson().toJson(t), object : TypeToken<GameBean>() {}.type)
            list.add(bean)
        }
        return list
    }

    /**
     * Mutates the given beans in place and returns the same list object.
     */
    fun setGameLocalType(list: List<GameBean>, localType: Int): List<GameBean> {
        list.forEach { item ->
            item.localType = localType
        }
        return list
    }

    // 全部
    fun loadSearchListAllLocal(name: String): LiveData<List<GameShowData>> {
        return gameDao.searchGameAllLocal(name)
    }

    fun loadSearchListExternalLocal(name: String): LiveData<List<GameShowData>> {
        return gameDao.searchGameExternalLocal(name)
    }

    fun loadSearchListCivilLocal(name: String): LiveData<List<GameShowData>> {
        return gameDao.searchGameCivilLocal(name)
    }

    /**
     * Same request as loadGameList but with search = true, so results go to the in-memory search
     * lists and errors to searchError.
     */
    fun loadSearchList(location: Int, pageNo: Int, pageSize: Int, hot: Int, name: String, gameType: Int) {
        loadGameList(location, pageNo, pageSize, hot, name, gameType, true)
    }

    @SuppressLint("CheckResult")
    fun loadGameList(location: Int, pageNo: Int, pageSize: Int, hot: Int, name: String, gameType: Int = 0, search: Boolean = false) {
        val map: MutableMap<String, Any> = mutableMapOf(
            Pair("location", location),
            Pair("pageNo", pageNo),
            Pair("pageSize", pageSize),
            Pair("hot", hot),
            Pair("name", name),
            Pair("gameType", gameType)
        )
        // The parameter map is passed through getAddCommonParams before the request is sent.
        Api.getInstance()
            .getGameList(map.getAddCommonParams())
            .compose(Transformer.ioScheduler())
            .subscribe(object : CommonObserver<NResponse<List<GameBean>?>>() {
                override fun onError(respType: Int, errorMsg: String) {
                    Logger.e("respType: ${respType}, errorMsg: $errorMsg")
                    val dataError = if (search) searchError else error
                    if (respType == RespType.SUCCESS) {
                        dataError.postValue(DataError(respType, 10020, errorMsg))
                    } else {
                        dataError.postValue(DataError(respType, 0, errorMsg))
                    }
                }

                override fun onSuccess(t: NResponse<List<GameBean>?>) {
                    Logger.e("t: $t")
                    val games = t.retData
                    if (games != null) {
                        Logger.e("games: $games")
                        if (games.isEmpty()) {
                            onError(RespType.SUCCESS, "获取到游戏列表为空")
                        } else {
                            val localGameList = localGameDao.getLocalGamesSync() ?: emptyList<LocalGame>()
                            val localGamesMap = localGameList.associateBy { it.gameId }

                            val downloads = downloadDao.getDownloads() ?: emptyList<DownloadInfo>()
                            val downloadMap = downloads.associateBy { it._id }

                            // Each location reads from and posts back to the same LiveData, so
                            // pages accumulate; page 1 first clears the list. For example, page 1
                            // with 20 games then page 2 with 20 gives 40 items. Any other location
                            // starts from an empty list and posts nothing.
                            if (search) {
                                val list: MutableList<GameShowData> = when (location) {
                                    DATA_EXTERNAL -> {
                                        ArrayList(searchData.value ?: emptyList())
                                    }
                                    DATA_CIVIL -> {
                                        ArrayList(searchDataExternal.value ?: emptyList())
                                    }
                                    DATA_DM -> {
                                        ArrayList(searchDataCivil.value ?: emptyList())
                                    }
                                    else -> ArrayList()
                                }
                                if (pageNo == 1) {
                                    list.clear()
                                }
                                for (item in games) {
                                    // checkState attaches the current download state to each game
                                    // before it is converted to GameShowData for display.
                                    checkState(item, localGamesMap, downloadMap)
                                    list.add(item.toShowData())
                                }
                                when (location) {
                                    DATA_EXTERNAL -> {
                                        searchData.postValue(list)
                                    }
                                    DATA_CIVIL -> {
                                        searchDataExternal.postValue(list)
                                    }
                                    DATA_DM -> {
                                        searchDataCivil.postValue(list)
                                    }
                                }
                            } else {
                                // Every game gets a new DownloadInfo built from its download url
                                // (empty string when null) and package name, without consulting
                                // existing records.
                                val insertDownloads = ArrayList<DownloadInfo>()
                                for (game in games) {
                                    insertDownloads.add(DownloadInfo.createNew(appCtx, game.gameId, game.downloadUrl
                                            ?: "", game.packName))
                                    // 设置数据类型
                                    game.gameType = gameType
                                }

                                // The pre-online deletion and both inserts run in one transaction,
                                // so the DAO LiveData queries see the change as a single update.
                                database.runInTransaction {
                                    gameDao.deleteAllPreOnlineGame()
                                    gameDao.insertGames(games.toMutableList())
                                    downloadDao.insertDownloads(insertDownloads)
                                }
                            }
                        }
                    } else {
                        onError(RespType.SUCCESS, "获取到游戏列表为空")
                    }
                }
            })
    }

    /**
     * Records the game in the download history only when its state is IDLE, so resuming a paused
     * task does not reorder the history.
     */
    suspend fun addTask(info: GameShowData) {
        withContext(Dispatchers.IO) {
            try {
                if (info._downloadState == DownloadState.IDLE) {
                    saveDownloadRecord(info.gameId)
                }
                // A task already downloading is left alone; one neither downloading nor waiting
                // loses its old listener so a new one is made below; a waiting task keeps its
                // listener.
                if (mListeners.containsKey(info._id)) {
                    if (DownloadManager.getInstance().inDownloading(info._id)) {
                        return@withContext
                    } else if (!DownloadManager.getInstance().inWaiting(info._id)) {
                        mListeners.remove(info._id)
                    }
                }

                var listener = mListeners[info._id]
                if (listener == null) {
                    listener = DownloadListener()
                }
                mListeners[info._id] = listener

                // The manager is called even when the listener was reused; any exception here is
                // printed and swallowed.
                DownloadManager.getInstance().addTask(info, listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 保存点击下载过的游戏 ID
    private fun saveDownloadRecord(id: String) {
        val gson = Gson()
        val downloadGamesJson = defaultSp.getString("DOWNLOAD_GAMES", null)
        if (downloadGamesJson.isNullOrEmpty()) {
            val save = listOf(id)
            defaultSp.edit().putString("DOWNLOAD_GAMES", gson.toJson(save)).apply()
        } else {
            val list = gson.fromJson(downloadGamesJson, Array<String>::class.java)
            val array = list.toMutableList()
            array.remove(id)
            array.add(0, id)
            defaultSp.edit().putString("DOWNLOAD_GAMES", gson.toJson(array)).apply()
        }
    }

    // 检查安装状态
    private fun checkState(game: GameBean, localGamesMap: Map<String, LocalGame>, downloadsMap: Map<String, DownloadInfo>): GameBean {
        val local = localGamesMap[game.gameId]
        var download = downloadsMap[game.gameId]
        // Installed locally but the record says otherwise: mark it INSTALLED with progress equal
        // to total and save it.
        if (local != null && download != null && download._downloadState != DownloadState.INSTALLED) {
            download._downloadState = DownloadState.INSTALLED
            download._progress = download._total
            downloadDao.insertDownloads(download)
        } else {
            // Installed locally with no record, or with a record already INSTALLED: a fresh record
            // marked INSTALLED replaces it.
            if (local != null) {
                download = DownloadInfo.createNew(appCtx, game.gameId, game.downloadUrl
                        ?: "", game.packName)
                download._downloadState = DownloadState.INSTALLED
                downloadDao.insertDownloads(download)
            } else {
                val targetUrl = download?._targetUrl
                // A saved record is reused only if it has a url and target path, the downloaded
                // file still exists and its url equals the game's current downloadUrl; any
                // mismatch, such as a changed download link, resets it to a fresh record.
                if (download == null || download._url.isNullOrEmpty() || targetUrl.isNullOrEmpty() || !File(targetUrl).exists() || game.downloadUrl != download._url) {
                    download = DownloadInfo.createNew(appCtx, game.gameId, game.downloadUrl
                            ?: "", game.packName)
                    downloadDao.insertDownloads(download)
                } else {
                    // 使用已下载好的数据
                    game.downloadInfo = download
                    return game
                }
            }
        }
        game.downloadInfo = download
        return game
    }

    /**
     * For each record: cancel any active or queued transfer, delete its file, then reset progress
     * fields to IDLE unless the game is INSTALLED. An exception ends the loop silently, leaving
     * later items untouched.
     */
    suspend fun deleteTask(list: List<DownloadInfo>) {
        withContext(Dispatchers.IO) {
            try {
                for (i in list) {
                    if (DownloadManager.getInstance().inDownloading(i._id) || DownloadManager.getInstance().inWaiting(i._id)) {
                        DownloadManager.getInstance().cancelDownload(i)
                    }
                    val file = File(i._targetUrl ?: "")
                    if (file.exists()) {
                        file.delete()
                    }
                    if (i._downloadState != DownloadState.INSTALLED) {
                        i._downloadState = DownloadState.IDLE
                        i._total = 0
                        i._progress = 0
                        i.formatSpeed = null
                        i.formatProgress = null
                        val b = downloadDao.updateDownloadState(i)
                        Log.e(TAG, "deleteTask.  $b")
                    }
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Always persists the new state; the in-memory list is touched only in search mode and only
     * searchData is scanned, matching gameId against the download _id.
     */
    fun setLiveData(info: GameShowData) {
        saveDownloadState(info)
        if (mDataSource == DATA_SEARCH) {
            val startParsingValue = searchData.value
            if (startParsingValue != null) {
                val query = startParsingValue.firstOrNull { t ->
                    t.gameId == info._id
                }
                if (query != null) {
                    // The matching item is changed in place and posted through changedItem, so
                    // observers get one updated row instead of a whole new list.
                    query.copyDownloadInfo(info)
                    changedItem.postValue(query)
                }
                return
            }
        }
    }

    /**
     * An update that affects 0 rows means no record exists yet, so the record is inserted instead.
     */
    private fun saveDownloadState(info: GameShowData) {
        val downloadInfo = info.spiltDownloadInfo()
        val b = downloadDao.updateDownloadState(downloadInfo)
        if (b == 0) {
            downloadDao.insertDownloads(downloadInfo)
        }
    }

    /**
     * Failures from the download manager are ignored.
     */
    suspend fun pauseDownload(gameId: String) {
        withContext(Dispatchers.IO) {
            try {
                DownloadManager.getInstance().pauseDownload(gameId)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Observers get the last value again when they re-subscribe, so clearing to null stops a stale
     * error from showing twice; setValue needs the main thread.
     */
    fun cleanRequestError() {
        error.value = null
    }

    fun cleanSearchError() {
        searchError.value = null
    }

    @SuppressLint("CheckResult")
    fun reportGame(userId: String, gameName: String) {
        val map: MutableMap<String, Any> = mutableMapOf(
            Pair("userId", userId),
            Pair("content", gameName)
        )
        Api.getInstance()
            .reportGame(map.getAddCommonParams())
            .compose(Transformer.defaultScheduler())
            .subscribe(object : CommonObserver<NResponse<Boolean?>>() {
                override fun onSuccess(t: NResponse<Boolean?>) {
                    reportGameResult.postValue(t.retData)
                }

                override fun onError(respType: Int, errorMsg: String) {
                    reportGameResult.postValue(false)
                }
            })
    }

    fun clearReportData() {
        reportGameResult.value = null
    }

    @SuppressLint("CheckResult")
    suspend fun resetDownloadState() {
        withContext(Dispatchers.IO) {
            val downloads = downloadDao.getDMData()?.toMutableList() ?: emptyList<DownloadInfo>()
            for (item in downloads) {
                val state = item._downloadState
                if (state == DownloadState.DOWNLOADING || state == DownloadState.WAITING) {
                    if (!DownloadManager.getInstance().inDownloading(item._id) && !DownloadManager.getInstance().inWaiting(item._id)) {
                        item._downloadState = DownloadState.PAUSE
                        downloadDao.updateDownloadState(item)
                    }
                }
            }
        }
    }

    // 点赞游戏
    @SuppressLint("CheckResult")
    fun toggleGameLike(gameId: String, status: Int) {
        val map: MutableMap<String, Any> = mutableMapOf(
            Pair("gameId", gameId),
            Pair("status", status)
        )
        Api.getInstance()
            .gameLike(map)
            .compose(Transformer.ioScheduler())
            .subscribe(object : CommonObserver<NResponse<Boolean?>>() {
                override fun onSuccess(t: NResponse<Boolean?>) {
                    Log.e(TAG, "toggleGameLike onSuccess. t = $t")
                    if (t.retData != null) {
                        gameDao.updateGameLikeById(status, gameId)
                    }
                }

                override fun onError(respType: Int, errorMsg: String) {
                    Log.e(TAG, "toggleGameLike onError. errorMsg = $errorMsg")
                }
            })
    }

    // 查询点赞游戏
    fun queryLikedGames() {
        Api.getInstance()
            .queryLikedGames()
            .compose(Transformer.ioScheduler())
            .subscribe(object : CommonObserver<NResponse<Array<String>?>>() {
                override fun onError(respType: Int, errorMsg: String) {
                    Log.e(TAG, "querylikeGames onError. errorMsg = $errorMsg")
                }

                override fun onSuccess(t: NResponse<Array<String>?>) {
                    val list = t.retData
                    if (list != null) {
                        database.runInTransaction {
                            for (id in list) {
                                gameDao.updateGameLikeByIds(id)
                            }
                        }
                    }
                }
            })
    }

    // 关注游戏
    @SuppressLint("CheckResult")
    fun toggleGameFollow(gameId: String, status: Int) {
        val map: MutableMap<String, Any> = mutableMapOf(
            Pair("gameId", gameId),
            Pair("status", status)
        )
        Api.getInstance()
            .gameFollow(map)
            .compose(Transformer.ioScheduler())
            .subscribe(object : CommonObserver<NResponse<Boolean?>>() {
                override fun onSuccess(t: NResponse<Boolean?>) {
                    Log.e(TAG, "toggleGameFollow onSuccess. t = $t")
                    if (t.retData != null) {
                        gameDao.updateGameFollowById(status, gameId)
                    }
                }

                override fun onError(respType: Int, errorMsg: String) {
                    Log.e(TAG, "toggleGameFollow onError. errorMsg = $errorMsg")
                }
            })
    }

    // 查询关注游戏
    fun queryFollowedGames() {
        Api.getInstance()
            .queryFollowedGames()
            .compose(Transformer.ioScheduler())
            .subscribe(object : CommonObserver<NResponse<Array<String>?>>() {
                override fun onError(respType: Int, errorMsg: String) {
                    Log.e(TAG, "queryFollowedGames onError. errorMsg = $errorMsg")
                }

                override fun onSuccess(t: NResponse<Array<String>?>) {
                    val list = t.retData
                    if (list != null) {
                        database.runInTransaction {
                            for (id in list) {
                                gameDao.updateGameFollowByIds(id)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Every callback, including failure, goes through setLiveData, so each state change is written
     * to the database and mirrored to changedItem.
     */
    inner class DownloadListener : DownloadStateListener<GameShowData> {
        override fun onWaiting(downloadInfo: GameShowData) {
            setLiveData(downloadInfo)
        }

        override fun onFinish(downloadInfo: GameShowData) {
            setLiveData(downloadInfo)
        }

        override fun onPause(downloadInfo: GameShowData) {
            setLiveData(downloadInfo)
        }

        override fun onCancel(downloadInfo: GameShowData) {
            setLiveData(downloadInfo)
        }

        override fun onFailure(errMsg: String, downloadInfo: GameShowData) {
            setLiveData(downloadInfo)
        }

        override fun onProgress(downloadInfo: GameShowData) {
            setLiveData(downloadInfo)
        }
    }

    companion object {
        /**
         * Location codes passed to loadGameList; DATA_SEARCH is used only as a value of
         * mDataSource.
         */
        const val DATA_EXTERNAL = 0
        const val DATA_CIVIL = 1
        const val DATA_DM = 2
        const val DATA_SEARCH = 3
        /**
         * Static, so it is shared process-wide rather than per repository.
         */
        var mDataSource = DATA_EXTERNAL

        private const val TAG = "GameRepository"

        // 游戏索引
        const val LIST_GAME_INDEX = 100
        const val RECENT_GAME_INDEX = 101
        const val HOT_GAME_INDEX = 102

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: GameRepository? = null

        /**
         * Kept in the companion so every observer sees single-item download updates whichever
         * instance posts them.
         */
        val changedItem = MutableLiveData<GameShowData?>()

        /**
         * Double-checked locking: the volatile read skips the lock once INSTANCE is set, and the
         * second check inside synchronized stops two threads from each building a repository.
         */
        fun getInstance(database: AppDatabase) =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: GameRepository(database).also { INSTANCE = it }
            }
    }
}
