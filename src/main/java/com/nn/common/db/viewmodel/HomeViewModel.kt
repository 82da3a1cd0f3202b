/*
 * Exposes home-screen data from HomeRepository to the UI: the LiveData fields come straight from
 * the repository, and the methods launch repository calls in viewModelScope so they end with the
 * ViewModel. Two paged loaders, one for find-user lists and one for active channels, each keep a
 * page counter and a busy flag between calls. The channel loader stops after an empty page until
 * forceAppIndexInfoPage resets its counter and flag. Paging flows are cached in viewModelScope so
 * collectors share one stream.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.bean.AppBean2
import com.nn.common.bean.ExerciseBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewBean
import com.nn.common.bean.PageBean
import com.nn.common.db.repository.HomeRepository
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.table.TagBean
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * @description: 首页数据
 */
class HomeViewModel constructor(private val repository: HomeRepository) : ViewModel() {


    /**
     * Holds the last lastMessageIdMore launch so that a new call can cancel it.
     */
    private var job: Job? = null

    val banner: LiveData<List<BannerBean>> = repository.banner
    val tag: LiveData<List<TagBean>> = repository.tag
    val homeData: LiveData<NResponse<AppBean2>> = repository.homeData
    var findUserLiveData: LiveData<NResponse<PageBean<CommunityBean>>> = repository.findUserLiveData
    /**
     * Next page to request when not refreshing; starts at 1 and only moves on after a successful,
     * non-empty page.
     */
    private var findUserPage = 1

    suspend fun banner() {
        repository.banner()
    }

    fun bannerClick(id: Int) {
        viewModelScope.launch {
            repository.bannerClick(id)
        }
    }

    fun exercise(): Flow<PagingData<ExerciseBean>> {
        return repository.exercise().cachedIn(viewModelScope)
    }

    fun news(): Flow<PagingData<NewBean>> {
        return repository.news().cachedIn(viewModelScope)
    }

    fun newsClick(noticeId: Int) {
        viewModelScope.launch {
            repository.newsClick(noticeId)
        }
    }

    /**
     * Blocks overlapping find-user loads.
     */
    private var isFindUserRequest = false

    /**
     * Marks that there is no more data once an empty page has arrived; a refresh still loads.
     */
    private var findUserNoMore = false

    fun findUserServerList(userId: Int, isRefresh: Boolean) {
        // The flag is cleared when the response returns; after an empty list only a refresh gets
        // past here.
        if (isFindUserRequest || (findUserNoMore && !isRefresh)) return
        viewModelScope.launch {
            isFindUserRequest = true
            // A refresh always asks for page 1; e.g. after pages 1 and 2 have loaded findUserPage
            // is 3, and a refresh sets it back to 2 once page 1 returns items.
            val request = if (isRefresh) 1 else findUserPage
            repository.findUserServerList(userId, request).also {
                isFindUserRequest = false
                // On a failed status nothing changes, so the next call asks for the same page
                // again.
                if (it.status == Status.SUCCESS) {
                    val list = it.retData!!.list
                    // 没有更多数据时不再请求
                    if (list.isNullOrEmpty()) {
                        findUserNoMore = true
                    } else {
                        findUserNoMore = false
                        findUserPage = request + 1
                    }
                }
            }
        }
    }

    fun findGameTags() {
        viewModelScope.launch {
            repository.findGameTags()
        }
    }

    fun appIndexInfoPage() {
        viewModelScope.launch {
            repository.appIndexInfoPage()
        }
    }

    /**
     * Unlike appIndexInfoPage, this suspends until the repository call ends and then reopens
     * channel paging from page 1.
     */
    suspend fun forceAppIndexInfoPage() {
        repository.appIndexInfoPage()
        // 频道信息已拉取，分页状态重置
        lastRequestedChannelPage = 1
        isRequestChannel = false
    }

    fun lastMessageIdMore() {
        // Only the latest request keeps running; an earlier one still in flight is cancelled.
        job?.cancel()
        job = viewModelScope.launch {
            repository.lastMessageIdMore()
        }
    }

    /**
     * Page that the next findActiveChannel call requests; forceAppIndexInfoPage resets it to 1.
     */
    private var lastRequestedChannelPage = 1
    /**
     * Serves as both the busy flag and the end-of-data flag; while it is true, findActiveChannel
     * returns at once.
     */
    private var isRequestChannel = false

    fun findActiveChannel() {
        if (isRequestChannel) return
        viewModelScope.launch {
            isRequestChannel = true
            val request = lastRequestedChannelPage // 用局部变量记录本次请求页
            repository.findActiveChannel(request).also {
                isRequestChannel = false
                if (it.status == Status.SUCCESS) {
                    val list = it.retData!!.list
                    // 没有更多数据时不再请求
                    if (list.isNullOrEmpty()) {
                        // Leaves the flag set so that later calls return early, until
                        // forceAppIndexInfoPage clears it.
                        isRequestChannel = true
                    } else {
                        lastRequestedChannelPage++
                    }
                }
            }
        }
    }


    /**
     * This and onAnnouncementRead pass straight through and return the repository's response to
     * the caller.
     */
    suspend fun getAnnouncementMsgList(): NResponse<List<AnnouncementMsgBean>> = repository.getAnnouncementMsgList()

    suspend fun onAnnouncementRead(noticeId: String): NResponse<Any> = repository.onAnnouncementRead(noticeId)
}
