/*
 * Maps rows of the conversation table to ChatConversationBean objects and back, implementing
 * ChatConversationDao. The constructor builds reusable write helpers once: an insertion adapter
 * and two delete/update adapters that bind a whole bean, plus shared single-statement holders for
 * narrow UPDATE and DELETE queries. Suspending methods hand their work to CoroutinesRoom.execute,
 * which runs it on Room's executors, while deleteAll and selectConversation block the calling
 * thread. Each write method opens its own transaction, and closing it lets Room's invalidation
 * tracker refresh the two LiveData queries that watch the conversation table. Reads look up column
 * indexes by name, build each bean through its constructor, then set the pinned flag and pinned
 * time through setters.
 */
package com.nn.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.ChatConversationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All state lives in final fields assigned in the constructor, so an instance carries nothing
 * between calls. Each method acquires a statement or pooled query, uses it, and gives it back
 * before returning, even when it throws.
 */
@SuppressWarnings("unchecked")
public final class ChatConversationDao_Impl implements ChatConversationDao {
  /**
   * Supplies transactions, compiled statements, the cursor queries and the invalidation tracker
   * behind the LiveData results. Every helper below is bound to this same instance, so all of them
   * work against one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a complete bean with INSERT OR REPLACE. It keeps one compiled statement and rebinds it
   * for each bean, so inserting a list reuses that single statement for every element instead of
   * compiling one per bean.
   */
  private final EntityInsertionAdapter<ChatConversationBean> __insertionAdapterOfChatConversationBean;

  /**
   * Deletes by the bean's conversationId alone; every other field of the bean is ignored, so a
   * bean with stale values still removes the stored row that has its id.
   */
  private final EntityDeletionOrUpdateAdapter<ChatConversationBean> __deletionAdapterOfChatConversationBean;

  /**
   * Rewrites all 29 columns of the row whose conversationId equals the bean's, and reports how
   * many rows matched.
   */
  private final EntityDeletionOrUpdateAdapter<ChatConversationBean> __updateAdapterOfChatConversationBean;

  /**
   * These holders compile their SQL on first use and cache the statement. acquire hands out the
   * cached one when it is free, and release must follow every acquire so the next caller can reuse
   * it instead of compiling a new statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationToDefault;

  /**
   * Backs delete(String), which unlike the bean-based delete returns the count straight from
   * executeUpdateDelete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Matches only rows whose conversationType is 3, so the channelId argument never reaches rows of
   * any other type.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChannelId;

  /**
   * Holds the unconditional DELETE used by the blocking deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the helpers to the database; no SQL is compiled here, since each helper compiles
   * its query the first time it is acquired. Construction is therefore cheap and does not touch
   * the database file.
   */
  public ChatConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each bind call fills one statement from one bean; the adapter executes it and moves on, so
    // the bind code must set every placeholder each time or a value from the previous bean would
    // stay bound.
    this.__insertionAdapterOfChatConversationBean = new EntityInsertionAdapter<ChatConversationBean>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes bind positions 1 to 29 below: isTop is 1, topTime is
        // 2, conversationId is 3 and so on up to updateTime at 29. OR REPLACE means a bean that
        // clashes with a stored row on a key or unique constraint replaces that row instead of
        // failing, so insert also acts as an upsert that overwrites every column.
        return "INSERT OR REPLACE INTO `conversation` (`isTop`,`topTime`,`conversationId`,`conversationType`,`lastMessageContent`,`lastMessageId`,`status`,`unreadCount`,`channelId`,`channelImgUrl`,`channelName`,`channelNo`,`channelType`,`enterType`,`isShutup`,`joinType`,`members`,`senderUid`,`friendUid`,`nickName`,`nnNumber`,`owner`,`userUrlNn`,`sex`,`userId`,`alias`,`on`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversationBean value) {
        final int _tmp;
        // isTop is stored as 1 or 0; the readers below map any nonzero stored value back to true.
        _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getTopTime());
        // A null id is stored as SQL NULL. Because NULL never equals anything under '=', no query
        // in this class that filters by conversationId can find such a row afterwards, though
        // select() and deleteAll still reach it.
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        stmt.bindLong(4, value.getConversationType());
        if (value.getLastMessageContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMessageContent());
        }
        stmt.bindLong(6, value.getLastMessageId());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getUnreadCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUnreadCount());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getChannelId());
        }
        if (value.getChannelImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannelImgUrl());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChannelName());
        }
        if (value.getChannelNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannelNo());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getChannelType());
        }
        if (value.getEnterType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEnterType());
        }
        // isShutup returns a nullable number rather than a boolean, so it is stored as given,
        // unlike isTop which is mapped to 1 or 0.
        if (value.isShutup() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.isShutup());
        }
        if (value.getJoinType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getJoinType());
        }
        if (value.getMembers() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMembers());
        }
        if (value.getSenderUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSenderUid());
        }
        if (value.getFriendUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFriendUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNickName());
        }
        if (value.getNnNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNnNumber());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getOwner());
        }
        if (value.getUserUrlNn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserUrlNn());
        }
        if (value.getSex() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSex());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getUserId());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAlias());
        }
        if (value.getOn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getOn());
        }
        // createTime is primitive and always stored, while updateTime right after it can be NULL;
        // the read side mirrors this with getLong for one and an isNull check for the other.
        stmt.bindLong(28, value.getCreateTime());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getUpdateTime());
        }
      }
    };
    // Shares the delete/update adapter type with the update helper below; handle and
    // handleMultiple return how many rows the statement changed, which is what the delete methods
    // pass back.
    this.__deletionAdapterOfChatConversationBean = new EntityDeletionOrUpdateAdapter<ChatConversationBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so deleting needs nothing from the bean but its conversationId.
        return "DELETE FROM `conversation` WHERE `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversationBean value) {
        // A null id binds NULL, which '=' never matches, so deleting such a bean removes nothing
        // and handle reports 0.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
      }
    };
    // Drives both update methods; like the deletion adapter it binds one bean per execution and
    // reports the number of rows the UPDATE touched.
    this.__updateAdapterOfChatConversationBean = new EntityDeletionOrUpdateAdapter<ChatConversationBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception; that
        // exception leaves update before setTransactionSuccessful, so the transaction rolls back.
        // The bean's conversationId is written in the SET list and also used in the WHERE, so this
        // statement cannot move a row to a new key, and a bean whose id is not stored changes
        // nothing and counts 0.
        return "UPDATE OR ABORT `conversation` SET `isTop` = ?,`topTime` = ?,`conversationId` = ?,`conversationType` = ?,`lastMessageContent` = ?,`lastMessageId` = ?,`status` = ?,`unreadCount` = ?,`channelId` = ?,`channelImgUrl` = ?,`channelName` = ?,`channelNo` = ?,`channelType` = ?,`enterType` = ?,`isShutup` = ?,`joinType` = ?,`members` = ?,`senderUid` = ?,`friendUid` = ?,`nickName` = ?,`nnNumber` = ?,`owner` = ?,`userUrlNn` = ?,`sex` = ?,`userId` = ?,`alias` = ?,`on` = ?,`createTime` = ?,`updateTime` = ? WHERE `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversationBean value) {
        // Positions 1 to 29 repeat the insertion binder position for position; adding or
        // reordering a column means changing both column lists and both binders together.
        final int _tmp;
        _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getTopTime());
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        stmt.bindLong(4, value.getConversationType());
        if (value.getLastMessageContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMessageContent());
        }
        stmt.bindLong(6, value.getLastMessageId());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getUnreadCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUnreadCount());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getChannelId());
        }
        if (value.getChannelImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannelImgUrl());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChannelName());
        }
        if (value.getChannelNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannelNo());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getChannelType());
        }
        if (value.getEnterType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEnterType());
        }
        if (value.isShutup() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.isShutup());
        }
        if (value.getJoinType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getJoinType());
        }
        if (value.getMembers() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMembers());
        }
        if (value.getSenderUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSenderUid());
        }
        if (value.getFriendUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFriendUid());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNickName());
        }
        if (value.getNnNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNnNumber());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getOwner());
        }
        if (value.getUserUrlNn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserUrlNn());
        }
        if (value.getSex() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSex());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getUserId());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAlias());
        }
        if (value.getOn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getOn());
        }
        stmt.bindLong(28, value.getCreateTime());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getUpdateTime());
        }
        // Position 30 is the WHERE key and must stay last, because in the query text it follows
        // the 29 SET placeholders.
        if (value.getConversationId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getConversationId());
        }
      }
    };
    // Status-only update for one conversation; the other columns, alias included, keep whatever is
    // stored.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status value goes to placeholder 1 and the id to placeholder 2, matching the order
        // updateStatus binds them.
        final String _query = "UPDATE conversation SET status = ? WHERE conversationId = ?";
        return _query;
      }
    };
    // Changes only the alias column of one conversation.
    this.__preparedStmtOfUpdateConversationName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null alias passed in writes NULL here, clearing the stored alias rather than leaving
        // it as it was.
        final String _query = "UPDATE conversation SET alias = ? WHERE conversationId = ?";
        return _query;
      }
    };
    // Sets alias and status in one statement, so a reader never sees one changed without the
    // other.
    this.__preparedStmtOfUpdateConversationToDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run alias, status, id, which is the order updateConversationToDefault binds
        // its arguments.
        final String _query = "UPDATE conversation SET alias = ?, status = ? WHERE conversationId = ?";
        return _query;
      }
    };
    // Deletes by a bare id string instead of a bean; with an id that is stored once, the reported
    // count is 1.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation WHERE conversationId = ?";
        return _query;
      }
    };
    // The type filter is fixed in the SQL text, so this holder takes only the channel argument.
    this.__preparedStmtOfDeleteByChannelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row with the same channelId but a conversationType other than 3 is never removed by
        // this statement.
        final String _query = "DELETE FROM conversation WHERE conversationType = 3 AND channelId = ?";
        return _query;
      }
    };
    // Clears every row regardless of type, including the conversationType 1 rows that
    // selectRobotConversation reads and that selectChatConversation leaves out.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, executeUpdateDelete would report the full former row count, but
        // deleteAll discards it.
        final String _query = "DELETE FROM conversation";
        return _query;
      }
    };
  }

  /**
   * Suspending single-bean insert; the bean is captured by the callable and read only once that
   * callable runs on Room's executor.
   */
  @Override
  public Object insert(final ChatConversationBean conversationBean,
      Continuation<? super Unit> continuation) {
    // Passing true sends the callable to Room's transaction dispatcher unless a transaction is
    // already open on this context, in which case it runs in place and the begin/end pair below
    // nests inside the outer transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back, so a failed call leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatConversationBean.insert(conversationBean);
          __db.setTransactionSuccessful();
          // No row id is returned; callers that need the key already hold it in conversationId.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction: if any bean fails, the beans inserted earlier in
   * the same call are rolled back too. An empty list runs the loop zero times and commits an empty
   * transaction.
   */
  @Override
  public Object insert(final List<ChatConversationBean> conversations,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One compiled statement is rebound and executed per element. Example: three beans where
          // the second breaks a constraint leave the table exactly as it was before the call.
          __insertionAdapterOfChatConversationBean.insert(conversations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the stored row keyed by this bean's conversationId and reports the number of rows
   * removed.
   */
  @Override
  public Object delete(final ChatConversationBean conversationBean,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // _total starts at 0 and handle adds the rows the DELETE touched, so an id that is not
          // stored makes the method return 0 rather than fail.
          _total +=__deletionAdapterOfChatConversationBean.handle(conversationBean);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes a list of beans inside one transaction and returns the combined count.
   */
  @Override
  public Object delete(final List<ChatConversationBean> conversationBean,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per bean and sums the counts. Example: three beans
          // of which two are stored gives 2; a duplicated bean counts once, because its second
          // pass finds the row already gone.
          _total +=__deletionAdapterOfChatConversationBean.handleMultiple(conversationBean);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Full-row update for one bean, matched on its conversationId.
   */
  @Override
  public Object update(final ChatConversationBean conversationBean,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is the number of rows matched by the id; 0 tells the caller nothing was
          // stored under it, and no row is inserted in that case.
          _total +=__updateAdapterOfChatConversationBean.handle(conversationBean);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates many beans inside one transaction and returns the summed row count.
   */
  @Override
  public Object update(final List<ChatConversationBean> conversations,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // If any bean triggers the OR ABORT failure, every earlier update in this call is rolled
          // back and the exception reaches the caller instead of a count.
          _total +=__updateAdapterOfChatConversationBean.handleMultiple(conversations);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets only the status column of one conversation; the row is not read first, so the caller
   * never sees the old value.
   */
  @Override
  public Object updateStatus(final String conversationId, final int status,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and it is released in
        // finally after endTransaction, so it returns to the shared holder even when the update
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the status because it comes before the id in the SET ... WHERE text;
        // swapping these bindings would write the id into status.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so callers cannot tell from this method whether
          // the id was stored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Renames one conversation by writing its alias column; nickName and channelName are left
   * untouched.
   */
  @Override
  public Object updateConversationName(final String conversationId, final String alias,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationName.acquire();
        int _argIndex = 1;
        // A null alias binds NULL, clearing the column; there is no way through this method to
        // leave alias as it was.
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, alias);
        }
        _argIndex = 2;
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
          // As in updateStatus, the row count is dropped and an unknown id completes without
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateConversationName.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Resets alias and status of one conversation in a single statement, for whatever values the
   * caller passes.
   */
  @Override
  public Object updateConversationToDefault(final String conversationId, final String alias,
      final int status, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Positions follow the SQL text: alias at 1, status at 2, id at 3.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConversationToDefault.acquire();
        int _argIndex = 1;
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, alias);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 3;
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
          // Both columns change together in this one statement, inside a transaction that
          // endTransaction commits only after setTransactionSuccessful.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateConversationToDefault.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes by id and returns the row count boxed as an Integer through the continuation.
   */
  @Override
  public Object delete(final String conversationId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the call returns 0.
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conversationId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the rows removed, and that value is the method's result;
          // it stays 0 when the id is absent.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes the conversationType 3 rows for one channel and returns how many went.
   */
  @Override
  public Object deleteByChannelId(final String ChannelId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChannelId.acquire();
        int _argIndex = 1;
        // The single argument fills the only placeholder, the channelId comparison; the type test
        // needs no binding.
        if (ChannelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ChannelId);
        }
        __db.beginTransaction();
        try {
          // The count covers only rows that passed both the type test and the channel test.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByChannelId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking, not suspending: it runs on the caller's thread, and Room's beginTransaction rejects
   * the main thread unless the database was built to allow it.
   */
  @Override
  public void deleteAll() {
    // Throws when the current context carries a suspending Room transaction that this thread is
    // not part of, so this blocking write cannot run outside that transaction unnoticed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The statement is acquired before the transaction and released after it ends, so a failing
    // DELETE still returns it to the holder.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row with no ORDER BY, so the list order is whatever SQLite returns and may differ
   * from the LiveData queries.
   */
  @Override
  public Object select(Continuation<? super List<ChatConversationBean>> continuation) {
    final String _sql = "SELECT * FROM conversation";
    // The pooled query is taken here with zero arguments and released in the callable's finally,
    // so it must not be touched after the callable has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without a transaction on Room's query executor; the cancellation signal
    // lets cancelling the coroutine interrupt the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatConversationBean>>() {
      @Override
      public List<ChatConversationBean> call() throws Exception {
        // false asks DBUtil not to copy the result into memory first, so rows are read straight
        // from the returned cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once per query, so the loop below does not depend on the
          // column order of SELECT *; a missing column throws before any row is mapped.
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<ChatConversationBean> _result = new ArrayList<ChatConversationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatConversationBean _item;
            final String _tmpConversationId;
            // getString yields null for a NULL cell, so text fields need no isNull check.
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            // Primitive fields are read without an isNull check, so the bean always receives a
            // number for them.
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            // Wrapper fields test isNull first so a NULL cell becomes null instead of a number;
            // the same pattern repeats for every Integer and Long column below.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            // The constructor takes 27 values in its own parameter order, which differs from the
            // table's column order; isTop and topTime are not among them.
            _item = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            // Any nonzero stored value maps to true: 1 or 2 read back as true, 0 as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            // topTime is set after construction, like isTop, so both come from the row rather than
            // from any default in the bean.
            _item.setTopTime(_tmpTopTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both go back even
          // when a column lookup or mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of one conversation by id; it returns null when no row matches.
   */
  @Override
  public Object select(final String conversationId, Continuation<? super ChatConversationBean> continuation) {
    // Binding happens on the caller's thread before the work moves to the executor; after that
    // only the callable reads the statement.
    final String _sql = "SELECT * FROM conversation WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same executor and cancellation set-up as select(), so cancelling the caller can interrupt
    // the lookup.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatConversationBean>() {
      @Override
      public ChatConversationBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final ChatConversationBean _result;
          // Only the first row is mapped; any further rows in the cursor are not read.
          if(_cursor.moveToFirst()) {
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            // The mapping mirrors select() field for field, so a column added to the entity has to
            // be read here as well.
            _result = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _result.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _result.setTopTime(_tmpTopTime);
          } else {
            // No matching row, or a null id that '=' cannot match, gives null rather than an
            // exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query belongs to a single call, unlike the long-lived
          // LiveData queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking twin of select(String): same SQL and mapping, but it runs on the caller's thread and
   * returns the bean directly. Room's query method rejects the main thread unless the database
   * allows it.
   */
  @Override
  public ChatConversationBean selectConversation(final String conversationId) {
    final String _sql = "SELECT * FROM conversation WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // Checked after binding but before the cursor opens, so misuse throws before any query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
      final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
      final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
      final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final ChatConversationBean _result;
      // Returns after mapping the first row; null means no stored row has this id.
      if(_cursor.moveToFirst()) {
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final int _tmpConversationType;
        _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
        final String _tmpLastMessageContent;
        _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
        final long _tmpLastMessageId;
        _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Integer _tmpUnreadCount;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmpUnreadCount = null;
        } else {
          _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        }
        final Integer _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        }
        final String _tmpChannelImgUrl;
        _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpChannelNo;
        _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
        final Integer _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        }
        final Integer _tmpEnterType;
        if (_cursor.isNull(_cursorIndexOfEnterType)) {
          _tmpEnterType = null;
        } else {
          _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
        }
        final Integer _tmpIsShutup;
        if (_cursor.isNull(_cursorIndexOfIsShutup)) {
          _tmpIsShutup = null;
        } else {
          _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
        }
        final Integer _tmpJoinType;
        if (_cursor.isNull(_cursorIndexOfJoinType)) {
          _tmpJoinType = null;
        } else {
          _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
        }
        final Integer _tmpMembers;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmpMembers = null;
        } else {
          _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
        }
        final Integer _tmpSenderUid;
        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
          _tmpSenderUid = null;
        } else {
          _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
        }
        final Integer _tmpFriendUid;
        if (_cursor.isNull(_cursorIndexOfFriendUid)) {
          _tmpFriendUid = null;
        } else {
          _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
        }
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final Integer _tmpNnNumber;
        if (_cursor.isNull(_cursorIndexOfNnNumber)) {
          _tmpNnNumber = null;
        } else {
          _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
        }
        final Integer _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
        }
        final String _tmpUserUrlNn;
        _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final Integer _tmpOn;
        if (_cursor.isNull(_cursorIndexOfOn)) {
          _tmpOn = null;
        } else {
          _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
        final boolean _tmpIsTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        _tmpIsTop = _tmp != 0;
        // Applied after construction, the same way as in the other readers, because the
        // constructor has no parameter for it.
        _result.setTop(_tmpIsTop);
        final long _tmpTopTime;
        _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        _result.setTopTime(_tmpTopTime);
      } else {
        _result = null;
      }
      // The caller receives a fresh bean on each call; changing it does not touch the database
      // until it is written back through insert or update.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of all conversations except those of conversationType 1, pinned ones first.
   */
  @Override
  public LiveData<List<ChatConversationBean>> selectChatConversation() {
    // Order is by topTime descending, then createTime descending. Example: A(topTime 0, createTime
    // 100), B(topTime 50, createTime 10) and C(topTime 0, createTime 200) come out B, C, A, so any
    // larger topTime outranks every newer row.
    final String _sql = "SELECT * FROM conversation WHERE conversationType != 1 ORDER BY topTime DESC, createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the conversation table: each committed write from this class marks it
    // invalid, and an active observer then gets a freshly queried list. false runs the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<List<ChatConversationBean>>() {
      @Override
      public List<ChatConversationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // An empty result posts an empty list, not null, so observers can render it without a
          // null check.
          final List<ChatConversationBean> _result = new ArrayList<ChatConversationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatConversationBean _item;
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            // Each refresh builds new bean objects, so observers cannot rely on identity between
            // two emitted lists.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes here; the query object has to survive for the next refresh.
          _cursor.close();
        }
      }

      // The query is re-run on every invalidation, so it is only released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list holding the conversationType 1 row, if one is stored.
   */
  @Override
  public LiveData<List<ChatConversationBean>> selectRobotConversation() {
    // LIMIT 1 means the list holds zero or one bean; with several type 1 rows and no ORDER BY,
    // which one comes back is not fixed.
    final String _sql = "SELECT * FROM conversation WHERE conversationType = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes on every committed write to the conversation table, even writes that touch only
    // other conversation types.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<List<ChatConversationBean>>() {
      @Override
      public List<ChatConversationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topTime");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
          final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Zero rows give an empty list, which is how observers learn that no type 1 conversation
          // is stored.
          final List<ChatConversationBean> _result = new ArrayList<ChatConversationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatConversationBean _item;
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            final int _tmpConversationType;
            _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
            final String _tmpLastMessageContent;
            _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
            final long _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
            }
            final String _tmpChannelImgUrl;
            _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpChannelNo;
            _tmpChannelNo = _cursor.getString(_cursorIndexOfChannelNo);
            final Integer _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
            }
            final Integer _tmpEnterType;
            if (_cursor.isNull(_cursorIndexOfEnterType)) {
              _tmpEnterType = null;
            } else {
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
            }
            final Integer _tmpIsShutup;
            if (_cursor.isNull(_cursorIndexOfIsShutup)) {
              _tmpIsShutup = null;
            } else {
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
            }
            final Integer _tmpJoinType;
            if (_cursor.isNull(_cursorIndexOfJoinType)) {
              _tmpJoinType = null;
            } else {
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
            }
            final Integer _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
            }
            final Integer _tmpSenderUid;
            if (_cursor.isNull(_cursorIndexOfSenderUid)) {
              _tmpSenderUid = null;
            } else {
              _tmpSenderUid = _cursor.getInt(_cursorIndexOfSenderUid);
            }
            final Integer _tmpFriendUid;
            if (_cursor.isNull(_cursorIndexOfFriendUid)) {
              _tmpFriendUid = null;
            } else {
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
            }
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getInt(_cursorIndexOfOwner);
            }
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final Integer _tmpOn;
            if (_cursor.isNull(_cursorIndexOfOn)) {
              _tmpOn = null;
            } else {
              _tmpOn = _cursor.getInt(_cursorIndexOfOn);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item = new ChatConversationBean(_tmpConversationId,_tmpConversationType,_tmpLastMessageContent,_tmpLastMessageId,_tmpStatus,_tmpUnreadCount,_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpEnterType,_tmpIsShutup,_tmpJoinType,_tmpMembers,_tmpSenderUid,_tmpFriendUid,_tmpNickName,_tmpNnNumber,_tmpOwner,_tmpUserUrlNn,_tmpSex,_tmpUserId,_tmpAlias,_tmpOn,_tmpCreateTime,_tmpUpdateTime);
            final boolean _tmpIsTop;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            _tmpIsTop = _tmp != 0;
            _item.setTop(_tmpIsTop);
            final long _tmpTopTime;
            _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            _item.setTopTime(_tmpTopTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release on collection as selectChatConversation, for this query's pooled statement.
        _statement.release();
      }
    });
  }

  /**
   * Sets one alias and one status on every listed conversation in a single statement.
   */
  @Override
  public Object updateConversationToDefaultInList(final List<String> conversationId,
      final String alias, final int status, Continuation<? super Unit> continuation) {
    // Each call compiles its own statement from __db instead of using a shared holder, because the
    // SQL text changes with the list size.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One placeholder per id in the IN clause, so the statement is compiled per call.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE conversation SET alias = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE conversationId in (");
        // The list must not be null, since size() is called on it directly. Example: three ids
        // produce "... WHERE conversationId in (?,?,?)", with the ids bound at positions 3, 4 and
        // 5.
        final int _inputSize = conversationId.size();
        // An empty list produces "in ()", which SQLite accepts and which matches no row, so the
        // update changes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, alias);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 3;
        // _argIndex starts at 3 because alias and status hold 1 and 2; a null element binds NULL
        // and matches no row.
        for (String _item : conversationId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // All listed rows change in one statement inside one transaction, and the row count is
          // discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empty because every column is a string, integer or boolean that SQLite binds directly, so this
   * DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
