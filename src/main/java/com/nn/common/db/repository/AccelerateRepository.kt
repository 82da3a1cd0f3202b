/*
 * Holds the state behind game acceleration: the games being accelerated, each with a per-second
 * elapsed-time timer, the candidate proxy nodes fetched from the server, and repeated ping
 * readings of the chosen node, all published through LiveData. It also rebuilds the local game
 * table from the server's answer about installed packages and brings download records into line
 * with it. A typical flow fetches nodes with getAccelerateNode, picks the fastest with
 * sniffingNode, which sets curIndex, then runs startPingTask, which reports that node every five
 * seconds until cancelPingTask. Diagnostic text is appended to a shared-preferences log.
 */
package com.nn.common.db.repository

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AccelerateNode
import com.nn.common.bean.GameNode
import com.nn.common.bean.VMResult
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.LocalGame
import com.nn.common.net.core.Api
import com.nn.common.net.download.DownloadState
import com.nn.common.net.tool.Status
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DateUtils
import com.nn.common.utils.getAddCommonParams
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * One instance per process through getInstance; fields are read and written from the caller's
 * thread, RxJava io threads and coroutine IO threads.
 */
class AccelerateRepository(private val database: AppDatabase) {

    /**
     * Handle of the five-second ping timer; besides stopping it, its being non-null tells ping
     * results that they may still be posted.
     */
    private var subscribe: Disposable? = null
    /**
     * Local game rows from the DAO; listToSet reads its current value.
     */
    val localGames = database.localGameDao().getLocalGames()
    /**
     * Receives a node on every timer tick with its countTime refreshed; clearAlreadyGameList posts
     * null.
     */
    val gameNode = MutableLiveData<GameNode >()
    /**
     * Games currently being accelerated, found by gameId; each may own a running timer disposable.
     */
    val alreadyGameList = ArrayList<GameNode>()
    /**
     * Receives a node when its acceleration stops; a node whose gameId is "ALL" means every game
     * was stopped.
     */
    val stopGameNode = MutableLiveData<GameNode >()

    var accelerateNodes : MutableLiveData<List<AccelerateNode>> = MutableLiveData()
    var accelerateError : MutableLiveData<VMResult> = MutableLiveData()
    var accelerateInfo : MutableLiveData<AccelerateNode> = MutableLiveData()
    /**
     * Index into accelerateNodes of the node that is pinged; sniffingNode sets it and
     * startPingTask reads it on every tick.
     */
    var curIndex = 0

    /**
     * Starts a ticker that counts elapsed time for an already added game, beginning at
     * initSeconds. If the gameId is not in alreadyGameList, or the node already has a timer,
     * nothing happens.
     */
    fun startAccumulationTimer(gameId: String, initSeconds: Long) {
        var gameNode : GameNode? = null
        for (item in alreadyGameList) {
            if (item.gameId == gameId) {
                gameNode = item
                break
            }
        }
        gameNode?.let {
            if (it.disposable == null) {
                // The first tick fires at once with value 0, then one tick per second, on an io
                // thread.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<Long?> {
                        override fun onSubscribe(d: Disposable) {
                            // Keeping the disposable on the node lets removeGameNode and
                            // clearAlreadyGameList stop this timer later.
                            it.disposable = d
                        }

                        override fun onNext(aLong: Long) {
                            // Elapsed time is initSeconds plus the tick count: initSeconds 60 at
                            // tick 5 formats 65 seconds.
                            it.countTime = DateUtils.timeFormatString(initSeconds + aLong)
                            // postValue because ticks arrive off the main thread.
                            this@AccelerateRepository.gameNode.postValue(it)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            }
        }
    }

    /**
     * Sends the device's installed packages to the server and replaces the local game table with
     * the games it returns, then corrects download records to match. Any exception, including a
     * failed request, is printed and swallowed, so callers get no signal.
     */
    suspend fun getLocalGameList() {
        withContext(Dispatchers.IO) {
            try {
                val list = ApkUtils.getAllPackages(BaseApplication.appCtx)
                var params = mutableMapOf<String, Any>()
                params["packages"] = list
                val result = Api.getInstance().getLocalGameList(params.getAddCommonParams()).execute()
                // Only retCode "100" counts as success; any other answer leaves the table and the
                // downloads unchanged.
                if (result.isSuccessful && result.body()?.retCode == "100") {
                    // Inside runInTransaction, an exception such as a null retData hitting the !!
                    // rolls back the delete, so the old list stays.
                    database.runInTransaction {
                        //清空后写入最新的本地游戏列表
                        database.localGameDao().deleteAll()
                        database.localGameDao().insertAll(result.body()?.retData!!)
                         //匹对下载和游戏应用
                        result.body()?.retData?.let {
                            val downloads = database.downloadDao().getDownloads()
                            downloads?.let { dls ->
                                for (dli in dls) {
                                    for (item in it) {
                                        // A download whose gameId the server reports as installed
                                        // is forced to INSTALLED with progress equal to total.
                                        if (item.gameId == dli._id && dli._downloadState != DownloadState.INSTALLED) {
                                            //修正游戏显示安装而页面却显示下载的情况
                                            dli._progress = dli._total
                                            dli._downloadState = DownloadState.INSTALLED
                                            database.downloadDao().updateDownloadState(dli)
                                        }
                                    }
                                    // This check runs after the install fix above, so a record
                                    // just marked INSTALLED is never paused; any DOWNLOADING or
                                    // WAITING record left by a killed process becomes PAUSE.
                                    if (dli._downloadState == DownloadState.DOWNLOADING || dli._downloadState == DownloadState.WAITING) {
                                        Log.e(TAG, "下载中，杀进程后 状态重置")
                                        dli._downloadState = DownloadState.PAUSE
                                        database.downloadDao().updateDownloadState(dli)
                                    }
                                }
                                val gameRepository =
                                    GameRepository.getInstance(AppDatabase.getDB(BaseApplication.appCtx))
                                // Mutable copy of the stored download ids; ids removed below are
                                // written back to preferences at the end.
                                val dmDataList = gameRepository.getDownloadIds().toMutableList()
                                for (i in dls.indices) {
                                    //已安装但不在本地游戏列表中的下载记录
                                    val t = it.find { t -> t.gameId == dls[i]._id }
                                    // Only INSTALLED records whose game is no longer in the server
                                    // list are touched, meaning the app was uninstalled.
                                    if (t == null && dls[i]._downloadState == DownloadState.INSTALLED) {
                                        Log.e(TAG, "应用退出后，卸载正在加速应用，重置状态 ")
                                        Log.e(TAG, dls[i].toString())
                                        // A null target path becomes an empty path, which never
                                        // exists, so that record falls to the IDLE branch.
                                        if (File(dls[i]._targetUrl?: "").exists()) {
                                            Log.e(TAG, "安装包文件存在，修改状态：已安装 》 下载完成")
                                            dls[i]._downloadState = DownloadState.FINISH
                                        } else {
                                            Log.e(TAG, "安装包文件不存在，修改状态：已安装 》 待下载，且将下载进度值清零，需重新下载")
                                            dls[i]._progress = 0
                                            dls[i]._total = 0
                                            dls[i]._downloadState = DownloadState.IDLE
                                            // 删除下载任务
                                            if (dmDataList.contains(dls[i]._id)) {
                                                Log.e(TAG, "已卸载且安装包不存在 down: ${dls[i]} ")
                                                dmDataList.remove(dls[i]._id)
                                            }
                                        }
                                        database.downloadDao().updateDownloadState(dls[i])
                                    }
                                }
                                Log.e(TAG, "移除id处理后. dmDataList: $dmDataList")
                                // The remaining ids are saved as a JSON array under
                                // "DOWNLOAD_GAMES", replacing the previous value.
                                BaseApplication.defaultSp.edit().putString("DOWNLOAD_GAMES", Gson().toJson(dmDataList)).apply()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds a node with no timer; duplicates are not checked, and lookups by gameId find the first
     * match.
     */
    fun addGameNode(packName: String, gameName: String, iconUrl: String, gameId: String) {
        alreadyGameList.add(GameNode(packName, gameName, iconUrl, gameId))
    }


    /**
     * Stops and removes the first node with this gameId and returns true only if the list is empty
     * afterwards. On an already empty list it returns false.
     */
    fun removeGameNode(gameId: String): Boolean {
        if (alreadyGameList.size == 0) return false
        for (item in alreadyGameList) {
            if (item.gameId == gameId) {
                item.disposable?.dispose()
                item.disposable = null
                stopGameNode.postValue(item)
                // The break right after remove keeps the for-each from continuing over a list
                // changed during iteration, which would throw.
                alreadyGameList.remove(item)
                break
            }
        }
        // Also true when the gameId was not found but the list was already empty by then.
        return alreadyGameList.size == 0
    }

    fun isGameRunning(gameId: String): Boolean {
        var gameNode: GameNode? = null
        for (item in alreadyGameList) {
            if (item.gameId == gameId) {
                gameNode = item
                break
            }
        }
        return gameNode != null
    }

    /**
     * Collects the package names of all local games, plus four fixed platform packages that are
     * always included. If localGames has no value yet, only those four are returned.
     */
    fun listToSet(): HashSet<String?> {
        val pkgSet = HashSet<String?>()
        localGames.value?.forEach {
            pkgSet.add(it.packName)
        }

        pkgSet.add("com.android.vending")
        pkgSet.add("com.google.android.gms")
        pkgSet.add("com.google.android.gsf")
        pkgSet.add("com.google.android.partnersetup")
        return pkgSet
    }

    /**
     * Stops every timer and empties the list, then clears gameNode and posts the "ALL" node so
     * observers stop every game.
     */
    fun clearAlreadyGameList() {
        alreadyGameList.forEach {
            it.disposable?.dispose()
            it.disposable = null
        }
        alreadyGameList.clear()
        gameNode.postValue(null)
        stopGameNode.postValue(GameNode("", "", "", "ALL"))
    }

    fun removeLocalGame(localGame: LocalGame) {
        database.localGameDao().delete(localGame)
    }

    /**
     * Fetches the proxy nodes for a game. A status other than SUCCESS posts to accelerateError,
     * with the status ordinal as its code; success posts the node list. Exceptions thrown by the
     * request are not caught here.
     */
    suspend fun getAccelerateNode(gameId: String) {
        withContext(Dispatchers.IO) {
            val response = Api.getInstance().getAccelerateNode(mutableMapOf<String, Any>().apply { put("gameId", gameId) }.getAddCommonParams())
            if (response.status != Status.SUCCESS) {
                CLog.e(TAG, "getAccelerateNode Error. code:" +  response.retCode + " msg:" + response.retMsg)
                accelerateError.postValue(VMResult(response.status.ordinal, response.retMsg ?: ""))
                return@withContext
            }
            CLog.d(TAG, "getAccelerateNode Success. $response")
            accelerateNodes.postValue(response.retData)
        }
    }

    /**
     * Asks a public IP geolocation service for the current public IP and its country, region and
     * city, logging the raw reply and the summary. It always returns a message: the summary, or a
     * failure text when the status is not "success" or anything throws.
     */
    suspend fun getLocationByIP(): String {
        return withContext(Dispatchers.IO) {
            var msg = ""
            try {
                val response = Api.getInstance().getLocationByIp("http://ip-api.com/json/?lang=zh-CN").execute()
                saveAccelerateLogs("测试IP原始返回：\n${response.body()}")
                // A null body makes JSONObject throw, which the catch below turns into a failure
                // message.
                val json = JSONObject(response.body())
                if (json.optString("status") == "success") {
                    val country = json.optString("country")
                    val region = json.optString("regionName")
                    val city = json.optString("city")
                    val query = json.optString("query")
                    msg = "摘要：\nip:${query} 当前IP地域信息:${country} ${region} ${city}"
                    CLog.d(msg)
                    saveAccelerateLogs(msg)
                } else {
                    msg = "测试IP失败：\n获取当前IP地域信息返回:${response}"
                    CLog.d(msg)
                    saveAccelerateLogs(msg)
                }
            } catch (e: Exception) {
                msg = "测试IP失败：\n$e"
                CLog.d(msg)
                saveAccelerateLogs(msg)
            }

            msg
        }
    }

    /**
     * Empties the accelerate log; saveAccelerateLogs appends to the same key.
     */
    fun clearAccelerateLogs() {
        val logPref = BaseApplication.appCtx.getSharedPreferences("accelerate_log", Context.MODE_PRIVATE)
        logPref.edit().putString("accelerate_log_key", "").apply()
    }

    /**
     * Appends content after a newline to the single log string in preferences; null or empty
     * content is ignored. The string grows until clearAccelerateLogs is called.
     */
    fun saveAccelerateLogs(content: String?) {
        if (content.isNullOrEmpty()) return
        val logPref = BaseApplication.appCtx.getSharedPreferences("accelerate_log", Context.MODE_PRIVATE)
        val logs = StringBuffer(logPref.getString("accelerate_log_key", "") ?: "").append("\n").append(content)
        logPref.edit().putString("accelerate_log_key", logs.toString()).apply()
    }

    /**
     * Needs accelerateNodes to hold a list and curIndex to be a valid index in it, which
     * sniffingNode ensures. It posts a random reading at once, then pings the current node every
     * five seconds.
     */
    fun startPingTask() {
        accelerateNodes.value?.let { list ->
            if (list.isNotEmpty()) {
                var t = list[curIndex]
                randomPing(t)
                // Cancel before assigning, so an older timer stops and the new one is not the one
                // disposed.
                cancelPingTask()
                // First real ping comes after five seconds; until then the random reading is
                // shown.
                subscribe = Observable.interval(5,  5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Re-reading curIndex on each tick lets a later sniffingNode switch the
                        // pinged node without restarting the timer.
                        t = list[curIndex]
                        ping(t)
                    }.subscribe()
            }
        }
    }


    companion object {

        private const val TAG = "AccelerateRepository"

        @Volatile
        private var instance: AccelerateRepository? = null

        /**
         * Double-checked locking over the volatile instance; the database argument is used only by
         * the call that creates the instance and ignored afterwards.
         */
        fun getInstance(database: AppDatabase) =
                instance ?: synchronized(this) {
                    instance
                            ?: AccelerateRepository(database).also { instance = it }
                }
    }

    /**
     * Pings all nodes in parallel, then returns the index of the lowest networkDelay and stores it
     * in curIndex. Nodes without a delay are skipped; if none has one, index 0 is chosen. The list
     * must not be empty, since it[0] is read.
     */
    suspend fun sniffingNode(it: MutableList<AccelerateNode>): Int {
        withContext(Dispatchers.IO) {
            val jobs = ArrayList<Deferred<Unit>>()
            for (i in it.indices) {
                val job = async {
                    suspendPing(it[i])
                }
                jobs.add(job)
            }
            // Waits for every ping so all delays are filled before the comparison.
            jobs.awaitAll()

            var min = it[0].networkDelay?.toInt() ?: Int.MAX_VALUE
            curIndex = 0
            for (i in 1..it.lastIndex) {
                val delay = it[i].networkDelay
                if (delay != null && min > delay.toInt()) {
                    min = delay.toInt()
                    curIndex = i
                }
            }
        }
        return curIndex
    }

    /**
     * Runs a system ping with 3 packets and a 1 second deadline, reading line by line to fill
     * stability, networkDelay and comprehensiveUp; parse errors are logged and leave the remaining
     * fields as they were.
     */
    private suspend fun suspendPing(item: AccelerateNode) {
        try {
            val process = Runtime.getRuntime().exec("ping -c 3 -w 1 " + item.proxyIp) // ping 3次，限时1秒
            val inputStream = process.inputStream
            // 逐行读取命令返回值
            inputStream.bufferedReader().use {
                var lineStr: String?
                while (it.readLine().also { lineStr = it } != null) {
                    lineStr?.let {
                        //过滤packet
                        if (it.contains("packet loss")) {
                            val loss = it.indexOf("received")
                            val lossEnd = it.indexOf("%")
                            // Skipping 10 characters passes "received, ": for "3 packets
                            // transmitted, 3 received, 0% packet loss" this yields "0", so
                            // stability is "100".
                            val subLoss = it.substring(loss + 10,lossEnd)
                            item.stability = (100 - subLoss.toInt()).toString()
                        }
                        //过滤时延
                        if (it.contains("avg")) {
                            // For "rtt min/avg/max/mdev = 12.3/15.6/20.1/3.2 ms" the first slash
                            // at or after index 20 comes before the avg value, and the next dot
                            // ends it, giving "15".
                            val i = it.indexOf("/", 20)
                            val i2 = it.indexOf(".", i)
                            val subAvg = it.substring(i + 1, i2)
                            item.networkDelay = subAvg
                            item.comprehensiveUp = calculationUp(subAvg)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            CLog.e(e.message?:"")
        }
    }

    fun cancelPingTask() {
        subscribe?.dispose()
        subscribe = null
    }

    /**
     * Pings a host three times and returns the minimum round trip as whole milliseconds, such as
     * "12ms", or "-1ms" when the command fails or the output cannot be parsed.
     */
    fun ping(url: String): String {
        val result: String
        val result1: String
        try {
            val r = Runtime.getRuntime()
            val p = r.exec("/system/bin/ping -c 3 $url")
            result = p.inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            return "-1ms"
        }
        try {
            if (!TextUtils.isEmpty(result)) {
                // 19 is the length of "min/avg/max/mdev = ", so the text starts at the numbers;
                // splitting "12.3/15.6/20.1/3.2 ms" on slashes puts the minimum at index 0.
                val str = result.indexOf("min/avg/max/mdev") + 19
                var subResult = result.substring(str)
                val subSplit = subResult.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (subSplit.isNotEmpty() && subSplit[0].length < 10) {
                    subResult = subSplit[0]
                    result1 = "${subResult.toFloat().toInt()}ms"
                    return result1
                }
            }
            result1 = "-1ms"
            return result1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "-1ms"
    }

    /**
     * Timer variant: parses loss and the average delay from the whole output, then posts the node
     * only while the ping timer is still set.
     */
    private fun ping(accelerateNode: AccelerateNode) {
        val p = try {
            val r = Runtime.getRuntime()
            r.exec("/system/bin/ping -c 3 ${accelerateNode.proxyIp}")
        } catch (e: Exception) {
            CLog.e(e.message?:"")
            return
        }

        try {
            val inputStream = p.inputStream
            val result = inputStream.bufferedReader().use { it.readText() }
            if (result.isNotEmpty()) {
                if (result.contains("received") && result.contains("%")) {
                    val loss = result.indexOf("received")
                    val lossEnd = result.indexOf("%")
                    var subLoss = result.substring(loss + 10, lossEnd)
                    if (subLoss.contains(",")) {
                        // With errors present, as in "0 received, +3 errors, 100% packet loss",
                        // the first cut is "+3 errors, 100", and taking the text after ", " leaves
                        // "100", giving stability "0".
                        subLoss = subLoss.substring(subLoss.indexOf(",") + 2)
                    }
                    try {
                        accelerateNode.stability = (100 - subLoss.toInt()).toString()
                    } catch (e: Exception) {
                        //小数点解析失败，就按100处理
                        accelerateNode.stability = "100"
                    }
                }
                if (result.contains("min/avg/max/mdev") && result.length > result.indexOf("min/avg/max/mdev") + 19) {
                    val str = result.indexOf("min/avg/max/mdev") + 19
                    var subResult = result.substring(str)
                    val subSplit = subResult.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (subSplit.isNotEmpty() && subSplit[1].length < 10) {
                        // Index 1 is the average: "15.6" becomes delay "15".
                        subResult = subSplit[1]
                        val delay = subResult.toFloat().toInt().toString()
                        accelerateNode.networkDelay = delay
                        accelerateNode.comprehensiveUp = calculationUp(delay)
                    }
                }
            }

            // 检查定时任务是否仍在运行, 防止修改OBSERVER值
            if (subscribe != null) {
                // Missing values get defaults before posting: stability "0", a random delay from
                // 10 to 29, and comprehensiveUp "86".
                if (accelerateNode.stability.isNullOrEmpty()) accelerateNode.stability = "0"
                if (accelerateNode.networkDelay.isNullOrEmpty()) {
                    accelerateNode.networkDelay = randomDelay()
                }
                if (accelerateNode.comprehensiveUp.isNullOrEmpty()) accelerateNode.comprehensiveUp = "86"
                accelerateInfo.postValue(accelerateNode)
            }
        } catch (e: Exception) {
            CLog.e(e.message?:"")
        } finally {
            // The ping process is destroyed even when parsing fails.
            p.destroy()
        }
    }

    /**
     * Line-by-line variant of the timer ping without a deadline, using the same parsing as
     * suspendPing and the same defaults and guard as ping.
     */
    private fun ping2(accelerateNode: AccelerateNode) {
        try {
            val process = Runtime.getRuntime().exec("ping -c 3 " + accelerateNode.proxyIp) // ping 3次
            val inputStream = process.inputStream
            // 逐行读取命令返回值
            inputStream.bufferedReader().use {
                var lineStr: String?
                while (it.readLine().also { lineStr = it } != null) {
                    lineStr?.let {
                        Log.e("TAG", "ping. $it")
                        //过滤packet
                        if (it.contains("packet loss")) {
                            val loss = it.indexOf("received")
                            val lossEnd = it.indexOf("%")
                            val subLoss = it.substring(loss + 10,lossEnd)
                            accelerateNode.stability = (100 - subLoss.toInt()).toString()
                        }
                        //过滤时延
                        if (it.contains("avg")) {
                            val i = it.indexOf("/", 20)
                            val i2 = it.indexOf(".", i)
                            val subAvg = it.substring(i + 1, i2)
                            accelerateNode.networkDelay = subAvg
                            accelerateNode.comprehensiveUp = calculationUp(subAvg)
                        }
                    }
                }
            }

            // 检查定时任务是否仍在运行, 防止修改OBSERVER值
            if (subscribe != null) {
                if (accelerateNode.stability.isNullOrEmpty()) accelerateNode.stability = "0"
                if (accelerateNode.networkDelay.isNullOrEmpty()) {
                    accelerateNode.networkDelay = randomDelay()
                }
                if (accelerateNode.comprehensiveUp.isNullOrEmpty()) accelerateNode.comprehensiveUp = "86"
                Log.e("TAG", "ping. $accelerateNode")
                accelerateInfo.postValue(accelerateNode)
            }
        } catch (e: Exception) {
            CLog.e(e.message?:"")
        }
    }

    /**
     * Maps a whole-millisecond delay to a random score whose band depends on the delay: 45 ms
     * gives 81 plus up to 10, that is 81 to 90. Empty input gives "80", a negative delay "100",
     * and a non-integer string throws.
     */
    private fun calculationUp(delay: String): String {
        if (delay.isEmpty()) return "80"
        val intDelay = delay.toInt()
        when {
            intDelay >= 100 -> {//0.72-0.82
                return  (72 + Math.random() * (82 - 72)).toInt().toString()
            }
            intDelay >= 60 -> {//0.77-0.87
                return (77 + Math.random() * (87 - 77)).toInt().toString()
            }
            intDelay >= 30 -> {//0.81-0.91
                return (81 + Math.random() * (91 - 81)).toInt().toString()
            }
           intDelay >= 10 -> {//0.85-0.95
                return (85 + Math.random() * (95 - 85)).toInt().toString()
            }
            intDelay >= 0 -> {//0.90-1.00
                return (90 + Math.random() * (100 - 90)).toInt().toString()
            }
            else -> return "100"
        }
    }

    /**
     * Fills the node with a made-up delay, its score and stability "0", and posts it, so observers
     * get a value before the first real ping.
     */
    private fun randomPing(accelerateNode: AccelerateNode) {
        val newDelay = randomDelay()
        accelerateNode.comprehensiveUp = calculationUp(newDelay)
        accelerateNode.networkDelay = newDelay
        accelerateNode.stability = "0"
        Log.e("TAG", "randomPing. $accelerateNode")
        accelerateInfo.postValue(accelerateNode)
    }

    /**
     * A new Random seeded with the current time; the result is 10 to 29.
     */
    private fun randomDelay() = (10 + Random(System.currentTimeMillis()).nextInt(20)).toString()

    /**
     * setValue is used, so this and the two clear methods below must be called on the main thread.
     */
    fun clearMemoryData() {
        accelerateError.value = null
        accelerateInfo.value = null
    }

    fun clearAccelerateNodes() {
        accelerateNodes.value = null
    }

    fun clearStop() {
        stopGameNode.value = null
    }
}
