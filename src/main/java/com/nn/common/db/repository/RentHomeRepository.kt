/*
 * Fetches rent-home data on the IO dispatcher and exposes parts of it through LiveData fields.
 * loadRentHomeData splits one response into pre-listed games, a hot category, and PC and mobile
 * categories. handleGroupData turns the PC and mobile categories into ordered maps of sections.
 * The other suspend methods return raw responses or booleans for banners, labels, customer service
 * and identity checks, and loadGoodsByClassId returns a paged Flow. All callers share one instance
 * through getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.bean.AliCustomerServiceBean
import com.nn.common.bean.Data
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentBannerBean
import com.nn.common.bean.RentGame
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.common.bean.RentHomeDatas
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.RentHomeGoodsPagingSource
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.CLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class RentHomeRepository private constructor(private val database: AppDatabase) {
    val mPreOnlineGames = MutableLiveData<List<RentHomeDatas.PreClass>>()
    val mHotGames = MutableLiveData<RentHomeDatas.Category>()
    /**
     * The map's insertion order is the display order: recent_visit, hot, then letter groups in
     * ascending order, then "#".
     */
    val mPcGames = MutableLiveData<LinkedHashMap<String, List<RentGame>>>()
    val mMobileGames = MutableLiveData<LinkedHashMap<String, List<RentGame>>>()

    suspend fun loadBanner(): NResponse<List<RentBannerBean>> = withContext(Dispatchers.IO) {
        Api.getInstance2().banner()
    }

    suspend fun loadRentHomeData(): NResponse<RentHomeDatas> = withContext(Dispatchers.IO) {
        // apply hands back the response unchanged, and the LiveData fields are filled as a side
        // effect. postValue is needed because this block runs off the main thread.
        return@withContext Api.getInstance2().loadRentHomeData(emptyMap()).apply {
            if (status == Status.SUCCESS) {
                val preOnlineGames = retData?.preClassList//预上架游戏,这个是可玩游戏
                //热门游戏
                val hotGames = retData?.categoryList?.find { it.id == "17" }
                //PC游戏
                val pcGames = retData?.categoryList?.find { it.id == "1" }
                //手机游戏
                val mobileGames = retData?.categoryList?.find { it.id == "84" }
                // Categories are matched by fixed ids. If an id is absent, the value is null, and
                // handleGroupData turns a null category into an empty map.
                mPreOnlineGames.postValue(preOnlineGames)
                mHotGames.postValue(hotGames)

                val pcGroupMap = handleGroupData(pcGames)
                CLog.d("pcGroupMap size=" + pcGroupMap.size)
                mPcGames.postValue(pcGroupMap)

                val mobileGroupMap = handleGroupData(mobileGames)
                CLog.d("mobileGroupMap size=" + mobileGroupMap.size)
                mMobileGames.postValue(mobileGroupMap)
            } else {
                // On failure every field is posted null, so observers get null instead of keeping
                // the values from an earlier load.
                mHotGames.postValue(null)
                mPcGames.postValue(null)
                mMobileGames.postValue(null)
                mPreOnlineGames.postValue(null)
            }
        }
    }

    /**
     * Builds sections in a set order: recent, hot, one group per first letter, then "#". For
     * example, classes with letters [null, "3", "A", "A", "B"] give A→2 games, B→1 game and "#"→2
     * games.
     */
    private fun handleGroupData(category: RentHomeDatas.Category?): LinkedHashMap<String, List<RentGame>> {
        val groupMap = linkedMapOf<String, List<RentGame>>()
        //最近游玩
        category?.recentData?.let { if (it.isNotEmpty()) groupMap["recent_visit"] = it }
        //热度排序
        category?.hotData?.let { if (it.isNotEmpty()) groupMap["hot"] = it }
        //自然排序
        var classes = category?.classes
        classes?.run {
            // sortedBy places null letters first. So null items, and items whose letters sort
            // below "A" such as digits, land before the first item whose letter is at least "A".
            val sortList = sortedBy { it.game_ucfirst }.toMutableList()
            val headList = mutableListOf<RentGame>()
            var pickItem = sortList.find {
                (it.game_ucfirst ?: "#") >= "A"
            }
            // If no letter reaches "A", the whole sorted list goes under "#".
            if (null == pickItem) {
                if (sortList.size > 0) {
                    headList.addAll(sortList)
                    sortList.clear()
                }
            } else {
                headList.addAll(sortList.subList(0, sortList.indexOf(pickItem)))
                sortList.removeAll(headList)
                // Each pass takes the letter of the first remaining item and moves every item with
                // that letter into one group. Groups are therefore added in ascending order, and
                // the loop ends once sortList is empty.
                while (0 < sortList.size) {
                    sortList[0].run {
                        game_ucfirst?.run {
                            val pickList = sortList.filter { this ==  it.game_ucfirst}
                            groupMap[this] = pickList
                            sortList.removeAll(pickList)
                        }
                    }
                }
            }
            if (headList.isNotEmpty()) {
                // "#" is inserted after the letter groups, so it comes last in the map.
                groupMap["#"] = headList
            }
        }
        return groupMap
    }

    suspend fun loadGameTabs(): NResponse<List<RentGoodsLabelBean>> = withContext(Dispatchers.IO) {
        Api.getInstance2().labels()
    }

    fun loadGoodsByClassId(class_id: Int): Flow<PagingData<Data>> {
        // Each collection builds a new RentHomeGoodsPagingSource for the class id. The first load
        // asks for 10 items, and the next page is requested when 4 items remain unseen.
        return Pager(
            PagingConfig(
                pageSize = 10,//当配置分页大小时，则也必须设置该参数
                prefetchDistance = 4, // 设置预取距离，这是触发新数据加载的关键
                enablePlaceholders = false, // 启用占位符，通常在使用DiffUtil进行刷新/插入/删除时使用，设置为false,必须使用diffUtil设置
                initialLoadSize = 10, // 在初始加载时尝试加载的数据量,当不配置该参数时，则采用默认参数 initialLoadSize = pageSize * 3
                //pageSize and prefetchDistance,prefetchDistance 配置可以加载更多的预设数量，用户体验更好
                //initialLoadSize 首次进入会加载多页更多，
                //maxSize 该参数须配置placeholder，=pageSize+2*prefetchDistance（如果在滚动过程中，加载的数据过多，就会自动把顶部的数据拆掉，同事顶部偏移值也更新）
            ),
        ) { RentHomeGoodsPagingSource(class_id) }.flow
    }

    suspend fun loadServiceData(): NResponse<AliCustomerServiceBean> = withContext(Dispatchers.IO) {
        Api.getInstance().getAliCloudService(emptyMap())
    }

    suspend fun saveIdentity(realName: String, identity: String): NResponse<String> = withContext(Dispatchers.IO){
        Api.getBoheSellerApi().run {
            saveIdentity(mutableMapOf("real_name" to realName, "identity" to identity))
        }
    }

    /**
     * Returns false only when the request succeeds and user_real_switch is "2". A failed request
     * counts as switched on.
     */
    suspend fun isCertifyOn(): Boolean = withContext(Dispatchers.IO) {
        return@withContext Api.getInstance3().isCertifyOn().run {
            if (status == Status.SUCCESS) {
                retData?.user_real_switch != "2"
            } else {
                true
            }
        }
    }

    /**
     * Returns true only on success with "1"; a failed request counts as not certified.
     */
    suspend fun isUserCertified(): Boolean = withContext(Dispatchers.IO) {
        return@withContext Api.getBoheSellerApi().isUserCertified().run {
            if (status == Status.SUCCESS) {
                retData?.is_certification() == "1"
            } else {
                false
            }
        }
    }

    companion object {
        @Volatile
        var instance: RentHomeRepository? = null
        /**
         * The volatile read skips the lock once the instance exists. The second check inside
         * synchronized stops two threads from each creating an instance. The database passed on
         * later calls is ignored.
         */
        fun getInstance(database: AppDatabase) = instance
            ?: synchronized(this) {
                instance
                    ?: RentHomeRepository(database).also { instance = it }
            }
    }
}
