package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.ChatMessage

@Dao
interface MessageDao {
    /**
     * The PagingSource is invalidated and reloads whenever NNMsgTable changes.
     */
    @Query("SELECT * FROM NNMsgTable ORDER BY createTime DESC")
    fun getAllMessages(): PagingSource<Int, ChatMessage>

    //加好友
    @Query("SELECT * FROM NNMsgTable WHERE isAddFriend=0 ORDER BY createTime DESC limit 1")
    fun getAddFriendNotify(): LiveData<List<ChatMessage>>

    //查询聊天消息表中最新的一条数据用
    @Query("SELECT * FROM NNMsgTable WHERE msgId=:msgId ORDER BY createTime DESC limit 1")
    fun getMessageByMsgId(msgId: String): ChatMessage

    /**
     * Matches both directions between the two uids.
     */
    @Query("SELECT * FROM NNMsgTable WHERE isPrivateChat=0 AND ((fromUid=:fromUid AND toChannel=:toUid) OR (fromUid=:toUid AND toChannel=:fromUid)) ORDER BY createTime DESC")
    fun getPrivateMessages(fromUid: Int, toUid: Int): PagingSource<Int, ChatMessage>

    @Query("SELECT * FROM NNMsgTable WHERE isPrivateChat =0 AND isRobot=0 ORDER BY createTime DESC")
    fun getAllPrivateMessages(): PagingSource<Int, ChatMessage>

    @Query("SELECT * FROM NNMsgTable WHERE isPrivateChat =0 AND isRobot=1 ORDER BY createTime DESC")
    fun getRobotMessages(): PagingSource<Int, ChatMessage>

    @Query("SELECT * FROM messages WHERE sessionType = 3 AND subType NOT IN (3, 4, 11) ORDER BY createTime DESC")
    fun getAllRobotMessages(): PagingSource<Int, ChatMessage>

    @Query("SELECT * FROM NNMsgTable WHERE (toChannel =:groupId) ORDER BY createTime DESC")
    fun getGroupMessages(groupId: Int): PagingSource<Int, ChatMessage>

    /**
     * Keyset paging. An empty lastMessageId loads the newest 50; otherwise only rows strictly
     * older than that message. An unknown msgId makes the subquery null, so no rows match. GROUP
     * BY createTime collapses messages sharing a timestamp into one row.
     */
    @Query("SELECT * FROM NNMsgTable WHERE  (((:lastMessageId != '') AND createTime < (SELECT createTime FROM NNMsgTable WHERE msgId = :lastMessageId)) OR (:lastMessageId = '')) AND isPrivateChat=0 AND isRobot=1 Group by createTime ORDER BY createTime DESC LIMIT 50")
    fun loadRobotMessagesBefore(lastMessageId: String): List<ChatMessage>

    /**
     * No LIMIT. An empty lastMessageId returns nothing here.
     */
    @Query("SELECT * FROM NNMsgTable WHERE ((:lastMessageId != '') AND createTime > (SELECT createTime FROM NNMsgTable WHERE msgId = :lastMessageId)) AND isPrivateChat=0 AND isRobot=1 ORDER BY createTime DESC")
    fun loadRobotMessagesAfter(lastMessageId: String): List<ChatMessage>

    /**
     * Same paging as loadRobotMessagesBefore, restricted to the two uids in either direction.
     */
    @Query("SELECT * FROM NNMsgTable WHERE ((fromUid = :fromUid AND toChannel = :toUid) OR (fromUid = :toUid AND toChannel = :fromUid)) AND (((:lastMessageId != '') AND createTime < (SELECT createTime FROM NNMsgTable WHERE msgId = :lastMessageId)) OR (:lastMessageId = '')) AND isPrivateChat=0 Group by createTime ORDER BY createTime DESC LIMIT 50")
    fun loadPrivateMessagesBefore(fromUid: Int, toUid: Int, lastMessageId: String): LiveData<List<ChatMessage>>

    /**
     * No LIMIT. An empty or unknown lastMessageId yields no rows.
     */
    @Query("SELECT * FROM NNMsgTable WHERE ((fromUid = :fromUid AND toChannel = :toUid) OR (fromUid = :toUid AND toChannel = :fromUid)) AND ((:lastMessageId != '') AND createTime > (SELECT createTime FROM NNMsgTable WHERE msgId = :lastMessageId)) AND isPrivateChat=0 ORDER BY createTime DESC")
    fun loadPrivateMessagesAfter(fromUid: Int, toUid: Int, lastMessageId: String): LiveData<List<ChatMessage>>

    /**
     * Returns one row id per inserted message.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(posts: List<ChatMessage>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: ChatMessage): Long

    @Delete
    fun delete(message: ChatMessage)

    @Query("DELETE FROM NNMsgTable")
    fun deleteAll()

    /**
     * Null when no message matches.
     */
    @Query("select * from NNMsgTable where isPrivateChat=0 and isRobot=0 ORDER BY createTime DESC limit 1")
    suspend fun selectLatestGroupChatMsg(): ChatMessage?

    //最新私聊数据
    @Query("select * from NNMsgTable where isPrivateChat=1 and isRobot=0 ORDER BY createTime DESC limit 1")
    suspend fun selectLatestPrivateChatMsg(): ChatMessage?

    //闪讯最新数据
    @Query("select * from NNMsgTable where  isRobot=1 ORDER BY createTime DESC limit 1")
    suspend fun selectLatestRobotMsg(): ChatMessage?

    //最新群通知数据
    @Query("select * from NNMsgTable where (isNotice = 1 or channelStatus = 0) ORDER BY createTime DESC limit 1")
    fun selectLatestGroupNotiMsg(): LiveData<List<ChatMessage>>?

    @Query("select * from NNMsgTable where isAddFriend = 1 ORDER BY createTime DESC limit 1")
    fun selectLatestNewFriendMsg(): LiveData<List<ChatMessage>>?

    @Query("DELETE FROM NNMsgTable where fromUid=:fromUid and toChannel=:toUid and isPrivateChat = 1")
    fun deleteAllPrivateMessages(fromUid: Int, toUid: Int)

    /**
     * Counts only messages sent by the friend with status 2 and still unread.
     */
    @Query("select count(*) from NNMsgTable where fromUid=:friendId and isPrivateChat = 1  and status = 2 and isRead = 0  and isRobot=0")
    fun getPrivateMsgUnreadCount(friendId: Int): Int

    @Query("select count(*) from NNMsgTable where toChannel=:channelId and isPrivateChat = 0  and status = 2 and isRead = 0")
    fun getGroupMsgUnreadCount(channelId: Int): Int

    @Query("select count(*) from NNMsgTable where isRobot=1  and status = 2 and isRead = 0")
    fun getRobotMsgUnreadCount(): Int

    /**
     * Marks one direction only, fromUid to toUid. isRead!=1 skips rows already read.
     */
    @Query("update NNMsgTable set isRead = 1 where fromUid=:fromUid and toChannel=:toUid and isPrivateChat = 1 and isRead!=1")
    fun updatePrivateMsgRead(fromUid: Int, toUid: Int)

    @Query("update NNMsgTable set isRead = 1 where toChannel=:groupId and isPrivateChat=0 and isRead!=1")
    fun updateGroupMsgRead(groupId: Int)

    @Query("update NNMsgTable set isRead = 1 where isAddFriend=1 and isRead!=1")
    fun updateNewFriendMsgRead()

    @Query("update NNMsgTable set isRead = 1 where isRobot=1 and isRead!=1")
    fun updateRobotMsgRead()

    /**
     * Sets the msgId and status on the row matched by tid.
     */
    @Query("UPDATE NNMsgTable SET status=:status,msgId=:msgId WHERE tid=:tid")
    fun updateMsgIdStatusByTid(tid: Long, msgId: String, status: Int)

    /**
     * Returns 0 when absent.
     */
    @Query("SELECT count(msgId) FROM NNMsgTable WHERE isRobot= 1 AND msgId =:msgId")
    fun isRobotMessageExist(msgId: String): Int

    @Query("SELECT * FROM NNMsgTable WHERE tid =:tid")
    fun getMessageByTid(tid: Long): ChatMessage?

    //按条件查询消息，system:系统消息
    @Query("SELECT * FROM NNMsgTable where isSystem != 1 AND ((nickName like '%'||:condition||'%' and toChannel!=0) or (content like '%'||:condition||'%' and isRobot=0))")
    suspend fun searchMsg(condition: String): List<ChatMessage>
}
