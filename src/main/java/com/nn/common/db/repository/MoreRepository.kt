/*
 * Loads community lists on the IO dispatcher, posts successful results into LiveData and still
 * returns the raw response to the caller. findServerByGameTag and tagCommunity both reach the
 * per-tag LiveData through getOrPut, so a screen may observe a tag before or after its first
 * fetch. A failed response leaves either LiveData unchanged.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.CommunityAndLabel
import com.nn.common.db.table.CommunityBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更多社群: 按游戏标签的社群和官方社群
 */
class MoreRepository private constructor() {

    /**
     * Used from both the main thread and IO threads. Kotlin's getOrPut on a ConcurrentMap keeps
     * one LiveData per tag even when the two threads race.
     */
    private val tagCommunities = ConcurrentHashMap<Int, MutableLiveData<List<CommunityAndLabel>>>()

    val offcialLiveData = MutableLiveData<LinkedHashMap<String, List<CommunityBean>>>()

    fun tagCommunity(gameTagId: Int): LiveData<List<CommunityAndLabel>> =
        tagCommunities.getOrPut(gameTagId) { MutableLiveData() }

    /** 按游戏标签取社群, 结果放进该标签的 tagCommunity */
    suspend fun findServerByGameTag(gameTagId: Int) = withContext(Dispatchers.IO) {
        Api.getInstance().findServerByGameTag(gameTagId, 0, 1, 100).also {
            if (it.status == Status.SUCCESS) {
                tagCommunities.getOrPut(gameTagId) { MutableLiveData() }
                    .postValue(it.retData?.list.orEmpty().map { c -> CommunityAndLabel(c, gameTagId) })
            }
        }
    }

    /** 官方社群, 按首字母分组放进 offcialLiveData */
    suspend fun appAllOffcialServerPage() = withContext(Dispatchers.IO) {
        Api.getInstance().appAllOffcialServerPage().also {
            if (it.status == Status.SUCCESS) {
                // Null letters go under "#". groupBy keeps first-seen order, so items with letters
                // A, null, A give {A=[1st, 3rd], #=[2nd]}.
                offcialLiveData.postValue(LinkedHashMap(it.retData?.list.orEmpty().groupBy { c -> c.letter ?: "#" }))
            }
        }
    }

    fun getNowOfficialCommunity() = offcialLiveData.value

    companion object {
        @Volatile
        private var instance: MoreRepository? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: MoreRepository().also { instance = it }
        }
    }
}
