/*
 * Room access to nn_server_group rows stored as ServerGroupLabelBean, offering a bulk REPLACE
 * insert, a one-shot suspend read, an observable read and a full delete. deleteAll and insert
 * commit separately, so an observer can briefly receive an empty list between them.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.bean.chat.ServerGroupLabelBean

@Dao
interface ServerGroupLabelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<ServerGroupLabelBean>)

    @Query("SELECT * FROM nn_server_group")
    suspend fun selectAll(): List<ServerGroupLabelBean>?

    @Query("SELECT * FROM nn_server_group")
    fun selectAllLiveData(): LiveData<List<ServerGroupLabelBean>>

    @Query("DELETE FROM nn_server_group")
    suspend fun deleteAll()
}
