/*
 * Room access to UserBean. select observes only the first row through LIMIT 1, insert replaces a
 * conflicting row, and deleteAll removes every stored user.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.UserBean

@Dao
interface UserDao {
    @Query("SELECT * FROM UserBean LIMIT 1")
    fun select(): LiveData<UserBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userBean: UserBean?)

    @Query("DELETE FROM UserBean")
    fun deleteAll()
}
