/*
 * Room data-access interface over the chat_friend table. It offers LiveData reads, which re-emit
 * whenever the table changes, and suspend reads, which return once. Inserts replace a conflicting
 * row. Narrow UPDATE statements change one or two columns (status, name, remark name, online state
 * or device) without rewriting the row. Each method runs as its own statement, and no call order
 * is required.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.Friend

@Dao
interface ChatFriendDao {
    /**
     * Emits the whole table again after every change to chat_friend, unlike selectAll, which reads
     * once.
     */
    @Query("SELECT * FROM chat_friend")
    fun select(): LiveData<List<Friend>>

    @Query("SELECT * FROM chat_friend")
    suspend fun selectAll(): List<Friend>?

    @Query("select * from chat_friend where friendUid=:friendUid")
    fun getFriendInfoByUid(friendUid: Int): LiveData<Friend>

    /**
     * Returns null when no row has this friendUid.
     */
    @Query("select * from chat_friend where friendUid=:friendUid")
    suspend fun queryFriendByUserId(friendUid: Int): Friend?

    @Query("select * from chat_friend where status=:status")
    suspend fun queryFriendByStatus(status:Int): List<Friend>?

    @Query("select * from chat_friend where status=1")
    fun selectFriend(): LiveData<List<Friend>>

    /**
     * REPLACE removes a conflicting existing row and inserts this one, so the call works as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(friend: Friend?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(friends: List<Friend>)

    /**
     * Returns the number of rows removed, which is 0 when the uid is absent.
     */
    @Query("delete from chat_friend where friendUid=:friendUid")
    suspend fun delete(friendUid: Int): Int

    /**
     * Matches the row by the entity's primary key and returns how many rows changed.
     */
    @Update
    suspend fun update(friend: Friend?): Int

    @Delete
    suspend fun delete(friend: Friend): Int

    /**
     * Empties the table, and observers of select then receive an empty list.
     */
    @Query("Delete from chat_friend")
    suspend fun deleteAll()

    //把所有好友的状态都修改了
    @Query("update chat_friend set status=:status")
    suspend fun updateAllFriendStatus(status: Int)

    //修改好友的状态
    @Query("update chat_friend set status=:status where friendUid=:friendUid")
    suspend fun updateStatus(friendUid: Int, status: Int)

    //修改好友的昵称
    @Query("update chat_friend set name=:alias where friendUid=:friendUid")
    suspend fun updateAlias(friendUid: Int, alias: String?)

    /**
     * Writes friendRemarkName, not the name column that updateAlias sets, on every uid in the
     * list; Room expands the list into one bound parameter per element.
     */
    @Query("update chat_friend set friendRemarkName=:alias where friendUid in (:friendUid)")
    suspend fun updateAliasInFriendList(friendUid: List<Int>,alias: String)

    //更新默认内容
    @Query("update chat_friend set status=:status,name=:alias where friendUid=:friendUid")
    suspend fun updateFriendToDefault(friendUid: Int, status: Int, alias: String?)

    //查询匹配好友
    @Query("select * from chat_friend where name like '%'||:condition||'%' or nickName like '%'||:condition||'%' or friendRemarkName like '%'||:condition||'%'")
    suspend fun searchFriend(condition: String?): List<Friend>

    /**
     * 更新好友在线状态
     */
    @Query("UPDATE chat_friend SET onlineStatus =:onlineStatus WHERE friendUid =:friendUid")
    suspend fun updateOnlineStatus(friendUid: Int, onlineStatus: Int)

    /**
     * Stores the given string as it is in the single onlineDevice column.
     */
    @Query("update chat_friend set onlineDevice=:onlineDeveceTypes where friendUid =:friendUid")
    suspend fun updateOnlineDevice(friendUid: Int, onlineDeveceTypes: String)
}
