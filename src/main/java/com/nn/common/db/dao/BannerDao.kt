/*
 * Room DAO for the banners table: select observes all rows, and insertData swaps the whole set in
 * one transaction.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nn.common.db.table.BannerBean

@Dao
interface BannerDao {
    @Query("SELECT * FROM banners")
    fun select(): LiveData<List<BannerBean>>

    /**
     * Replaces the stored banners with the given ones in one transaction.
     */
    @Transaction
    fun insertData(list: List<BannerBean>) {
        // Deleting first drops banners absent from list, and an empty list leaves the table empty.
        deleteAll()
        inserts(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(list: List<BannerBean>)

    @Query("DELETE FROM banners")
    fun deleteAll()
}
