/*
 * Supplies repositories and ViewModelProvider.Factory objects for the screens. Each factory wraps
 * a lambda, so the view model and its repository are fetched only when the provider asks the
 * factory to create the model. Repositories backed by the database get it from the application
 * context, and the rest take no arguments. Repositories come from their own getInstance methods,
 * so whether factories share one depends on those methods.
 */
package com.nn.common.utils

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.CommonRepository
import com.nn.common.db.repository.HomeRepository
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.repository.OrderRepository
import com.nn.common.db.repository.RentHomeRepository
import com.nn.common.db.repository.RentSearchRepository
import com.nn.common.db.repository.ValueAddedServiceRepository
import com.nn.common.db.viewmodel.CommonViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel

/**
 * 提供各页面所用的 repository 和 ViewModel 工厂
 */
object InjectorUtils {

    /**
     * Passing the application context keeps an Activity context from reaching the database,
     * whichever context the caller holds.
     */
    private fun db(context: Context) = AppDatabase.getDB(context.applicationContext)

    /**
     * The lambda alone decides what is built and modelClass is never checked, so each factory must
     * be used only for the model its lambda creates.
     */
    private fun factory(build: () -> ViewModel) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = build() as T
    }

    /**
     * Public so callers can reach the login repository without a view model; the login factory
     * builds through it as well.
     */
    fun getLoginRepository(context: Context): LoginRepository = LoginRepository.getInstance(db(context))

    fun provideLoginViewModelFactory(context: Context): ViewModelProvider.Factory =
        factory { LoginViewModel(getLoginRepository(context)) }

    fun provideHomeViewModelFactory(context: Context): ViewModelProvider.Factory =
        factory { HomeViewModel(HomeRepository.getInstance(db(context))) }

    fun provideRentHomeViewModelFactory(context: Context): ViewModelProvider.Factory =
        factory { RentHomeViewModel(RentHomeRepository.getInstance(db(context))) }

    fun provideRentSearchViewModelFactory(context: Context): ViewModelProvider.Factory =
        factory { RentSearchViewModel(RentSearchRepository.getInstance()) }

    fun provideOrderViewModelFactory(context: Context): ViewModelProvider.Factory =
        factory { OrderViewModel(OrderRepository.getInstance()) }

    fun provideValueAddedServiceViewModelFactory(context: Context): ViewModelProvider.Factory =
        factory { ValueAddedServiceViewModel(ValueAddedServiceRepository.getInstance(db(context))) }

    fun provideCommonViewModelFactory(): ViewModelProvider.Factory =
        factory { CommonViewModel(CommonRepository.getInstance()) }
}
