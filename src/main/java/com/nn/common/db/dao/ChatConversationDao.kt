/*
 * Reads and writes the conversation table, keyed by conversationId. Inserts replace a row with the
 * same key, and updates and deletes return how many rows they changed. The LiveData queries emit
 * again whenever the table changes, so list screens follow each write. The two reset queries clear
 * the unread count and pin state while setting alias and status.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.ChatConversationBean

@Dao
interface ChatConversationDao {



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversationBean: ChatConversationBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversations: List<ChatConversationBean>)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(conversationBean: ChatConversationBean):Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(conversations: List<ChatConversationBean>): Int

    @Delete
    suspend fun delete(conversationBean: ChatConversationBean): Int

    @Delete
    suspend fun delete(conversationBean: List<ChatConversationBean>): Int

    /**
     * Sorted by topTime ascending, so rows with topTime 0, which the reset queries set, come
     * before any larger topTime.
     */
    @Query("Select * from conversation order by topTime asc")
    fun selectChatConversation(): LiveData<MutableList<ChatConversationBean>>

    @Query("Select * from conversation order by topTime asc")
    suspend fun select(): List<ChatConversationBean>


    /**
     * Not suspend. Room rejects database calls on the main thread unless the builder allows them,
     * and AppDatabase's builders do not, so this method and deleteAll must be called off the main
     * thread.
     */
    @Query("Select * from conversation where conversationId = :conversationId LIMIT 1")
    fun selectConversation(conversationId: String): ChatConversationBean?

    @Query("Select * from conversation where conversationId = :conversationId LIMIT 1")
    suspend fun select(conversationId: String): ChatConversationBean?

    @Query("Select * from conversation where conversationType = 2 order by topTime asc")
    fun selectRobotConversation(): LiveData<MutableList<ChatConversationBean>>

    @Query("UPDATE conversation SET status = :status WHERE conversationId = :conversationId")
    suspend fun updateStatus(conversationId: String?, status: Int)

    /**
     * Matches on channelId, not conversationId. channelId is an INTEGER column, so a string such
     * as '12' is converted and matches 12. A null argument makes = NULL, which is never true, so
     * no row changes.
     */
    @Query("UPDATE conversation SET channelName = :alias WHERE channelId = :conversationId")
    suspend fun updateConversationName(conversationId: String?, alias: String?)

    @Query("DELETE FROM conversation WHERE channelId = :channelId")
    suspend fun deleteByChannelId(channelId: String): Int

    @Query("DELETE FROM conversation WHERE conversationId = :conversationId")
    suspend fun delete(conversationId: String): Int

    @Query("DELETE FROM conversation")
    fun deleteAll()

    @Query("""
            UPDATE conversation SET 
            alias = :alias, 
            unreadCount = 0, 
            isTop = 0, 
            topTime = 0,
            status = :status
            WHERE conversationId = :conversationId
        """)
    suspend fun updateConversationToDefault(conversationId:String?,alias:String?,status: Int)

    @Query("""
            UPDATE conversation SET 
            alias = :alias, 
            unreadCount = 0, 
            isTop = 0, 
            topTime = 0,
            status = :status
            WHERE conversationId IN (:conversationId)
        """)
    /**
     * Room expands the list into one bound value per element. An empty list matches no row, so
     * nothing is updated.
     */
    suspend fun updateConversationToDefaultInList(conversationId:List<String>,alias:String,status: Int)
}
