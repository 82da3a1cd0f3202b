/*
 * Exposes friend data from IMFriendRepository to the UI and forwards each friend operation to it.
 * Non-suspending writes are started in viewModelScope and return at once. Suspending calls run in
 * the caller's coroutine and hand back the repository's result. Paged search and friend-request
 * flows are cached in viewModelScope.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nn.common.bean.NResponse
import com.nn.common.bean.NewFriendBean
import com.nn.common.bean.chat.FriendInfoBean
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.db.repository.IMFriendRepository
import com.nn.common.db.table.Friend

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class IMFriendViewModel internal constructor(private val repository: IMFriendRepository) : ViewModel() {

     /**
      * These are the repository's own LiveData objects, so whatever the repository posts to them
      * reaches observers of this ViewModel.
      */
     val all: LiveData<List<Friend>> = repository.all
     val friend: LiveData<List<Friend>> = repository.friend
     val recommend: MutableLiveData<NResponse<List<FriendRecommendBean>>> = repository.recommend
     val finishRefresh: MutableLiveData<Boolean> = repository.finishRefresh

    /**
     * Holds only the job started by getAll, so a later getAll can stop it; other launches here are
     * not tracked.
     */
    var launch: Job? = null

    fun getAll(){
        // Cancels a load that is still running before a new one starts; on the first call the job
        // is null and nothing is cancelled.
        launch?.cancel()
        launch =viewModelScope.launch {
            repository.getAll()
        }
    }

    suspend fun queryFriendByUserId(friendId:Int): Friend?{
       return  repository.queryFriendByUserId(friendId)
    }

    fun getFriendInfoByUid(friendId:Int): LiveData<Friend>{
          return repository.getFriendInfoByUid(friendId);
    }

    fun insertFriend(friend: Friend) {
        // The caller gets no result or completion signal, and the insert is dropped if the
        // ViewModel is cleared before it finishes.
        viewModelScope.launch {
            repository.insertFriend(friend)
        }
    }

    fun  deleteFriend(friendUid:Int) {
        viewModelScope.launch {
            repository.deleteFriend(friendUid)
        }
    }

    /**
     * Fire-and-forget, like insertFriend and deleteFriend.
     */
    fun updateStatus(friendUid:Int,status:Int) { viewModelScope.launch { repository.updateStatus(friendUid,status) } }

    fun update(friend: Friend) { viewModelScope.launch { repository.update(friend) } }


    /**
     * Suspending, so the caller can wait until the update has finished before it continues.
     */
    suspend fun updateFriendAliasAndConversation(friendUid:Int,conversationId:String?,alias:String?){
          repository.updateFriendAliasAndConversation(friendUid,conversationId,alias)
    }

    suspend fun updateConversationStatus(conversationId:String?, conversationStatus:Int){
         repository.updateConversationStatus(conversationId,conversationStatus)
    }

    suspend fun updateFriendStatusAnConversationToDefault(friendUid:Int,conversationId:String? , friendStatus:Int , conversationStatus:Int,alias:String?){
        repository.updateFriendStatusAnConversationToDefault(friendUid,conversationId,friendStatus,conversationStatus,alias)
    }

    fun getFriendRecommend(){
        viewModelScope.launch { repository.getFriendRecommend() }
    }

    /**
     * Each call builds a new flow with its own cache, which stays alive as long as the ViewModel.
     */
    fun getFriendSearchResult(
        nickName: String?,
        userId: Int?,
        ageScope: String?,
        provinceId: String?,
        sex: String?
    ): Flow<PagingData<FriendRecommendBean>>  =
        repository.loadFriendSearchResult(nickName,userId,ageScope,provinceId,sex).cachedIn(viewModelScope)

    suspend fun  addFriend(applyUid:Long,toUserId:Long):NResponse<*>{
        return repository.addFriend(applyUid,toUserId);
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine still running in viewModelScope, including the job held in
        // launch.
        viewModelScope.cancel()
    }

    //消息-新朋友  Paging source 加载方式
    fun loadFriendApplyList(reqChannel: Int, status: Int, userId: Long): Flow<PagingData<NewFriendBean>>
            = repository.loadFriendApplyList(reqChannel, status, userId).cachedIn(viewModelScope)

    //通过好友 ID
    suspend fun agreeNewFriend(dbId: Long): NResponse<*> {
        return repository.agreeNewFriend(dbId)
    }
    //拒绝好友 ID
    suspend fun refuseNewFriend(dbId: Long): NResponse<*> {
        return repository.refuseNewFriend(dbId)
    }
    //获取朋友信息
    suspend fun getFriendInfo(friendUid: Int): NResponse<FriendInfoBean> {
        return repository.getFriendInfo(friendUid)
    }

    suspend fun searchFriend(condition: String?):List<Friend>{
        return repository.searchFriend(condition)
    }

}
