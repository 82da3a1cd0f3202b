package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.HistoryBean

/**
 * Search history, one list per type. A keyword searched again replaces its row with the new time.
 */
@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: HistoryBean)

    /**
     * Newest first.
     */
    @Query("SELECT * FROM search_history WHERE type = :type ORDER BY time DESC")
    suspend fun select(type: Int): List<HistoryBean>

    @Query("DELETE FROM search_history WHERE type = :type")
    suspend fun delete(type: Int)
}
