/*
 * Room access to sensitive_word, offering a bulk REPLACE insert, a blocking read of every row, and
 * a suspend count that includes only non-null word values.
 */
package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.SensitiveWord

@Dao
interface SensitiveWordDao {
    //插入数据，全面覆盖
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(words: MutableList<SensitiveWord>)

    @Query("select * from sensitive_word")
    fun queryWords(): MutableList<String>

    @Query("select count(word) from sensitive_word")
    suspend fun count(): Int
}
