/*
 * Exposes a repository's channel, group, server and tag data to the UI, mostly by handing through
 * its LiveData, Paging flows and suspend calls unchanged. Fire-and-forget loads run in
 * viewModelScope, and each returns nothing, so results arrive only through the shared LiveData
 * fields. The group, channel, server-save and apply-list loads each keep a Job that is cancelled
 * before a new one starts. A newer call therefore replaces an older one still in flight.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.chad.library.adapter.base.entity.node.BaseNode
import com.nn.common.db.table.Channel
import com.nn.common.bean.GroupOrChannelBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.chat.GroupNotification
import com.nn.common.bean.chat.ServerGroupLabelBean
import com.nn.common.db.repository.IMChannelRepository
import com.nn.common.db.table.ChatChannel
import com.nn.common.db.table.ChatRoomMember
import com.nn.common.db.table.ServerVo

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class IMChannelViewModel(private val repository: IMChannelRepository): ViewModel() {
    /**
     * These fields hold the repository's own LiveData references, so observers see whatever the
     * repository posts, and several ViewModels on one repository share them.
     */
    var group:LiveData<List<ChatChannel>> = repository.group
    var channel:LiveData<List<ChatChannel>> = repository.channel
    //分组通知
    val groupNotice :LiveData<NResponse<MutableList<GroupNotification>>> = repository.groupNotice
    //标签
    val groupTag :LiveData<List<ServerGroupLabelBean>>  = repository.groupTag
    //服务器
    val server :LiveData<MutableList<ServerVo>> = repository.server

    /**
     * Mutable and shared with the repository, so a UI write here is seen by every other holder of
     * the same repository.
     */
    val filterList :MutableLiveData<List<BaseNode>> = repository.filterList

    var finishRefresh: MutableLiveData<Boolean> = repository.finishRefresh

    var groupJob: Job? = null
    fun getGroup(){
        // Cancelling first leaves at most one group load running. With two quick calls, the first
        // is cancelled and only the second reaches repository.getGroup().
        groupJob?.cancel()
        groupJob = viewModelScope.launch {
            repository.getGroup()
        }
    }

    var channelJob: Job? = null
    fun getChannel(){
        channelJob?.cancel()
        channelJob = viewModelScope.launch {
            repository.getChannel()
        }
    }

    /**
     * Suspends in the caller's coroutine rather than viewModelScope, so cancelling the caller
     * cancels the query.
     */
    suspend fun queryChannelByChannelId(channelId:String):ChatChannel? = repository.queryChannelByChannelId(channelId)

    /**
     * 获取推荐群组或者频道
     */
    fun getRecommendGroupOrChannel():Flow<PagingData<GroupOrChannelBean>> = repository.loadRecommendGroupOrChannel()

    /**
     * 获取群组或者频道搜索结果
     * @param channelName String
     * @param channelType String
     * @param serverId Long
     * @return Flow<PagingData<GroupOrChannelBean>>
     */
    fun getGroupOrChannelSearchResult(channelName:String?, channelType:String?, serverId:Long):Flow<PagingData<GroupOrChannelBean>> = repository.loadGroupOrChannelSearchResult(channelName, channelType, serverId).cachedIn(viewModelScope)

    suspend fun applyJoinGroupOrChannel(channelId:String, applyUid:String, applyInfo:String):NResponse<*> = repository.applyJoinGroupOrChannel(channelId, applyUid, applyInfo)


    /**
     * This single Job is used by saveServerList and is replaceable through setJob. A job set from
     * outside is cancelled by the next saveServerList call.
     */
    private var job: Job? = null

    fun getJob(): Job? {
        return job
    }

    fun setJob(job: Job?) {
        this.job = job
    }

    fun saveServerList(){
        job?.cancel()
        job = viewModelScope.launch {
            repository.saveServerList()
        }
    }

    fun getServerList(){
        // No Job is kept here, so overlapping calls all run to completion.
        viewModelScope.launch {
            repository.getServerList()
        }
    }

    fun getGroupInfoById(groupId:String):LiveData<ChatChannel?> = repository.getGroupInfoById(groupId)

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched here, including the tracked Jobs, once the ViewModel is
        // discarded.
        viewModelScope.cancel()
    }

    private var appleListJob: Job? = null
    fun applyList(userId:Int){
        // This follows the same cancel-then-relaunch rule as getGroup, keyed only by call order
        // and not by userId.
        appleListJob?.cancel()
        appleListJob = viewModelScope.launch {
            repository.applyList(userId)
        }
    }

    /**
     * The result type is whatever the repository returns, since no type is declared here.
     */
    suspend fun applyAgree(applyId:Long,channelId:String,userId:Int) = repository.applyAgree(applyId,channelId,userId)

    suspend fun applyIgnored(applyId:Long,channelId:String,userId: Int) = repository.applyIgnored(applyId,channelId,userId)

    //添加频道
    suspend fun addChannel(channelImgUrl:String,channelName:String,channelType:Int,serverId:String):NResponse<Channel> = repository.addChannel(channelImgUrl,channelName,channelType,serverId)

    suspend fun searchChannel(channelType:Int,condition:String):List<ChatChannel?> = repository.searchChannel(channelType,condition)

    fun queryMemberStatusByUserId(userId:Int,chatRoomId: Int):LiveData<ChatRoomMember?> = repository.queryMemberStatusByUserId(userId, chatRoomId)

}
