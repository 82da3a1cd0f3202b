/*
 * Reads and writes the channel table. The group queries treat rows with channelType 6 as groups,
 * and the channel queries treat every other type as a channel. Inserts and updates replace a row
 * with the same channelId, and deletes match on it. The LiveData queries emit again whenever the
 * channel table changes, so observers refresh after any of these writes.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.ChatChannel

@Dao
interface ChatChannelDao {

    // 频道
    @Insert(entity = ChatChannel::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(chatChannel: ChatChannel)

    /**
     * REPLACE on a clashing channelId deletes the old row and inserts the new one. Fields are not
     * merged; the stored row becomes exactly the new object.
     */
    @Insert(entity = ChatChannel::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(chatChannels: List<ChatChannel>)

    @Update(entity = ChatChannel::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(chatChannel: ChatChannel)

    @Update(entity = ChatChannel::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(chatChannels: List<ChatChannel>)

    @Delete(entity = ChatChannel::class)
    suspend fun delete(chatChannel: ChatChannel)

    @Delete(entity = ChatChannel::class)
    suspend fun delete(chatChannel: List<ChatChannel>)

    @Query("Select * from channel")
    fun select():LiveData<List<ChatChannel?>?>

    @Query("Select * from channel where channelType <> 6")
    fun selectChannel():LiveData<List<ChatChannel>>

    /**
     * status <> :status also drops rows whose status is NULL. With status NULL and :status 4 the
     * test gives NULL, not true, so the row is left out. queryGroupByStatus behaves the same way.
     */
    @Query("Select * from channel WHERE channelType <> 6 AND status <> :status")
    suspend fun queryChannelByStatus(status:Int):List<ChatChannel>?

    @Query("Select * from channel WHERE channelType = 6 AND status <> :status")
    suspend fun queryGroupByStatus(status:Int):List<ChatChannel>?

    @Query("Select * from channel WHERE channelId = :channelId")
    suspend fun select(channelId:String):ChatChannel?

    @Query("UPDATE channel SET channelName = :channelName where channelId = :chatRoomId")
    suspend fun updateChatRoomName(chatRoomId:Int,channelName:String)

    @Query("DELETE FROM channel")
    suspend fun deleteAll()

    // 群
    @Query("DELETE FROM channel where channelType = 6")
    suspend fun deleteAllGroup()

    @Query("Select * from channel where channelType = 6")
    fun selectGroup():LiveData<List<ChatChannel>>

    @Query("SELECT * FROM channel WHERE channelId = :channelId AND channelType = 6 LIMIT 1")
    fun getGroupInfoById(channelId:String):LiveData<ChatChannel?>

    @Query("UPDATE channel SET status = :status where channelType = 6")
    suspend fun updateAllGroupStatus(status:Int)


    // 频道
    @Query("DELETE FROM channel where channelType <> 6")
    suspend fun deleteAllChannel()

    /**
     * The pattern is built as '%' || condition || '%', so condition 'ab' matches any name
     * containing ab. SQLite's LIKE compares ASCII letters without regard to case, and a % or _
     * inside condition acts as a wildcard. status <> 4 also excludes rows with a NULL status.
     */
    @Query("Select * from channel where channelType = :channelType AND status <> 4 AND channelName LIKE '%' || :condition || '%'")
    suspend fun searchChannel(channelType:Int,condition:String):List<ChatChannel?>

    @Query("UPDATE channel SET status = :status where channelType <> 6")
    suspend fun updateAllChannelStatus(status:Int)
}
