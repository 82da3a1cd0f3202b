/*
 * Room access to chat_tag, with an observable full read and insertData. insertData deletes all
 * tags and inserts the new list inside one transaction, so observers receive either the old set or
 * the new one.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nn.common.db.table.TagBean

@Dao
interface TagDao {
    @Query("SELECT * FROM chat_tag")
    fun select(): LiveData<List<TagBean>>

    @Transaction
    fun insertData(list: List<TagBean>?) {
        deleteAll()
        // A null or empty list skips the insert, so the table is left empty.
        if (!list.isNullOrEmpty()){
            inserts(list)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(list: List<TagBean>)


    @Query("DELETE FROM chat_tag")
    fun deleteAll()
}
