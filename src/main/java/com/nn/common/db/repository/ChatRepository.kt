/*
 * Holds a single shared repository around an AppDatabase, created lazily on first request.
 */
package com.nn.common.db.repository

import com.nn.common.db.dao.AppDatabase

class ChatRepository private constructor(private val database: AppDatabase) {

    companion object {

        @Volatile private var instance: ChatRepository? = null

        /**
         * Double-checked locking builds one instance; later calls return it and ignore their
         * database argument.
         */
        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                instance ?: ChatRepository(database).also { instance = it }
            }
    }

}
