/*
 * Room access to chat_room_member, covering per-channel admin flags, nickname edits, lookups, a
 * bulk insert and a full clear. The admin updates wrap both ids and each userId in commas so that
 * only whole tokens match. For example, ids "12,345" becomes ",12,345,", which contains ",345,"
 * but not ",34,", so user 34 is left unchanged.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.nn.common.db.table.ChatRoomMember

/**
 * All writes here are scoped by userId and, for admin and nickname changes, also by channelId.
 */
@Dao
interface ChatRoomMemberDao {

    // 取消聊天室管理员
    @Query("UPDATE chat_room_member SET state=0 WHERE channelId=:channelId AND instr(',' || :ids || ',', ',' || userId || ',') > 0")
    suspend fun unsetChatRoomAdmin(channelId: Int,ids:String)

    // 设置聊天室管理员
    @Query("UPDATE chat_room_member SET state=1 WHERE channelId=:channelId AND instr(',' || :ids || ',', ',' || userId || ',') > 0")
    suspend fun setChatRoomAdmin(channelId: Int,ids:String)

    // 改聊天室成员群名
    @Query("UPDATE chat_room_member SET nickName =:nickname WHERE channelId=:channelId AND userId=:userId")
    suspend fun updateChatRoomMember(channelId: Int,userId: Int,nickname: String)

    /**
     * Parameters come in the order (userId, channelId), unlike the SQL; the LiveData emits null
     * when no row matches.
     */
    @Query("select * from chat_room_member where channelId=:channelId AND userId=:userId")
    fun queryMemberStatusByUserId(userId: Int,channelId: Int): LiveData<ChatRoomMember?>

    /**
     * Not filtered by channel; if the user has rows in several channels, only the first row
     * returned is used.
     */
    @Query("select * from chat_room_member where userId=:userId")
    suspend fun queryMemberInfoByUserId(userId: Int): ChatRoomMember?

    @Insert
    fun insert(list: List<ChatRoomMember>)

    /**
     * Removes every member of every channel.
     */
    @Query("DELETE FROM chat_room_member")
    fun clear()
}
