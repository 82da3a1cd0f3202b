/*
 * Keeps the chat conversation list in the local database in step with the remote API.
 * getConversation fetches the server list and rewrites each entry: channel conversations take
 * their channel id, and the last message JSON is reduced to its text. It then adds locally counted
 * unread messages, stores the list through the DAO and posts finishRefresh. The conversation and
 * robot LiveData come straight from DAO queries, so observers pick up refreshed rows from the
 * database. One shared instance comes from getInstance, and the read-marking methods return the
 * API response from an IO-thread call.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.dao.ChatConversationDao
import com.nn.common.db.dao.MessageDao
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IMConversationRepository(private val database: AppDatabase) {
    private val conversationDao: ChatConversationDao = database.conversationDao()
    private val messageDao: MessageDao = database.messageDao()
    /**
     * Built once from the DAO query, so rows inserted by getConversation or insert reach observers
     * without a separate fetch.
     */
    val conversation: LiveData<MutableList<ChatConversationBean>> =
        conversationDao.selectChatConversation()
    val robot: LiveData<MutableList<ChatConversationBean>> = conversationDao.selectRobotConversation()
    /**
     * getConversation sets this to true after every attempt, whether it succeeded or failed. It
     * never sets it to false.
     */
    val finishRefresh = MutableLiveData<Boolean>()

    companion object {
        @Volatile
        private var instance: IMConversationRepository? = null
        fun getInstance(database: AppDatabase): IMConversationRepository{
            // Double-checked locking gives all callers one instance. The database passed on any
            // later call is ignored once the instance exists.
            return instance ?: synchronized(this) {
                instance ?: IMConversationRepository(database).also { instance = it }
            }
        }
    }

    suspend fun getConversation() {
        withContext(Dispatchers.IO) {
            try {
                val conversationBeans: NResponse<MutableList<ChatConversationBean>> =
                    Api.getInstance4().getConversation()
                // On a non-success status nothing is written, but finishRefresh is still posted
                // below.
                if (conversationBeans.status === Status.SUCCESS) {
                    val fetchConversationBean: MutableList<ChatConversationBean>? =
                        conversationBeans.retData
                    if (!fetchConversationBean.isNullOrEmpty()) {
                        // The preceding isNullOrEmpty check guarantees the list is non-null here.
                        for (bean_ in fetchConversationBean!!) {
                            // Channel conversations are keyed by their channel id
                            if (bean_.conversationType == 3) {
                                bean_.conversationId = bean_.channelId.toString()
                            }
                            // The last message is stored as JSON; keep only its "content" field when present
                            val bean = try {
                                // For example, '{"content":"hi"}' becomes "hi". Plain text fails
                                // to parse, gives null and keeps the original string, as does JSON
                                // without a content key.
                                Gson().fromJson<Map<String, String>?>(
                                    bean_.lastMessageContent,
                                    object :
                                        TypeToken<Map<String, String>>() {}.type
                                )
                            } catch (e: Exception) {
                                null
                            }
                            bean_.lastMessageContent = bean?.get("content") ?: bean_.lastMessageContent
                            // Add locally stored unread messages to the server's unread count
                            val localUnreadCount = if (bean_.conversationType == 1)
                                // Robot conversations use one shared robot unread count. Other
                                // conversations count per friend, and a null friendUid is queried
                                // as -1.
                                messageDao.getRobotMsgUnreadCount()
                            else
                                messageDao.getPrivateMsgUnreadCount(bean_.friendUid ?: -1)
                            // For example, a server count of 2 plus a local count of 3 gives 5. A
                            // null server count stays null and the local count is dropped.
                            bean_.unreadCount =
                                bean_.unreadCount?.plus(localUnreadCount)
                        }
                        // The whole modified list is stored in one call, after every bean has been
                        // rewritten.
                        conversationDao.insert(fetchConversationBean)
                    }
                }
                finishRefresh.postValue(true)
            } catch (e: Exception) {
                // Any network or database failure is logged here rather than rethrown, so callers
                // of getConversation never see it.
                e.printStackTrace()
                finishRefresh.postValue(true)
            }
        }
    }

    /**
     * Unlike the other API calls, this one runs on the caller's dispatcher with no switch to IO.
     */
    suspend fun getConversationStatus(userId: Int, friendUid: Int): NResponse<Int> {
        return Api.getInstance4().getConversationStatus(userId, friendUid)
    }

    suspend fun robotMsgAllRead(conversationId: String, owner: Int, lastMessageId: Long): NResponse<*>? {
        // The holder carries the result out of the withContext block. An exception from the API
        // call propagates to the caller rather than producing null.
        val nResponse = Ref.ObjectRef<NResponse<*>?>()
        nResponse.element = null
        withContext(Dispatchers.IO) {
            nResponse.element =
                Api.getInstance4().robotAllMsgRead(conversationId, owner, lastMessageId)
        }
        return nResponse.element
    }

    suspend fun privateChatAllRead(
        conversationId: String,
        owner: Int,
        lastMessageId: Long,
    ): NResponse<*>? {
        val nResponse: Ref.ObjectRef<NResponse<*>?> = Ref.ObjectRef()
        nResponse.element = null
        withContext(Dispatchers.IO) {
            nResponse.element =
                Api.getInstance4().privateChatAllMsgRead(conversationId, owner, lastMessageId)
        }
        return nResponse.element
    }

    /**
     * Same pattern as above, with a captured local var in place of ObjectRef.
     */
    suspend fun groupChatAllRead(channel: Int, uid: Int, lastMessageId: Long): NResponse<*>? {
        var nResponse: NResponse<*>?
        nResponse = null
        withContext(Dispatchers.IO) {
            nResponse = Api.getInstance4().groupChatAllMsgRead(
                channel, uid, lastMessageId
            )
        }
        return nResponse
    }

    suspend fun queryConversationById(conversationId: String): ChatConversationBean? {
        // The caller's dispatcher is used here, while update, insert and delete switch to IO.
        return conversationDao.select(conversationId)
    }

    suspend fun update(chatConversationBean: ChatConversationBean) {
        withContext(Dispatchers.IO) {
            conversationDao.update(chatConversationBean)
        }
    }

    /**
     * 新建会话
     */
    suspend fun insert(chatConversationBean: ChatConversationBean) {
        withContext(Dispatchers.IO) {
            conversationDao.insert(chatConversationBean)
        }
    }

    /**
     * 删除会话
     */
    suspend fun delete(chatConversationBean: ChatConversationBean) {
        withContext(Dispatchers.IO) {
            conversationDao.delete(chatConversationBean)
        }
    }
}
