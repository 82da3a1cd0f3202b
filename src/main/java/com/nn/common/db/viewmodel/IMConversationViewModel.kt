/*
 * Passes conversation data between the UI and IMConversationRepository. The three observable
 * fields are the repository's own LiveData objects, taken once at construction, so values the
 * repository posts reach observers here. The non-suspend methods launch in viewModelScope, return
 * at once and are cancelled when the ViewModel is cleared. The suspend methods hand repository
 * results straight back to a caller running its own coroutine.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nn.common.bean.NResponse
import com.nn.common.db.repository.IMConversationRepository
import com.nn.common.db.table.ChatConversationBean

import kotlinx.coroutines.launch

class IMConversationViewModel(private val repository: IMConversationRepository) : ViewModel() {
    /**
     * Reassigning this var would leave existing observers on the old object.
     */
    var conversation: LiveData<MutableList<ChatConversationBean>> = repository.conversation

    var robot: LiveData<MutableList<ChatConversationBean>> = repository.robot

    /**
     * The repository's own MutableLiveData, so values set through this field reach the repository
     * too.
     */
    var finishRefresh: MutableLiveData<Boolean> = repository.finishRefresh

    /**
     * Any result arrives only through the LiveData fields.
     */
    fun getConversation() {
        viewModelScope.launch {
            repository.getConversation()
        }
    }

    suspend fun queryConversationById(conversationId: String): ChatConversationBean? {
        return repository.queryConversationById(conversationId)
    }

    suspend fun getConversationStatus(userId: Int, friendUid: Int): NResponse<Int> {
        return repository.getConversationStatus(userId, friendUid)
    }

    suspend fun robotAllMsgRead(conversationId: String, owner: Int, lastMessageId: Long): NResponse<*>? {
        return repository.robotMsgAllRead(conversationId, owner, lastMessageId)
    }

    suspend fun privateChatAllMsgRead(conversationId: String, owner: Int, lastMessageId: Long): NResponse<*>? {
        return repository.privateChatAllRead(conversationId, owner, lastMessageId)
    }

    /**
     * Unlike the other read calls, this is keyed by channel and uid rather than a conversation id.
     */
    suspend fun groupChatAllMsgRead(channel: Int, uid: Int, lastMessageId: Long): NResponse<*>? {
        return repository.groupChatAllRead(channel, uid, lastMessageId)
    }

    /**
     * The write may still be running when this returns, so an immediate query might not see it.
     */
    fun insert(chatConversationBean: ChatConversationBean) {
        viewModelScope.launch {
            repository.insert(chatConversationBean)
        }
    }

    fun update(chatConversationBean: ChatConversationBean) {
        viewModelScope.launch {
            repository.update(chatConversationBean)
        }
    }

    fun delete(chatConversationBean: ChatConversationBean) {
        viewModelScope.launch {
            repository.delete(chatConversationBean)
        }
    }
}
