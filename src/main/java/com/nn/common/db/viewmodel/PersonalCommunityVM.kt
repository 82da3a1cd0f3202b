/*
 * Exposes the repository's msgList LiveData. loadMsgList(owner) starts the repository load in
 * viewModelScope, returns at once, and is cancelled if the ViewModel is cleared.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nn.common.bean.MsgChannel
import com.nn.common.db.repository.PersonalCommunityRepository

import kotlinx.coroutines.launch

class PersonalCommunityVM(
    private val repository: PersonalCommunityRepository
) : ViewModel() {


    /*加载消息列表*/
    val msgList: LiveData<List<MsgChannel>> = repository.msgList
    fun loadMsgList(owner: Int) {
        viewModelScope.launch {
            repository.loadMsgList(owner)
        }
    }
}
