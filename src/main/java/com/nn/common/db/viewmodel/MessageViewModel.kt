/*
 * Gives the UI access to chat message data from MessageRepository. Every member passes straight to
 * the repository, and the class holds no state of its own. The new-friend and group-notification
 * LiveData are read from the repository once, at construction. The robot and private paged lists
 * are wrapped with cachedIn(viewModelScope), so collecting them again reuses pages already loaded
 * until the ViewModel is cleared. The group paged list is returned without that wrapper. Unread
 * counts, latest messages, search and read-marking are suspend calls that must run inside a
 * coroutine.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.nn.common.db.repository.MessageRepository
import com.nn.common.db.table.ChatMessage

// 定义一个名为MessageViewModel的类，它继承自ViewModel
class MessageViewModel(
    // 它的构造函数接受一个MessageRepository类型的参数repository
    val repository: MessageRepository
) : ViewModel() {

    // 定义一个名为latestNewFriendMsg的LiveData，它的值是repository.getLatestNewFriendMsg()的LiveData
    val latestNewFriendMsg: LiveData<List<ChatMessage>> = repository.latestNewFriendMsg

    // 定义一个名为latestGroupNotiMsg的LiveData，它的值是repository.getLatestGroupNotiMsg()的LiveData
    val latestGroupNotiMsg: LiveData<List<ChatMessage>> = repository.latestGroupNotiMsg

    // 定义一个名为loadRobotMessageList的函数，它接受fromUid，lastMessageId，isEarlier，pageSize四个参数
    fun loadRobotMessageList(
        fromUid: Int,
        lastMessageId: Long,
        isEarlier: Boolean,
        pageSize: Int
    ) = repository.loadRobotMessageList(
        // 将这四个参数传递给repository.loadRobotMessageList()函数
        fromUid,
        lastMessageId,
        isEarlier,
        pageSize
    )
        // 在viewModelScope中缓存分页数据流
        .cachedIn(viewModelScope)

    // 定义一个名为loadPrivateMessageList的函数，它接受fromUid，toUid，lastMessageId，isEarlier，pageSize五个参数
    fun loadPrivateMessageList(
        fromUid: Int,
        toUid: Int,
        lastMessageId: Long,
        isEarlier: Boolean,
        pageSize: Int
    ) = repository.loadPrivateMessageList(
        // 将这五个参数传递给repository.loadPrivateMessageList()函数
        fromUid,
        toUid,
        lastMessageId,
        isEarlier,
        pageSize
    )
        // 在viewModelScope中缓存分页数据流
        .cachedIn(viewModelScope)

    // 定义一个名为loadGroupMessageList的函数，它接受groupId，lastMessageId，isEarlier，pageSize四个参数
    fun loadGroupMessageList(
        groupId: Int,
        lastMessageId: Long,
        isEarlier: Boolean,
        pageSize: Int
    ) = repository.loadGroupMessageList(
        // 将这四个参数传递给repository.loadGroupMessageList()函数
        groupId,
        lastMessageId,
        isEarlier,
        pageSize
    )

    /**
     * 获取智能体未读消息
     */
    suspend fun getRobotMsgUnreadCount() = repository.getRobotUnreadCount()

    /**
     * 加载本地的聊天消息
     */
    fun loadPrivateMessageLocal(
        fromUid: Int,
        toUid: Int,
        lastMessageId: String,
        isEarlier: Boolean
    ): LiveData<List<ChatMessage>> {
        // Unlike the paged loaders, this takes lastMessageId as a String rather than a Long, and
        // it returns the repository's LiveData without any paging cache.
        return repository.loadPrivateMessageLocal(
            fromUid,
            toUid,
            lastMessageId,
            isEarlier
        )
    }

    /**
     * 获取未读的私聊消息
     */
    suspend fun getPrivateMsgUnreadCount(friendUid: Int) =
        repository.getPrivateMsgUnreadCount(friendUid)

    /**
     * 获取该群的未读消息
     */
    suspend fun getGroupMsgUnreadCount(channelId: Int) = repository.getGroupMsgUnreadCount(channelId)

    /**
     * 获取最近一条智能体信息
     */
    suspend fun getLatestRobotMsg() = repository.getLatestRobotMsg()

    /**
     * 获取最近一条聊天信息
     */
    suspend fun getLatestPrivateChatMsg() = repository.getLatestPrivateMsg()

    /**
     * 获取最近一条群聊信息
     */
    suspend fun getLatestGroupChatMsg() = repository.getLatestGroupMsg()
    /**
     * condition may be null and is forwarded unchanged, so the repository decides what a null or
     * empty search returns.
     */
    suspend fun getSearchResult(condition: String?) = repository.getSearchResult(condition)

    /**
     * fromUid and toUid are forwarded in the order given, so callers must match the order the
     * repository expects.
     */
    suspend fun updatePrivateMsgRead(fromUid: Int, toUid: Int) {
        repository.updatePrivateMsgRead(fromUid, toUid)
    }

    /**
     * Takes no arguments, so the scope of messages marked read is left entirely to the repository.
     */
    suspend fun updateRobotMsgRead() {
        repository.updateRobotMsgRead()
    }

    suspend fun updateNewFriendMsgRead() {
        repository.updateNewFriendMsgRead()
    }

    /**
     * A null msgId is forwarded as is rather than rejected here.
     */
    suspend fun getMessageByMsgId(msgId: String?) = repository.getMessageByMsgId(msgId)
    /**
     * The groupId used here is an Int, the same type as groupId in loadGroupMessageList.
     */
    suspend fun updateGroupMsgRead(groupId: Int) {
        repository.updateGroupMsgRead(groupId)
    }

}
