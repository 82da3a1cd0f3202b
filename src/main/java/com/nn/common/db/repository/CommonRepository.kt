/*
 * Keeps one MutableLiveData per string tag, created on first request and shared through a single
 * lazily built instance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData

class CommonRepository {

    private val liveDataMap = HashMap<String, MutableLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> obtainLiveData(busTag: String): MutableLiveData<T> {
        // Every later call with the same tag gets this same object, cast unchecked to whatever T
        // the caller asks for.
        if (liveDataMap[busTag] == null) {
            liveDataMap[busTag] = MutableLiveData<T>()
        }
        return (liveDataMap[busTag]) as MutableLiveData<T>
    }

    companion object {

        @Volatile
        private var instance: CommonRepository? = null

        @JvmStatic
        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: CommonRepository().also { instance = it }
            }
    }

}
