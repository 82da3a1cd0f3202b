/*
 * Keeps local Room tables for groups, channels, servers, server labels and chat room members in
 * step with the remote Api, and exposes them as LiveData and paging flows. Network refreshes run
 * on Dispatchers.IO and write their results inside database.withTransaction. They then post to
 * MutableLiveData fields such as finishRefresh or filterList, so completion is signalled apart
 * from the Room-backed LiveData that follows table changes. getServerList reads cached server data
 * first and builds a two-level node tree from it. One shared instance comes from getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.nn.common.db.table.Channel
import com.nn.common.bean.GroupOrChannelBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.chat.GroupNotification
import com.nn.common.bean.chat.ServerGroupLabelBean
import com.nn.common.bean.chat.node.ChildNode
import com.nn.common.bean.chat.node.ParentFirstNode
import com.nn.common.bean.chat.node.ParentSecondNode
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.SearchGroupOrChannelPagingSource
import com.nn.common.db.table.ChatChannel
import com.nn.common.db.table.ChatRoomMember
import com.nn.common.db.table.ServerVo
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class IMChannelRepository(private val database: AppDatabase) {

    // 群聊
    private val channelDao = database.channelDao()
    /**
     * Room query results that update after getGroup or getChannel commit, independently of
     * finishRefresh.
     */
    val group: LiveData<List<ChatChannel>> = channelDao.selectGroup()

    val channel: LiveData<List<ChatChannel>> = channelDao.selectChannel()


    // 群通知
    val groupNotice = MutableLiveData<NResponse<MutableList<GroupNotification>>>()

    // 服务器分组
    private val serverGroupLabelDao = database.serverGroupLabelDao()
    val groupTag: LiveData<List<ServerGroupLabelBean>> = serverGroupLabelDao.selectAllLiveData()

    private val serverDao = database.serverDao()
    val server: LiveData<MutableList<ServerVo>> = serverDao.selectAllLiveData()
    /**
     * Filled only by getServerList with the built label tree, and left unchanged when that method
     * throws.
     */
    val filterList = MutableLiveData<List<BaseNode>>()

    private val chatRoomMemberDao = database.chatRoomMemberDao()

    // 刷新结束
    val finishRefresh = MutableLiveData<Boolean>()

    /**
     * finishRefresh is posted on a failed status, on a null body and after the write, so a refresh
     * indicator stops on every non-throwing path; exceptions from the Api call are not caught
     * here.
     */
    suspend fun getGroup() {
        withContext(Dispatchers.IO) {
            val response = Api.getInstance4().getGroup()
            if (response.status != Status.SUCCESS) {
                finishRefresh.postValue(true)
                return@withContext
            }
            val postBodyData = response.retData
            if (postBodyData == null) {
                finishRefresh.postValue(true)
                return@withContext
            }

            database.withTransaction {
            // The status update and the insert share one transaction, so observers never see
            // status 1 written without the new rows.
            channelDao.updateAllGroupStatus(status = 1)
            val serverChannels = mutableListOf<ChatChannel>()

            val doneChannels = postBodyData.joinChannels
            val incompleteChannels = postBodyData.myChannels

            // joinChannels and myChannels are merged, and either may be null or empty; with both
            // empty nothing is inserted and only the status update remains.
            if (doneChannels.isNullOrEmpty().not()) serverChannels.addAll(doneChannels)
            if (incompleteChannels.isNullOrEmpty().not()) serverChannels.addAll(incompleteChannels)
            if (serverChannels.isEmpty().not()) channelDao.insert(serverChannels)
            }
            finishRefresh.postValue(true)
        }
    }

    /**
     * Follows the same steps as getGroup for channels, but posts finishRefresh once at the end
     * whether or not the response succeeded.
     */
    suspend fun getChannel() {
        withContext(Dispatchers.IO) {
            val response = Api.getInstance4().getChannel()
            if (response.status == Status.SUCCESS) {
                val postBodyData = response.retData
                if (postBodyData != null) {
                    database.withTransaction {
                        channelDao.updateAllChannelStatus(status = 1)
                        val serverChannels = mutableListOf<ChatChannel>()
                        val doneChannels = postBodyData.joinChannels
                        val incompleteChannels = postBodyData.myChannels

                        if (doneChannels.isNullOrEmpty().not()) serverChannels.addAll(doneChannels)
                        if (incompleteChannels.isNullOrEmpty()
                                .not()
                        ) serverChannels.addAll(incompleteChannels)
                        if (serverChannels.isEmpty()
                                .not()
                        ) channelDao.insert(serverChannels)
                    }
                }
            }
            finishRefresh.postValue(true)
        }
    }

    //=============查询数据=================
    suspend fun queryChannelByChannelId(channelId: String): ChatChannel? {
        return channelDao.select(channelId)
    }


    /**===============================加入群组==============================================**/
    fun loadRecommendGroupOrChannel(): Flow<PagingData<GroupOrChannelBean>> {
        // The factory builds a new SearchGroupOrChannelPagingSource whenever the pager needs one,
        // for example after invalidation. Pages hold 10 items, and the next page loads when 3
        // unread items remain.
        return Pager(config = PagingConfig(
            pageSize = 10, prefetchDistance = 3, enablePlaceholders = false, initialLoadSize = 10
        ), pagingSourceFactory = {
            SearchGroupOrChannelPagingSource(
                isRecommend = true
            )
        }).flow
    }

    /**
     * channelName 模糊搜索关键字
     * serverId 服务器Id
     */
    fun loadGroupOrChannelSearchResult(
        channelName: String?, channelType: String?, serverId: Long
    ): Flow<PagingData<GroupOrChannelBean>> {
        // Uses the same paging settings as the recommendation list, but the source filters by
        // name, type and server id; a null name or type is passed through unchanged.
        return Pager(config = PagingConfig(
            pageSize = 10, prefetchDistance = 3, enablePlaceholders = false, initialLoadSize = 10
        ), pagingSourceFactory = {
            SearchGroupOrChannelPagingSource(
                channelName, channelType, serverId
            )
        }).flow
    }

    /**
     * 申请加入群组或频道
     * applyInfo 申请内容
     */
    suspend fun applyJoinGroupOrChannel(
        channelId: String, applyUid: String, applyInfo: String
    ): NResponse<*> {
        // The ids are converted with toLong, so a non-numeric id throws NumberFormatException
        // before any request is sent; channelVerifyId is always sent as 0L.
        return withContext(Dispatchers.IO) {
            Api.getInstance4().applyJoinGroupOrChannel(
                mapOf(
                    "channelId" to channelId.toLong(),
                    "applyUid" to applyUid.toLong(),
                    "applyInfo" to applyInfo,
                    "channelVerifyId" to 0L
                )
            )
        }
    }

    /**
     * Replaces both cached tables from the network without building the tree. Each table is
     * cleared and refilled only when its response body is non-null, so a failed label request
     * keeps the old labels while the servers are still replaced.
     */
    suspend fun saveServerList() {
        withContext(Dispatchers.IO) {
            val groupLabelDetail = Api.getInstance4().getServerGroupLabelList()
            val serverInfoList = Api.getInstance4().getServerList()

            val groupLabelList = groupLabelDetail.retData
            val serverList = serverInfoList.retData?.list
            // gameTagStr becomes the grouping key in getServerList, and labelsStr stores the
            // labels as JSON.
            serverList?.forEach {
                it.gameTagStr = it.gameTags.toString()
                it.labelsStr = Gson().toJson(it.labels)
            }
            database.withTransaction {
                serverList?.let {
                    serverDao.deleteAll()
                    serverDao.insert(it)
                }
                groupLabelList?.let {
                    serverGroupLabelDao.deleteAll()
                    serverGroupLabelDao.insert(it)
                }
            }
        }
    }

    suspend fun getServerList() {
        withContext(Dispatchers.IO) {
            try {

                val filterList = mutableListOf<BaseNode>()

                // If either table is null or empty, both lists are fetched again and rewritten the
                // same way as in saveServerList.
                var groupLabelList = serverGroupLabelDao.selectAll()
                var serverList = serverDao.selectAll()

                if (groupLabelList.isNullOrEmpty() || serverList.isNullOrEmpty()) {
                    val groupLabelDetail = Api.getInstance4().getServerGroupLabelList()
                    val serverInfoList = Api.getInstance4().getServerList()
                    groupLabelList = groupLabelDetail.retData
                    serverList = serverInfoList.retData?.list
                    serverList?.let {
                        it.forEach { server ->
                            server.gameTagStr = server.gameTags.toString()
                            server.labelsStr = Gson().toJson(server.labels)
                        }
                    }
                    database.withTransaction {
                        serverList?.let {
                            serverDao.deleteAll()
                            serverDao.insert(it)
                        }
                        groupLabelList?.let {
                            serverGroupLabelDao.deleteAll()
                            serverGroupLabelDao.insert(it)
                        }
                    }
                }

                // Groups servers by gameTagStr; for example, three servers whose gameTagStr is
                // "[3, 7]" become three ChildNodes under the key "[3, 7]".
                val map = HashMap<String, MutableList<BaseNode>>()
                if (serverList != null) {
                    for (server in serverList) {
                        var value: MutableList<BaseNode>? = map[server.gameTagStr]
                        if (value == null) {
                            value = mutableListOf(ChildNode(server))
                            map[server.gameTagStr] = value
                        } else {
                            value.add(ChildNode(server))
                        }
                    }
                }

                if (groupLabelList != null) {
                    for (labelDetail in groupLabelList) {
                        val secondNodeList = mutableListOf<BaseNode>()
                        for (secondServerLabel in labelDetail.childList) {
                            // The key is listOf(parentId, childId).toString(), so parent label 3
                            // with child label 7 gives "[3, 7]". It matches only servers whose
                            // gameTagStr has exactly that form; otherwise childNode is null.
                            secondNodeList.add(
                                ParentSecondNode(
                                    childNode = map[listOf(
                                        labelDetail.gameLabelId, secondServerLabel.gameLabelId
                                    ).toString()],
                                    name = secondServerLabel.gameLabel,
                                    icon = labelDetail.imgUrl
                                ),
                            )
                        }
                        // Each first-level node holds one second-level node per child label, and
                        // the parent label's imgUrl serves as the icon at both levels.
                        filterList.add(
                            ParentFirstNode(
                                secondNodeList,
                                name = labelDetail.gameLabel,
                                icon = labelDetail.imgUrl
                            )
                        )
                    }
                }
                // The whole tree is posted at once. Any exception above, including a network
                // failure, is only printed.
                this@IMChannelRepository.filterList.postValue(filterList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据群组id查询群组信息
     */
    fun getGroupInfoById(groupId: String): LiveData<ChatChannel?> {
        return channelDao.getGroupInfoById(groupId)
    }


    suspend fun applyList(userId: Int) {
        withContext(Dispatchers.IO) {
            // The whole response, including a failed one, is posted to groupNotice, so observers
            // must check its status themselves.
            val applyList =
                Api.getInstance4().applyList(reqChannel = 99, status = 0, type = 2, userId = userId)
            groupNotice.postValue(applyList)
        }
    }

    /**
     * 同意申请加入
     */
    suspend fun applyAgree(applyId: Long, channelId: String, userId: Int): NResponse<*> {
        return withContext(Dispatchers.IO) {
            // channelId is sent as a String here, whereas applyJoinGroupOrChannel converts it to
            // Long.
            Api.getInstance4().applyAgree(
                mapOf(
                    "applyId" to applyId,
                    "channelId" to channelId,
                    "userId" to userId,
                )
            )
        }
    }

    /**
     * 忽略
     */
    suspend fun applyIgnored(applyId: Long, channelId: String, userId: Int): NResponse<*> {
        return withContext(Dispatchers.IO) {
            Api.getInstance4().applyIgnored(
                mapOf(
                    "applyId" to applyId,
                    "channelId" to channelId,
                    "userId" to userId,
                )
            )
        }
    }

    suspend fun insertChatRoomMembers(members: List<ChatRoomMember>) {
        withContext(Dispatchers.IO) {
            // Clearing and inserting in one transaction replaces the whole member table; an empty
            // list leaves it empty.
            database.withTransaction {
                chatRoomMemberDao.clear()
                chatRoomMemberDao.insert(members)
            }
        }
    }

    suspend fun updateChatRoomName(chatRoomId: Int, chatRoomName: String) {
        channelDao.updateChatRoomName(chatRoomId, chatRoomName)
    }

    suspend fun setChatRoomAdmin(chatRoomId: Int, ids: String) {
        chatRoomMemberDao.setChatRoomAdmin(chatRoomId, ids)
    }

    suspend fun unsetChatRoomAdmin(chatRoomId: Int, ids: String) {
        chatRoomMemberDao.unsetChatRoomAdmin(chatRoomId, ids)
    }

    suspend fun queryMemberInfoByUserId(userId: Int): ChatRoomMember? {
        return chatRoomMemberDao.queryMemberInfoByUserId(userId)
    }

    fun queryMemberStatusByUserId(userId: Int, chatRoomId: Int): LiveData<ChatRoomMember?> {
        return chatRoomMemberDao.queryMemberStatusByUserId(userId, chatRoomId)
    }

    suspend fun addChannel(
        channelImgUrl: String, channelName: String, channelType: Int, serverId: String
    ): NResponse<Channel> {
        return withContext(Dispatchers.IO) {
            Api.getInstance4().addChannel(
                mapOf(
                    "channelImgUrl" to channelImgUrl,
                    "channelName" to channelName,
                    "channelType" to channelType,
                    "serverId" to serverId
                )
            )
        }
    }

    suspend fun searchChannel(channelType: Int, condition: String): List<ChatChannel?> {
        return channelDao.searchChannel(channelType, condition)
    }

    companion object {
        @Volatile
        private var instance: IMChannelRepository? = null

        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            instance ?: IMChannelRepository(database).also { instance = it }
        }

    }
}
