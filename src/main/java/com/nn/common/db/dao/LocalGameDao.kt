/*
 * Declares access to the local_games table: all rows as LiveData or as a blocking list, a bulk
 * insert that replaces conflicting rows, and deletion of one game or of every row.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.LocalGame

@Dao
interface LocalGameDao {
    @Query("SELECT * FROM local_games")
    fun getLocalGames(): LiveData<List<LocalGame>>

    @Query("SELECT * FROM local_games")
    fun getLocalGamesSync(): List<LocalGame>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(games: List<LocalGame>)

    @Delete
    fun delete(game: LocalGame)

    @Query("DELETE FROM local_games")
    fun deleteAll()
}
