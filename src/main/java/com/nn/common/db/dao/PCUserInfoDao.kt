/*
 * Room access to the PCUserInfo table. select observes only the first row through LIMIT 1, insert
 * replaces a conflicting row, and deleteAll clears the table.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.PCUserInfo

@Dao
interface PCUserInfoDao {
    @Query("SELECT * FROM PCUserInfo LIMIT 1")
    fun select(): LiveData<PCUserInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pcUser: PCUserInfo?)

    @Query("DELETE FROM PCUserInfo")
    fun deleteAll()
}
