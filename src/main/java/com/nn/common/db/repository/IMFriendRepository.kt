/*
 * Keeps the local friend and conversation tables in step with the server and gives the UI friend
 * data as LiveData, paged Flows and plain suspend results. getAll pulls the full friend list,
 * rewrites the friend table in one transaction, resets conversations for friends the server no
 * longer sends, and then signals finishRefresh. Most other methods are thin wrappers that move a
 * DAO or Api call onto Dispatchers.IO, and the paged lists come from Pager flows over search and
 * friend-request sources. One shared instance is created through getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import com.google.gson.Gson
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewFriendBean
import com.nn.common.bean.chat.FriendInfoBean
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.dao.ChatConversationDao
import com.nn.common.db.dao.ChatFriendDao
import com.nn.common.db.paging.NewFriendPagingSource
import com.nn.common.db.paging.SearchFriendPagingSource
import com.nn.common.db.table.Friend
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Holds no cached friend data of its own; reads go to the DAOs or the network on each call, except
 * for the LiveData fields below.
 */
class IMFriendRepository(
    private val database: AppDatabase,
) {

    private val friendDao: ChatFriendDao = database.friendDao()
    private val conversationDao: ChatConversationDao = database.conversationDao()
    /**
     * Both lists are created once when the repository is built, so every observer of one instance
     * shares the same DAO-backed source.
     */
    val all: LiveData<List<Friend>> = friendDao.select()
    val friend: LiveData<List<Friend>> = friendDao.selectFriend()
    /**
     * Written only by getFriendRecommend, which posts either the data or the server's error
     * message and code.
     */
    val recommend = MutableLiveData<NResponse<List<FriendRecommendBean>>>()
    /**
     * Posted true once getAll's block returns, even when the server status is not SUCCESS or
     * retData is null, but not if the call throws.
     */
    val finishRefresh = MutableLiveData<Boolean>()


    /**
     * Deletion works by marking: every row is set to status 2 first, and rows the insert does not
     * overwrite keep status 2. For example, with A and B stored locally and the server sending
     * only A, B stays at status 2 and its conversation is reset.
     */
    suspend fun getAll() {
        return withContext(Dispatchers.IO) {
            val data = Api.getInstance4().getFriend()
            if (data.status == Status.SUCCESS) {
                data.retData?.let {
                    val list = arrayListOf<Friend>()
                    if (!it.friends.isNullOrEmpty()) {
                        list.addAll(it.friends)
                    }
                    if (!it.blacks.isNullOrEmpty()) {
                        list.addAll(it.blacks)
                    }
                    // If the server sends neither friends nor blacks, only the insert is skipped;
                    // the status 2 marking and the conversation reset still run.
                    database.withTransaction {
                        // 同步之前将表好友的状态都更新为非好友，从而实现好友删除
                        friendDao.updateAllFriendStatus(2)
                        if (list.isNotEmpty()) {
                            friendDao.insert(list)
                        }
                        run {
                            // These are the rows still at status 2, meaning friends missing from
                            // the server's friends and blacks lists. Their conversations get an
                            // empty name and status 1.
                            friendDao.queryFriendByStatus(2)?.let {
                                // todo 新朋友会话怎么处理
                                conversationDao.updateConversationToDefaultInList(it.map { it.conversationId }, "", 1)
                            }
                        }
                    }
                }
            }
        }.also { finishRefresh.postValue(true) }
    }

    suspend fun queryFriendByUserId(friendUid: Int) = friendDao.queryFriendByUserId(friendUid)

    fun getFriendInfoByUid(friendUid: Int): LiveData<Friend> = friendDao.getFriendInfoByUid(friendUid)

    suspend fun insertFriend(friend: Friend?) {
        return withContext(Dispatchers.IO) {
            friendDao.insert(friend)
        }
    }

    suspend fun deleteFriend(friendUid: Int) {
        return withContext(Dispatchers.IO) {
            friendDao.delete(friendUid)
        }
    }

    suspend fun updateStatus(friendUid: Int, status: Int) {
        return withContext(Dispatchers.IO) {
            friendDao.updateStatus(friendUid, status)
        }
    }

    suspend fun update(friend: Friend?) {
        return withContext(Dispatchers.IO) {
            friendDao.update(friend)
        }
    }

    /**
     * The transaction renames the friend and the conversation together, so a failure leaves both
     * names unchanged.
     */
    suspend fun updateFriendAliasAndConversation(friendUid: Int, conversationId: String?, alias: String?) {

        return withContext(Dispatchers.IO) {
            database.withTransaction {
                friendDao.updateAlias(friendUid, alias)
                conversationDao.updateConversationName(conversationId, alias)
            }
        }

    }

    /**
     * There is no switch to Dispatchers.IO here, so this relies on the DAO call being safe to run
     * on the caller's dispatcher.
     */
    suspend fun updateConversationStatus(conversationId: String?, conversationStatus: Int) {
        conversationDao.updateStatus(conversationId, conversationStatus)
    }

    /**
     * These two updates are not in a transaction. If the second one throws, the friend row is
     * already changed.
     */
    suspend fun updateFriendStatusAnConversationToDefault(friendUid: Int, conversationId: String?, friendStatus: Int, conversationStatus: Int, alias: String?) {
        return withContext(Dispatchers.IO) {
            friendDao.updateFriendToDefault(friendUid, friendStatus, alias)
            conversationDao.updateConversationToDefault(conversationId, alias, conversationStatus)
        }

    }

    /**
     * 获取推荐好友
     */
    suspend fun getFriendRecommend() {
        withContext(Dispatchers.IO) {
            val data = Api.getInstance4().getFriendRecommend()
            if (data.status == Status.SUCCESS) {
                recommend.postValue(NResponse(Status.SUCCESS, retData = data.retData))
            } else {
                recommend.postValue(NResponse(Status.ERROR, retMsg = data.retMsg, retCode = data.retCode))
            }
        }
    }

    /**
     * 查找首页好友
     */
    fun loadFriendSearchResult(nickName: String?, userId: Int?, ageScope: String?, provinceId: String?, sex: String?): Flow<PagingData<FriendRecommendBean>> {
        // Loads 10 items first and then pages of 10, and fetches the next page when the user is 3
        // items from the end. The factory builds a new source on every refresh.
        return Pager(config = PagingConfig(pageSize = 10, prefetchDistance = 3, enablePlaceholders = false, initialLoadSize = 10),
                pagingSourceFactory = {
                    SearchFriendPagingSource(nickName, userId, ageScope, provinceId, sex)
                }).flow
    }

    /**
     * 添加好友
     */
    suspend fun addFriend(applyUid: Long, toUserId: Long): NResponse<*> {
        // These keys are the request fields the addFriend endpoint receives.
        val map = mapOf("applyUid" to applyUid, "toUserId" to toUserId)
        return withContext(Dispatchers.IO) {
            return@withContext Api.getInstance4().addFriend(map)
        }
    }


    /**
     * 好友申请列表
     */
    fun loadFriendApplyList(reqChannel: Int, status: Int, userId: Long): Flow<PagingData<NewFriendBean>> {
        // Uses the same paging settings as the friend search, with one NewFriendPagingSource per
        // refresh.
        return Pager(config = PagingConfig(pageSize = 10, prefetchDistance = 3, enablePlaceholders = false, initialLoadSize = 10),
                pagingSourceFactory = {
                    NewFriendPagingSource(reqChannel, status, userId)
                }).flow
    }

    /**
     * 同意好友申请
     */
    suspend fun agreeNewFriend(dbId: Long): NResponse<*> {
        // The local dbId is sent as the server's applyId. refuseNewFriend, by contrast, passes the
        // id directly.
        val map = mapOf("applyId" to dbId)
        return withContext(Dispatchers.IO) {
            return@withContext Api.getInstance4().agreeNewFriend(map)
        }
    }

    /**
     * 拒绝好友申请
     */
    suspend fun refuseNewFriend(dbId: Long): NResponse<*> {
        return withContext(Dispatchers.IO) {
            return@withContext Api.getInstance4().refuseNewFriend(dbId)
        }
    }

    suspend fun updateOnlineStatus(friendUid: Int, onlineStatus: Int) {
        return withContext(Dispatchers.IO) {
            friendDao.updateOnlineStatus(friendUid, onlineStatus)
        }
    }

    suspend fun updateOnlineDevice(friendUid: Int, onlineDeivce: List<String>?) {
        return withContext(Dispatchers.IO) {
            // 在线设备转json字符串
            val onlineDevice = Gson().toJson(onlineDeivce)
            friendDao.updateOnlineDevice(friendUid, onlineDevice)
        }
    }

    /**
     * 查看好友信息
     */
    suspend fun getFriendInfo(friendUid: Int): NResponse<FriendInfoBean> {
        return withContext(Dispatchers.IO) {
            return@withContext Api.getInstance4().getFriendInfo(friendUid)
        }
    }

    /**
     * 查询好友
     */
    suspend fun searchFriend(condition: String?): List<Friend> = friendDao.searchFriend(condition)


    companion object {
        // For Singleton instantiation
        @Volatile private var instance: IMFriendRepository? = null

        // Double-checked locking: the @Volatile field lets other threads see the instance without
        // locking, and the second check inside synchronized stops two instances from being built.
        // After the first call, the database argument is ignored.
        fun getInstance(database: AppDatabase): IMFriendRepository {
            return instance ?: synchronized(this) {
                instance ?: IMFriendRepository(database).also { instance = it }
            }
        }
    }
}
