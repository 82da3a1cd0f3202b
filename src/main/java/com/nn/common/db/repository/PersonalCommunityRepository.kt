/*
 * Fetches an owner's private-chat conversation list on the IO dispatcher and posts it to msgList
 * when the response succeeds.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.MsgChannel
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 个人社群: 私聊会话列表
 */
class PersonalCommunityRepository private constructor() {

    val msgList = MutableLiveData<List<MsgChannel>>()

    suspend fun loadMsgList(owner: Int) = withContext(Dispatchers.IO) {
        Api.getInstance().getMsgList(owner).also {
            // A failed response leaves msgList unchanged, and the caller still receives the full
            // response to inspect.
            if (it.status == Status.SUCCESS) msgList.postValue(it.retData)
        }
    }

    companion object {
        @Volatile
        private var instance: PersonalCommunityRepository? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: PersonalCommunityRepository().also { instance = it }
        }
    }
}
