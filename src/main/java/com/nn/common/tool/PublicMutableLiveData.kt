package com.nn.common.tool

import androidx.lifecycle.MutableLiveData

/**
 * 可在仓库外设值的 LiveData
 */
class PublicMutableLiveData<T> : MutableLiveData<T>()
