/*
 * Room DAO for the third_bind table: it observes every row as LiveData, inserts a list where rows
 * with a conflicting key are replaced, and deletes all rows.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.ThirdBind

@Dao
interface ThirdBindDao {
    @Query("SELECT * FROM third_bind")
    fun getAllBindInfo(): LiveData<List<ThirdBind>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ThirdBind>)

    @Query("DELETE FROM third_bind")
    fun deleteAll()
}
