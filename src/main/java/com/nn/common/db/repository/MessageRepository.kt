/*
 * Process-wide access point to the chat message table through AppDatabase.messageDao. It exposes
 * LiveData of the latest new-friend and group notice messages, plus Paging flows over local robot,
 * private and group messages. It also offers suspend reads and read-marking updates, most of which
 * run on Dispatchers.IO through io. Group paging also gets a remote mediator built with the same
 * database.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.mediator.GroupMessagePageKeyedRemoteMediator
import com.nn.common.db.table.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 聊天消息: 本地消息表的分页、未读数和已读; 群消息由 GroupMessagePageKeyedRemoteMediator 从服务器补齐。
 */
class MessageRepository private constructor(private val database: AppDatabase) {

    private val dao = database.messageDao()

    /**
     * If the DAO returns null, an empty MutableLiveData is used instead. It never emits, so
     * observers simply see no value.
     */
    val latestNewFriendMsg: LiveData<List<ChatMessage>> = dao.selectLatestNewFriendMsg() ?: MutableLiveData()

    val latestGroupNotiMsg: LiveData<List<ChatMessage>> = dao.selectLatestGroupNotiMsg() ?: MutableLiveData()

    fun loadRobotMessageList(fromUid: Int, lastMessageId: Long, isEarlier: Boolean, pageSize: Int) =
        Pager(PagingConfig(pageSize, enablePlaceholders = false)) { dao.getRobotMessages() }.flow

    fun loadPrivateMessageList(fromUid: Int, toUid: Int, lastMessageId: Long, isEarlier: Boolean, pageSize: Int) =
        Pager(PagingConfig(pageSize, enablePlaceholders = false)) { dao.getPrivateMessages(fromUid, toUid) }.flow

    /**
     * Each Pager generation asks the DAO for a fresh group paging source. The mediator is created
     * once per call with groupId, lastMessageId and isEarlier.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun loadGroupMessageList(groupId: Int, lastMessageId: Long, isEarlier: Boolean, pageSize: Int) =
        Pager(
            PagingConfig(pageSize, enablePlaceholders = false),
            remoteMediator = GroupMessagePageKeyedRemoteMediator(database, groupId, lastMessageId, isEarlier)
        ) { dao.getGroupMessages(groupId) }.flow

    /**
     * When isEarlier is true this uses the query for messages before lastMessageId, otherwise the
     * one for messages after it. This call is not switched to IO.
     */
    fun loadPrivateMessageLocal(fromUid: Int, toUid: Int, lastMessageId: String, isEarlier: Boolean) =
        if (isEarlier) dao.loadPrivateMessagesBefore(fromUid, toUid, lastMessageId)
        else dao.loadPrivateMessagesAfter(fromUid, toUid, lastMessageId)

    suspend fun getRobotUnreadCount() = io { dao.getRobotMsgUnreadCount() }

    suspend fun getPrivateMsgUnreadCount(friendUid: Int) = io { dao.getPrivateMsgUnreadCount(friendUid) }

    suspend fun getGroupMsgUnreadCount(channelId: Int) = io { dao.getGroupMsgUnreadCount(channelId) }

    suspend fun getLatestRobotMsg() = dao.selectLatestRobotMsg()

    suspend fun getLatestPrivateMsg() = dao.selectLatestPrivateChatMsg()

    suspend fun getLatestGroupMsg() = dao.selectLatestGroupChatMsg()

    /**
     * A null condition is searched as an empty string.
     */
    suspend fun getSearchResult(condition: String?) = dao.searchMsg(condition ?: "")

    suspend fun getMessageByMsgId(msgId: String?) = io { dao.getMessageByMsgId(msgId ?: "") }

    suspend fun updatePrivateMsgRead(fromUid: Int, toUid: Int) = io { dao.updatePrivateMsgRead(fromUid, toUid) }

    suspend fun updateRobotMsgRead() = io { dao.updateRobotMsgRead() }

    suspend fun updateNewFriendMsgRead() = io { dao.updateNewFriendMsgRead() }

    suspend fun updateGroupMsgRead(groupId: Int) = io { dao.updateGroupMsgRead(groupId) }

    /**
     * Runs the blocking DAO call on Dispatchers.IO and suspends the caller until it returns.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    companion object {
        @Volatile
        private var instance: MessageRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set. The
         * second check inside synchronized keeps two threads from both constructing it. Later
         * calls ignore their database argument.
         */
        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            instance ?: MessageRepository(database).also { instance = it }
        }
    }
}
