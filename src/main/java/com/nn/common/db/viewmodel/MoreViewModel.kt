/*
 * Passes community data from MoreRepository to the UI. Both LiveData fields are taken from the
 * repository at construction. The fetch methods start repository work in viewModelScope and return
 * at once, and that work is cancelled when the ViewModel is cleared.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nn.common.bean.CommunityAndLabel
import com.nn.common.db.repository.MoreRepository
import com.nn.common.db.table.CommunityBean

import java.util.LinkedHashMap

import kotlinx.coroutines.launch

/**
 * gameTagId is used once, to choose the tagCommunity source. Later calls to findServerByGameTag
 * with another id do not change which source that field reads.
 */
class MoreViewModel(
    private val repository: MoreRepository,
    gameTagId: Int
) : ViewModel() {

    /*社群标签下的社群*/
    val tagCommunity: LiveData<List<CommunityAndLabel>> = repository.tagCommunity(gameTagId)

    /*官方社群*/
    val offcialLiveData: LiveData<LinkedHashMap<String, List<CommunityBean>>> =
        repository.offcialLiveData

    /*根据游戏标签查询社群*/
    fun findServerByGameTag(gameTagId: Int) {
        viewModelScope.launch {
            repository.findServerByGameTag(gameTagId)
        }
    }

    /*官方社群*/
    fun appAllOffcialServerPage() {
        viewModelScope.launch {
            repository.appAllOffcialServerPage()
        }
    }

    /*获取本地的所有官方社群*/
    suspend fun getNowOfficialCommunity() = repository.getNowOfficialCommunity()

}
