/*
 * Passes rental-home data between a repository and the UI. The four LiveData fields are the
 * repository's own objects, handed through as they are. Every suspend function forwards its call
 * to the repository and returns the result unchanged. Only loadGoodsByClassId adds behavior, by
 * caching the paged flow.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nn.common.bean.AliCustomerServiceBean
import com.nn.common.bean.Data
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentBannerBean
import com.nn.common.bean.RentGame
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.common.bean.RentHomeDatas
import com.nn.common.db.repository.RentHomeRepository

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.Flow

class RentHomeViewModel(private val repository: RentHomeRepository) : ViewModel() {

    /**
     * These fields reference the repository's LiveData instances, so observers see only what the
     * repository posts; nothing in this ViewModel writes to them.
     */
    val mPreOnlineGames: LiveData<List<RentHomeDatas.PreClass>> = repository.mPreOnlineGames

    val mHotGames: LiveData<RentHomeDatas.Category> = repository.mHotGames

    val mPcGames: LiveData<LinkedHashMap<String, List<RentGame>>> = repository.mPcGames

    val mMobileGames: LiveData<LinkedHashMap<String, List<RentGame>>> = repository.mMobileGames

    suspend fun loadBanner(): NResponse<List<RentBannerBean>> {
        return repository.loadBanner()
    }

    suspend fun loadRentHomeData(): NResponse<RentHomeDatas> {
        return repository.loadRentHomeData()
    }

    suspend fun loadGameTabs(): NResponse<List<RentGoodsLabelBean>> {
        return repository.loadGameTabs()
    }

    /**
     * cachedIn(viewModelScope) shares loaded pages with new collectors until the ViewModel is
     * cleared, for example after a configuration change. Each call still builds a fresh cached
     * flow for class_id.
     */
    fun loadGoodsByClassId(class_id: Int): Flow<PagingData<Data>> {
        return repository.loadGoodsByClassId(class_id).cachedIn(viewModelScope)
    }

    suspend fun loadServiceData(): NResponse<AliCustomerServiceBean> {
        return repository.loadServiceData()
    }

    /**
     * Both strings go to the repository as given; this ViewModel does no checking of real_name or
     * identity.
     */
    suspend fun saveIdentity(real_name: String, identity: String): NResponse<String> {
        return repository.saveIdentity(real_name, identity)
    }

    suspend fun isCertifyOn(): Boolean {
        return repository.isCertifyOn()
    }

    suspend fun isUserCertified(): Boolean {
        return repository.isUserCertified()
    }
}
