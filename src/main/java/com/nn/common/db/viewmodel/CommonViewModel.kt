/*
 * A thin ViewModel that forwards busTag lookups to CommonRepository.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nn.common.db.repository.CommonRepository

/**
 * 页面间传递事件: 同一个 busTag 得到同一个 LiveData
 */
class CommonViewModel(private val repository: CommonRepository) : ViewModel() {

    /**
     * Whether a tag reuses a LiveData is decided by the repository, not here.
     */
    fun obtainLiveData(busTag: String): MutableLiveData<Any?> = repository.obtainLiveData(busTag)
}
