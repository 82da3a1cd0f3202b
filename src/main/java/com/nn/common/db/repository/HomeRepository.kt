/*
 * Loads home-screen data through Api on the IO dispatcher and either stores it in Room DAOs
 * (banners, search tags) or publishes it through LiveData (homeData, findUserLiveData).
 * appIndexInfoPage builds homeData by grouping articles and channels under each server.
 * lastMessageIdMore then polls every 15 seconds, refills each channel's message lists and reposts
 * the same value. findActiveChannel merges more active channels into that value, using busId,
 * which only appIndexInfoPage sets, so the index page must load first. Exercise and news paging
 * flows are built fresh on each call.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.bean.AppBean2
import com.nn.common.bean.AppCommunityCard
import com.nn.common.bean.ArticleBean
import com.nn.common.bean.ChannelBean
import com.nn.common.bean.ChannelMsgData
import com.nn.common.bean.ExerciseBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewBean
import com.nn.common.bean.PageBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.ExercisePagingSource
import com.nn.common.db.paging.NewPagingSource
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.table.TagBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class HomeRepository private constructor(
    private val database: AppDatabase,
) {
    companion object {
        @Volatile
        private var instance: HomeRepository? = null


        /**
         * Double-checked locking on the volatile field; the database from the first call is kept
         * and later arguments are ignored.
         */
        fun getInstance(database: AppDatabase): HomeRepository =
            instance ?: synchronized(this) {
                instance ?: HomeRepository(database).also { instance = it }
            }
    }

    //获取本地所有Banner图
    val banner: LiveData<List<BannerBean>> = database.bannerDao().select()
    //获取本地所有搜索词
    val tag: LiveData<List<TagBean>> = database.tagDao().select()

    /**
     * Channel id of the last active channel from appIndexInfoPage, sent as the cursor to
     * findActiveChannel; stays 0 until an index load succeeds with a non-empty list.
     */
    private var busId = 0
    val homeData = MutableLiveData<NResponse<AppBean2>>()

    /** 获取Banner*/
    suspend fun banner() {
        withContext(Dispatchers.IO) {
            val response = Api.getInstance().banner("2")
            if (response.status == Status.SUCCESS) {
                // On failure nothing is written, so the banner LiveData keeps showing the
                // previously stored rows.
                database.bannerDao().insertData(response.retData!!)
            }
        }
    }

    //Banner浏览量
    suspend fun bannerClick(id: Int) {
        withContext(Dispatchers.IO) {
            Api.getInstance().bannerClick(id)
        }
    }

    /**
     * Each call creates a new Pager and a new ExercisePagingSource, with pages of 20 and no
     * placeholders.
     */
    fun exercise(): Flow<PagingData<ExerciseBean>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
        pagingSourceFactory = { ExercisePagingSource() }
    ).flow

    fun news(): Flow<PagingData<NewBean>> = Pager(
        PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
        pagingSourceFactory = { NewPagingSource() }
    ).flow

    //最新动态浏览量
    suspend fun newsClick(noticeId: Int) {
        withContext(Dispatchers.IO) {
            Api.getInstance().newsClick(noticeId)
        }
    }

    /**
     * serverId of the last item of the previous page, sent as the cursor for the next page.
     */
    private var findUserBusId = 0L
    var findUserLiveData = MutableLiveData<NResponse<PageBean<CommunityBean>>>()

    /** 获取玩家发现感兴趣的服务器*/
    suspend fun findUserServerList(
        userId: Int, page: Int,
    ): NResponse<PageBean<CommunityBean>> {
        var response = NResponse<PageBean<CommunityBean>>(Status.LOADING)
        // A refresh asks for page 1, so it starts again from the first server.
        if (page == 1) findUserBusId = 0L
        withContext(Dispatchers.IO) {
            response = Api.getInstance().findUserServerList(
                userId, findUserBusId, page, 10000
            )
            if (response.status == Status.SUCCESS) {
                // An empty page returns early, leaving the cursor unchanged and posting nothing,
                // but the response is still returned to the caller.
                if (response.retData!!.list.isNullOrEmpty()) {
                    return@withContext
                }
                // The cursor is taken before filtering, so it is the last server the backend sent
                // even if that entry is removed next.
                findUserBusId = response.retData!!.list.last().serverId
                (response.retData!!.list as MutableList<CommunityBean>).removeAll { it.serverTypeId == 1 }
                // Entries with serverTypeId 1 have been removed; the returned response is the same
                // object, so the caller also sees the filtered list.
                findUserLiveData.postValue(response)
            }
        }
        return response
    }

    //更新搜索词
    suspend fun findGameTags() {
        withContext(Dispatchers.IO) {
            val response = Api.getInstance().findGameTags(0, 1, 20)
            if (response.status == Status.SUCCESS) {
                database.tagDao().insertData(response.retData!!.list)
            }
        }
    }

    suspend fun appIndexInfoPage() {
        withContext(Dispatchers.IO) {
            val response = Api.getInstance().appIndexInfoPage()
            if (response.status == Status.SUCCESS) {
                //服务器列表
                val serverList = response.retData!!.serverList
                //文章列表，最新动态
                val articleList = response.retData!!.articleList
                //频道列表
                val channelList = response.retData!!.channelList
                //热门频道，最活跃的频道列表
                val activeChannelList = response.retData!!.activeChannelList
                if (!activeChannelList.isNullOrEmpty()) {
                    busId = activeChannelList.last().channelId
                }

                // Example: servers A and B with articles for A, A and B give card A two articles
                // and card B one. Articles or channels whose serverId matches no server are
                // dropped.
                val communityCard = ArrayList<AppCommunityCard>()
                if (!serverList.isNullOrEmpty()) {
                    serverList.forEach { serverBean ->
                        val articleList2 = ArrayList<ArticleBean>()
                        if (!articleList.isNullOrEmpty()) {
                            articleList.forEach {
                                if (it.serverId == serverBean.serverId) {
                                    articleList2.add(it)
                                }
                            }
                        }
                        val channelList2 = ArrayList<ChannelBean>()
                        if (!channelList.isNullOrEmpty()) {
                            channelList.forEach {
                                if (it.serverId == serverBean.serverId) {
                                    channelList2.add(it)
                                }
                            }
                        }
                        val item2 = AppCommunityCard(
                            serverBean, articleList2, channelList2
                        )
                        communityCard.add(item2)
                    }
                }
                // activeChannelList is passed through unchanged and may be null or empty.
                homeData.postValue(
                    NResponse(
                        status = Status.SUCCESS, retData = AppBean2(
                            communityCard, activeChannelList
                        )
                    )
                )
            } else {
                // Errors replace homeData, carrying the backend message and code.
                homeData.postValue(
                    NResponse(
                        status = Status.ERROR, retMsg = response.retMsg, retCode = response.retCode
                    )
                )
            }
        }
    }

    /**
     * Runs blocking on the caller's thread and mutates the channel in place; a failed request
     * leaves the channel's previous lists untouched.
     */
    private fun lastMessageId(channel: ChannelBean) {
        val response = Api.getInstance().lastMessageId(channel.channelId, 0, 1, 15)
        if (response.status == Status.SUCCESS) {
            val allMsg = response.retData!!.dataList
            val listOne = ArrayList<ChannelMsgData>()
            val listTwo = ArrayList<ChannelMsgData>()
            val listThree = ArrayList<ChannelMsgData>()
            // Deals the messages round-robin by index: 0, 3, 6 go to list one, 1, 4 to list two,
            // 2, 5 to list three; 7 messages give sizes 3, 2, 2.
            for (i in allMsg.indices) {
                val data = allMsg[i]
                when (i % 3) {
                    0 -> {
                        listOne.add(data)
                    }

                    1 -> {
                        listTwo.add(data)
                    }

                    2 -> {
                        listThree.add(data)
                    }
                }
            }
            channel.dataList1 = listOne
            channel.dataList2 = listTwo
            channel.dataList3 = listThree
        }
    }

    /** 循环获取最新的消息*/
    suspend fun lastMessageIdMore() {
        withContext(Dispatchers.IO) {
            // Loops until the calling coroutine is cancelled; the delay outside the try is also a
            // cancellation point.
            while (isActive) {
                try {
                    // Reads the current value off the main thread; before appIndexInfoPage has
                    // posted success data this round does nothing.
                    homeData.value?.retData?.apply {
                        communityCard.forEach { card ->
                            //一个服务器
                            card.channel.forEach { channel ->
                                //一个频道
                                lastMessageId(channel)
                            }
                        }
                        // Reposts the same mutated instance so observers are notified of the
                        // refreshed channel messages.
                        homeData.postValue(homeData.value)
                    }
                } catch (e: Exception) {
                    // A failure in one round is only printed and polling continues after the
                    // delay.
                    e.printStackTrace()
                }
                delay(15000)
            }
        }
    }

    /** 首页热门频道*/
    suspend fun findActiveChannel(page: Int): NResponse<PageBean<ChannelBean>> {
        var response = NResponse<PageBean<ChannelBean>>(Status.LOADING)
        withContext(Dispatchers.IO) {
            // Uses busId from the last appIndexInfoPage; before that it is 0.
            response = Api.getInstance().findActiveChannel(busId, page, 50)
            if (response.status == Status.SUCCESS) {
                // The shared list is mutated on the main thread. If homeData has no success data,
                // nothing is merged but the response is still returned.
                withContext(Dispatchers.Main) { homeData.value?.retData?.apply {
                    // Requires the list held in homeData to be mutable; the cast does not copy it.
                    val myList = activeChannelList as MutableList<ChannelBean>
                    val newList = response.retData!!.list
                    if (page == 1) {
                        // On page 1, entries equal to the new ones are removed before appending,
                        // so refreshed channels move to the end instead of appearing twice.
                        myList.removeAll(newList)
                        myList.addAll(newList)
                    } else {
                        myList.addAll(newList)
                    }
                    homeData.postValue(homeData.value)
                } }
            }
        }
        return response
    }

    /** 获取要公告信息*/
    suspend fun getAnnouncementMsgList(): NResponse<List<AnnouncementMsgBean>> = withContext(Dispatchers.IO) {
        Api.getInstance().getAnnouncementMsgList()
    }

    /** 已阅读公告*/
    suspend fun onAnnouncementRead(noticeId: String): NResponse<Any> {
        var response: NResponse<Any> = NResponse(Status.LOADING)
        // The LOADING value is replaced by whatever the API call returns.
        withContext(Dispatchers.IO) {
            response = Api.getInstance().onAnnouncementRead(noticeId)
        }
        return response
    }
}
