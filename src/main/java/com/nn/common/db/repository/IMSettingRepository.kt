/*
 * Wraps group-channel and friend setting requests and runs each on Dispatchers.IO. Most suspend
 * methods return the NResponse from a matching request helper straight to the caller. Four
 * methods, findSetChannel, findChannelConfig, findChannelManagerSnapshot and isAdmin, instead
 * publish successful results into the shared LiveData fields, so callers read those fields rather
 * than a return value. Two methods return Paging flows for members and managers. One instance is
 * shared through getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.bean.ChannelConfig
import com.nn.common.bean.ChannelManageBean
import com.nn.common.bean.ChannelManageItem
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.ResultBean
import com.nn.common.bean.ShortLinkBean
import com.nn.common.bean.chat.MemberBean
import com.nn.common.bean.chat.RoleBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class IMSettingRepository private constructor(private val database: AppDatabase) {

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the fast path outside the lock.
         */
        @Volatile
        private var instance: IMSettingRepository? = null

        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                // The second null check inside the lock means that when two threads both pass the
                // first check, only one creates the repository. Later calls return that instance
                // and ignore their database argument.
                instance ?: IMSettingRepository(database).also { instance = it }
            }
    }

    /**
     * Each of these four fields is written only after a SUCCESS status, so a failed request leaves
     * the previous value in place and sends observers nothing new.
     */
    val liveDataSetting = MutableLiveData<ChannelSettingBean>()
    val liveDataConfig = MutableLiveData<ChannelConfig>()
    val liveDataManagerSnapshot = MutableLiveData<ChannelManageBean>()
    /**
     * Keyed by channelId, so role results for several channels can be kept in one map.
     */
    val liveDataRole = MutableLiveData<HashMap<Long, RoleBean>>()

    suspend fun setStatus(channelId: Long, uid: Int, status: Int): NResponse<String> {
        return withContext(Dispatchers.IO) {
            requestSetStatus(channelId, uid, status)
        }
    }

    fun findChannelMember(channelId: Long): Flow<PagingData<MemberBean>> {
        // initialLoadSize is set to 50 so the first load equals one page, instead of the Paging
        // default of three times the page size. The lambda is a factory because Paging needs a new
        // PagingSource after each invalidation.
        return Pager(PagingConfig(50, enablePlaceholders = false, initialLoadSize = 50))
        { IMChannelMemberPagingSource(channelId) }.flow
    }

    /**
     * 退出群聊
     */
    suspend fun exitChanel(channelId: Long): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestExitChannel(channelId)
        }
    }

    /**
     * 解散群聊
     */
    suspend fun removeChannel(channelId: Long): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestRemoveChannel(channelId)
        }
    }

    /**
     *转让群主
     */
    suspend fun transferChannel(channelMemberId: Long): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestTransferChannel(channelMemberId)
        }
    }

    /**
     * Omitted arguments are sent as null for the image, name and password and as 0 for enterType
     * and joinType. They go to requestModifyChannel in the same order.
     */
    suspend fun modifyChannel(
        channelId: Long, channelImgUrl: String? = null, channelName: String? = null,
        enterType: Int = 0, joinType: Int = 0, password: String? = null
    ): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestModifyChannel(
                channelId,
                channelImgUrl,
                channelName,
                enterType,
                joinType,
                password
            )
        }
    }


    suspend fun friendAlias(alias: String?, friendUid: Long, userId: Int): NResponse<*> {
        return withContext(Dispatchers.IO) {
            requestFriendAlias(alias, friendUid, userId)
        }
    }

    suspend fun friendBlack(friendUid: Long, userId: Int): NResponse<*> {
        return withContext(Dispatchers.IO) {
            requestFriendBlack(friendUid, userId)
        }
    }

    suspend fun friendBlackOut(friendUid: Long, userId: Int): NResponse<*> {
        return withContext(Dispatchers.IO) {
            requestFriendBlackOut(friendUid, userId)
        }
    }

    /**
     * Passes userId first and then friendUid, which is the reverse of this method's own parameter
     * order.
     */
    suspend fun friendDelete(friendUid: Long, userId: Int): NResponse<*> {
        return withContext(Dispatchers.IO) {
            requestFriendDelete(userId, friendUid)
        }
    }

    /**
     * Like friendDelete, this hands the helper userId before friendUid.
     */
    suspend fun friendQueryNotDisturb(friendUid: Long, userId: Int): NResponse<Int> {
        return withContext(Dispatchers.IO) {
            requestFriendQueryNotDisturb(userId, friendUid)
        }
    }

    suspend fun friendSetNotDisturb(friendUid: Long, userId: Int, status: Int): NResponse<*> {
        return withContext(Dispatchers.IO) {
            requestFriendSetNotDisturb(friendUid, userId, status)
        }
    }

    suspend fun upChannelManager(channelMemberId: String?): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestUpChannelManager( channelMemberId)
        }
    }

    suspend fun downChannelManager(channelMemberId: String?): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestDownChannelManager(channelMemberId)
        }
    }

    suspend fun kickOutChannel(channelId: Long, userId: Int): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestKickOutChannel(channelId, userId)
        }
    }

    suspend fun shutupMember(
        channelId: Long,
        duration: Long,
        channelMemberId: String?
    ): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestShutupMember(channelId, duration, channelMemberId)
        }
    }

    suspend fun modifyChannelShutup(channelId: Long, isShutup: Int): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestModifyChannelShutup(channelId, isShutup)
        }
    }


    suspend fun findSetChannel(channelId: Long, userId: Int) {
        withContext(Dispatchers.IO) {
            // Only this success branch emits. When the status is anything else, the call returns
            // normally and nothing reports the failure.
            val findSetChannelResult = Api.getInstance4().findSetChannel(channelId, userId)
            if (findSetChannelResult.status == Status.SUCCESS) {
                // postValue is used because this runs on an IO thread. If several posts happen
                // before the main thread runs, observers get only the last one.
                liveDataSetting.postValue(findSetChannelResult.retData)
            }
        }
    }

    suspend fun findChannelConfig() {
        withContext(Dispatchers.IO) {
            val findChannelConfigResult = Api.getInstance4().findChannelConfig()
            if (findChannelConfigResult.status == Status.SUCCESS) {
                liveDataConfig.postValue(findChannelConfigResult.retData)
            }
        }
    }

    fun findChannelManager(channelId: Long): Flow<PagingData<ChannelManageItem>> {
        return Pager(PagingConfig(50, enablePlaceholders = false, initialLoadSize = 50)
        ) { ChannelManagerPagingSource(channelId) }.flow
    }

    suspend fun findChannelManagerSnapshot(channelId: Long) {
        withContext(Dispatchers.IO) {
            var requestQueryChannelManager =
                Api.getInstance4().findChannelManagerSnapshot(channelId,0,1,4)
            if (requestQueryChannelManager.status == Status.SUCCESS) {
                liveDataManagerSnapshot.postValue(requestQueryChannelManager.retData)
            }
        }
    }

    suspend fun channelUserNoTalk(channelId: Long, userId: Int): NResponse<Long> {
        return withContext(Dispatchers.IO) {
            requestChannelUserNoTalk(channelId, userId)
        }
    }

    suspend fun modifyChannelMemberInfo(channelMemberId: String?, channelNickname: String?): NResponse<ResultBean> {
        return withContext(Dispatchers.IO) {
            requestModifyChannelMemberInfo(channelMemberId, channelNickname)
        }
    }

    suspend fun addShortUrl(
        busType: Int,
        content: String?,
        duration: Long,
        userId: Int,
    ): NResponse<ShortLinkBean> {
        return withContext(Dispatchers.IO) {
            // The keys must match the field names the endpoint expects. A null content is still
            // put into the map as a null value.
            val params = mutableMapOf<String, Any?>()
            params["busType"] = busType
            params["content"] = content
            params["duration"] = duration
            params["userId"] = userId
            // This response is the result of withContext, so the caller receives the raw NResponse
            // without any status check.
            Api.getInstance4().addShortUrl(params)
        }
    }

    suspend fun isAdmin(channelId: Long, userId: Int) {
        withContext(Dispatchers.IO) {
            val isAdminResult = Api.getInstance4().isAdmin(channelId,userId)
            if (isAdminResult.status == Status.SUCCESS) {
                // Switching to Main allows setValue to be used. It also makes the read, update and
                // write of the map run as one uninterrupted step, so concurrent isAdmin calls for
                // different channels cannot overwrite each other's entries.
                withContext(Dispatchers.Main) {
                    if (liveDataRole.value ==null){
                        var role = HashMap<Long,RoleBean>()
                        // A SUCCESS response must carry retData; a null value makes the non-null
                        // assertion throw inside this coroutine.
                        role[channelId] = isAdminResult.retData!!
                        liveDataRole.value = role
                    }else{
                        // The existing map is changed in place, and the same instance is set again
                        // so observers run once more.
                        var value = liveDataRole.value!!
                        // For example, if the map already holds channel 7 and this call is for
                        // channel 9, both entries remain after this line.
                        value[channelId] = isAdminResult.retData!!
                        liveDataRole.value = liveDataRole.value
                    }
                }
            }
        }

    }
}
