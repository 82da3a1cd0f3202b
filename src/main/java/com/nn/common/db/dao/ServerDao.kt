/*
 * Room access to nn_server rows, offering a bulk REPLACE insert, a one-shot suspend read, an
 * observable read that re-emits on change, and a full delete. deleteAll and insert are separate
 * statements, so an observer may see the empty table between them when they are called in that
 * order.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.ServerVo

@Dao
interface ServerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<ServerVo>)

    @Query("SELECT * FROM nn_server")
    suspend fun selectAll(): List<ServerVo>?

    @Query("SELECT * FROM nn_server")
    fun selectAllLiveData(): LiveData<MutableList<ServerVo>>

    @Query("DELETE FROM nn_server")
    suspend fun deleteAll()
}
