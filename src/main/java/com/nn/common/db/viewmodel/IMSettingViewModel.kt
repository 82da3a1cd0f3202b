/*
 * Exposes channel and friend settings operations to the UI by delegating every call to
 * IMSettingRepository. The LiveData fields are the repository's own instances, so observers here
 * see whatever the repository posts to them. Suspend methods pass their arguments through
 * unchanged and return the repository's NResponse for the caller to inspect. The find and isAdmin
 * methods instead launch in viewModelScope and return nothing to the caller. Paged member and
 * manager lists are cached in viewModelScope, so they are kept across configuration changes and
 * cancelled when the ViewModel is cleared.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import com.nn.common.bean.ChannelConfig
import com.nn.common.bean.ChannelManageBean
import com.nn.common.bean.ChannelManageItem
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.ResultBean
import com.nn.common.bean.ShortLinkBean
import com.nn.common.bean.chat.MemberBean
import com.nn.common.bean.chat.RoleBean
import com.nn.common.db.repository.IMSettingRepository
import com.nn.common.net.tool.GlobalCEH

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IMSettingViewModel(
    private val repository: IMSettingRepository
) : ViewModel() {

    /**
     * These are the repository's fields, not copies, so updates made there reach observers of this
     * ViewModel.
     */
    val liveDataSetting: LiveData<ChannelSettingBean> = repository.liveDataSetting
    val liveDataConfig: LiveData<ChannelConfig> = repository.liveDataConfig
    val liveDataManagerSnapshot: LiveData<ChannelManageBean> = repository.liveDataManagerSnapshot

    val liveDataRole: LiveData<HashMap<Long, RoleBean>> = repository.liveDataRole


    suspend fun setStatus(channelId: Long, uid: Int, status: Int): NResponse<String> {
        return repository.setStatus(channelId, uid, status)
    }

    // Wraps each member in a list item, then inserts group headers between role groups
    fun findChannelMember(channelId: Long): Flow<PagingData<MemberModel>> {
        // For members with role ids A, A, B the result is header(top=1), A, A, header, B; an empty
        // page gets no header, because both neighbours are null.
        return repository.findChannelMember(channelId)
            .map { pagingData ->
                pagingData.map { member ->
                    MemberModel.MemberItem(first = member)
                }
            }
            .map { pagingData ->
                pagingData.insertSeparators<MemberModel.MemberItem, MemberModel> { before, after ->
                    if (before == null && after != null) {
                        // The header before the first item carries top = 1, which sets it apart
                        // from the headers placed between role groups.
                        MemberModel.MemberItem(isTop = true, top = 1)
                    } else if (before != null && after != null && before.first?.role_id != after.first?.role_id) {
                        // Only adjacent members whose role ids differ get a header between them; a
                        // null member or role id on one side counts as different from a non-null
                        // id on the other.
                        MemberModel.MemberItem(isTop = true)
                    } else {
                        // No footer is added after the last item, where after is null.
                        null
                    }
                }
            }
            .cachedIn(viewModelScope)
    }
    /**
     * Returns the raw beans with no headers, and this builds its own cached flow that is separate
     * from the one built by findChannelMember.
     */
    fun findChannelMember2(channelId: Long): Flow<PagingData<MemberBean>> {
        return repository.findChannelMember(channelId)
            .cachedIn(viewModelScope)
    }

    suspend fun exitChanel(channelId: Long): NResponse<ResultBean> {
        return repository.exitChanel(channelId)
    }

    suspend fun removeChannel(channelId: Long): NResponse<ResultBean> {
        return repository.removeChannel(channelId)
    }

    suspend fun transferChannel(channelMemberId: Long): NResponse<ResultBean> {
        return repository.transferChannel(channelMemberId)
    }

    /**
     * The defaults of null and 0 are passed to the repository unchanged, so the caller must set
     * every value it means to send.
     */
    suspend fun modifyChannel(
        channelId: Long,
        channelImgUrl: String? = null,
        channelName: String? = null,
        enterType: Int = 0,
        joinType: Int = 0,
        password: String? = null
    ): NResponse<ResultBean> {
        return repository.modifyChannel(channelId, channelImgUrl, channelName, enterType, joinType, password)
    }

    suspend fun friendAlias(alias: String,
                            friendUid: Long,
                            userId: Int
    ): NResponse<*> {
        return repository.friendAlias(alias, friendUid, userId)
    }

    suspend fun friendBlack(
        friendUid: Long,
        userId: Int
    ): NResponse<*> {
        return repository.friendBlack(friendUid, userId)
    }
    suspend fun friendBlackOut(
    friendUid: Long,
    userId: Int
    ): NResponse<*> {
    return repository.friendBlackOut(friendUid, userId)
    }


    suspend fun friendDelete(
        friendUid: Long,
        userId: Int
    ): NResponse<*> {
        return repository.friendDelete(friendUid, userId)
    }

    suspend fun friendQueryNotDisturb(
        friendUid: Long,
        userId: Int
    ): NResponse<Int> {
        return repository.friendQueryNotDisturb(friendUid, userId)
    }

    suspend fun friendSetNotDisturb(
        friendUid: Long,
        userId: Int,
        status: Int
    ): NResponse<*> {
        return repository.friendSetNotDisturb(friendUid, userId, status)
    }

    suspend fun upChannelManager(channelMemberId: String): NResponse<ResultBean> {
        return repository.upChannelManager(channelMemberId)
    }

    suspend fun downChannelManager(channelMemberId: String): NResponse<ResultBean> {
        return repository.downChannelManager(channelMemberId)
    }

    suspend fun kickOutChannel(channelId: Long, userId: Int): NResponse<ResultBean> {
        return repository.kickOutChannel(channelId, userId)
    }

    suspend fun shutupMember(channelId: Long, duration: Long, channelMemberId: String): NResponse<ResultBean> {
        return repository.shutupMember(channelId, duration, channelMemberId)
    }

    suspend fun modifyChannelShutup(channelId: Long, isShutup: Int): NResponse<ResultBean> {
        return repository.modifyChannelShutup(channelId, isShutup)
    }

    /**
     * The call returns at once; the result is not handed back, and the work is cancelled if the
     * ViewModel is cleared first.
     */
    fun findSetChannel(channelId: Long, userId: Int) {
        viewModelScope.launch {
            repository.findSetChannel(channelId, userId)
        }
    }

    fun findChannelConfig() {
        viewModelScope.launch {
            repository.findChannelConfig()
        }
    }

    fun findChannelManager(channelId: Long): LiveData<PagingData<ChannelManageItem>> {

        // cachedIn sits before asLiveData so the paged data is cached in viewModelScope; each call
        // builds a new pipeline, so callers should keep the returned LiveData rather than call
        // this again.
        return repository.findChannelManager(channelId)
            .cachedIn(viewModelScope)
            .asLiveData()

    }

    fun findChannelManagerSnapshot(channelId: Long) {
        viewModelScope.launch {
            repository.findChannelManagerSnapshot(channelId)
        }
    }

    suspend fun channelUserNoTalk(channelId: Long, userId: Int): NResponse<Long> {
        return repository.channelUserNoTalk(channelId,userId)
    }

    suspend fun modifyChannelMemberInfo(
        channelMemberId: String,
        channelNickname: String
    ): NResponse<ResultBean> {
        return repository.modifyChannelMemberInfo(channelMemberId, channelNickname)
    }

    suspend fun addShortUrl(
        busType: Int,
        content: String,
        duration: Long,
        userId: Int
    ): NResponse<ShortLinkBean> {
        return repository.addShortUrl(busType, content, duration, userId)
    }

    fun isAdmin(
        channelId: Long,
        userId: Int
    ){
        // Only this launch adds GlobalCEH to its context; the other launches in this class add no
        // context element.
        viewModelScope.launch(GlobalCEH) {
            repository.isAdmin(channelId,userId)
        }

    }
}
