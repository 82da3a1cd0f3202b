/*
 * Suspend functions that save a RemoteKeysEntity, replacing any row it conflicts with, and that
 * read or delete rows by remoteName.
 */
package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.RemoteKeysEntity

@Dao
interface RemoteKeysDao {
    /**
     * REPLACE deletes the conflicting row before inserting, so the new entity wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remoteKeyEntity: RemoteKeysEntity)

    /**
     * Null when no key is stored under this name.
     */
    @Query("SELECT * FROM RemoteKeysEntity where remoteName = :remoteName ")
    suspend fun getRemoteKeys(remoteName: String): RemoteKeysEntity?

    @Query("DELETE FROM RemoteKeysEntity where remoteName = :name")
    suspend fun clearRemoteKeys(name: String)
}
