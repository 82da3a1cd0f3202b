/*
 * Stores and reads ChatMessage rows in the single SQLite table messages through a Room
 * RoomDatabase. All writes go through the same few paths: one INSERT OR REPLACE adapter, one
 * delete-by-id adapter and seven reusable statements, and each write runs inside its own
 * transaction on the shared database object. Reads come in four shapes. Blocking queries return
 * one row, a list or a count; suspending queries run through CoroutinesRoom; LiveData queries are
 * rerun by the invalidation tracker whenever messages changes; and PagingSource factories page
 * over the table with LIMIT/OFFSET. Every row-returning read looks up all 24 columns by name,
 * builds the object through its 22-argument constructor, then sets id and conversationId through
 * setters. Because each write marks messages as changed when its transaction commits, the LiveData
 * and paging readers reload after any insert, update or delete made here.
 */
package com.nn.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Data access for the messages table: every method works through the one RoomDatabase handed to
 * the constructor, so all reads and writes share its connection pool, its transaction state and
 * its invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The database every method uses for transactions, queries, coroutine dispatch and change
  // tracking; it is fixed at construction and never replaced.
  private final RoomDatabase __db;

  // Compiled once and reused by both insert and insertAll; its SQL lists 24 columns whose order
  // must stay in step with the bind indices in its bind method.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // Deletes by primary key only; the other fields of the ChatMessage passed in are never read.
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  // Each SharedSQLiteStatement below holds one compiled statement that callers borrow with acquire
  // and hand back with release, so repeated calls avoid recompiling the SQL; a method that skipped
  // release would force the next caller to compile a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Three placeholders in the order msgId, status, tid; the method that uses it binds in that SQL
  // order, not in its own parameter order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgIdStatusByTid;

  // Takes no arguments: the session type and the excluded subType values are written into the SQL
  // as literals.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRobotMsgRead;

  // Four placeholders, filled with the two user ids twice so that rows in either direction between
  // them match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPrivateMessages;

  // Same four-placeholder filter as the private delete, plus a status guard so only rows currently
  // at status 1 are moved to 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrivateMsgRead;

  // Fixed filter on sessionType 3 and subType 0, with no bindings and no status guard.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNewFriendMsgRead;

  // One placeholder compared against toUid; only rows at status 1 in sessionType 2 change.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupMsgRead;

  // Builds the adapters and statement holders only; the SQL strings are returned by createQuery
  // when Room first needs them, and nothing touches the database here.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) on id turns an id of 0 into NULL, so the database picks the key; any
        // other id is written as given. Because of OR REPLACE, a row that clashes on the key is
        // replaced rather than rejected. Example: id 0 inserts a new row and gets a fresh id; id
        // 42 overwrites the existing row 42 in place.
        return "INSERT OR REPLACE INTO `messages` (`id`,`conversationId`,`tid`,`direction`,`status`,`sessionType`,`clientFileId`,`sliceId`,`sliceEnd`,`isDelete`,`msgId`,`content`,`content_ex`,`createTime`,`sendTime`,`updateTime`,`readTime`,`fromUid`,`toUid`,`contentType`,`cmdInChat`,`uniqueCode`,`note`,`subType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Index 1 feeds the nullif above, so a message object that has never been stored (id 0) is
        // inserted as a new row instead of replacing anything.
        stmt.bindLong(1, value.getId());
        // Each String field is checked before binding: bindString cannot take null, so a null
        // field is written as SQL NULL through bindNull instead.
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        // tid, direction, status and the other numeric fields are bound through bindLong whatever
        // their Java width, so int values widen without loss.
        stmt.bindLong(3, value.getTid());
        stmt.bindLong(4, value.getDirection());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getSessionType());
        stmt.bindLong(7, value.getClientFileId());
        stmt.bindLong(8, value.getSliceId());
        stmt.bindLong(9, value.getSliceEnd());
        stmt.bindLong(10, value.isDelete());
        // A message saved with a null msgId keeps NULL in that column, and no lookup by msgId can
        // find it, because msgId = NULL is never true in SQL.
        if (value.getMsgId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMsgId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        if (value.getContent_ex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent_ex());
        }
        // The four time fields occupy indices 14 to 17 in the order createTime, sendTime,
        // updateTime, readTime, matching the column list in the INSERT text.
        stmt.bindLong(14, value.getCreateTime());
        stmt.bindLong(15, value.getSendTime());
        stmt.bindLong(16, value.getUpdateTime());
        stmt.bindLong(17, value.getReadTime());
        stmt.bindLong(18, value.getFromUid());
        stmt.bindLong(19, value.getToUid());
        stmt.bindLong(20, value.getContentType());
        stmt.bindLong(21, value.getCmdInChat());
        // uniqueCode and note follow the same null-to-NULL rule as the other String columns.
        if (value.getUniqueCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUniqueCode());
        }
        if (value.getNote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNote());
        }
        // Index 24 is the last placeholder; adding a column means extending both the column list
        // and the VALUES list, then renumbering here, or values land in the wrong columns.
        stmt.bindLong(24, value.getSubType());
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id, so deleting an object whose id is 0 or not in the table removes
        // nothing and raises no error.
        return "DELETE FROM `messages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // The single bound value; delete passes one object, so handle runs this statement once.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of messages is removed in one statement.
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgIdStatusByTid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes both msgId and status for every row sharing the given tid; if several rows carry
        // that tid, all of them get the same values.
        final String _query = "UPDATE messages SET msgId =? , status =? WHERE tid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRobotMsgRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status to 2 on every sessionType 3 row whose subType is not 3, 4 or 11, whatever
        // its current status; the filter matches the one used by the robot-message queries further
        // down.
        final String _query = "UPDATE messages SET status = 2 WHERE sessionType = 3 AND subType NOT IN (3, 4, 11) ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPrivateMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches sessionType 0 rows whose sender and receiver are both among the two ids.
        // Example: with ids 7 and 3 it removes 7→3 and 3→7 rows, and also any 7→7 or 3→3 rows.
        final String _query = "DELETE FROM messages WHERE sessionType = 0 AND fromUid in (?, ?) AND toUid in (?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrivateMsgRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The trailing status = 1 leaves rows at any other status untouched, so calling this twice
        // changes nothing the second time.
        final String _query = "UPDATE messages SET status = 2 WHERE sessionType = 0 AND fromUid in (?, ?) AND toUid in (?, ?) AND  status = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNewFriendMsgRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every sessionType 3, subType 0 row to status 2, including rows that already hold
        // another status value.
        final String _query = "UPDATE messages SET status = 2 WHERE sessionType = 3 AND subType = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupMsgRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == the same as =, so this matches rows whose toUid equals the bound value.
        final String _query = "UPDATE messages SET status = 2 WHERE sessionType = 2 AND toUid == ? AND status = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChatMessage message) {
    // Room throws here if the caller is inside a suspending transaction, because this blocking
    // call would run on a different connection than that transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the single insert so the change is committed, and invalidation
    // observers are notified, only once it succeeds.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or kept. Example: an object with id 0 comes back with
      // the newly generated key, which the caller must copy into the object itself if it needs it.
      long _result = __insertionAdapterOfChatMessage.insertAndReturnId(message);
      // Marking success before endTransaction makes it commit; if insertAndReturnId throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so the transaction is always closed; leaving it open
      // would block later writers.
      __db.endTransaction();
    }
  }

  // Suspending insert: the returned Object is the coroutine result or the suspension marker, and
  // the list of ids arrives through the continuation.
  @Override
  public Object insertAll(final List<ChatMessage> posts,
      Continuation<? super List<Long>> continuation) {
    // The true argument makes Room run the callable on its transaction executor, so it must not be
    // called from inside a blocking transaction on the same thread.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts all rows in one transaction and returns their ids in the same order as the
          // input list; an empty list commits nothing and yields an empty result.
          List<Long> _result = __insertionAdapterOfChatMessage.insertAndReturnIdsList(posts);
          // If any row throws, this is skipped and the whole batch rolls back, so none of the list
          // is kept.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row with the object's id inside a transaction; the rest of the object is ignored.
  @Override
  public void delete(final ChatMessage posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once; a missing row simply affects zero rows.
      __deletionAdapterOfChatMessage.handle(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction begins and handed back in finally after it
    // ends, so it is returned even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by executeUpdateDelete but discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction so the shared statement is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets msgId and status on the rows with the given tid. A message stored before its msgId was
  // known can only be found by getMessageByMsgId or the before/after loaders after this call
  // writes a msgId.
  @Override
  public void updateMsgIdStatusByTid(final long tid, final String msgId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgIdStatusByTid.acquire();
    // Arguments are bound in SQL placeholder order (msgId, status, tid), which differs from the
    // parameter order (tid, msgId, status).
    int _argIndex = 1;
    // A null msgId writes NULL into the column, after which msgId lookups cannot match those rows.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    // tid is a long parameter and is bound without narrowing.
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgIdStatusByTid.release(_stmt);
    }
  }

  // Runs the literal robot-message update in one transaction; there is nothing to bind, so the
  // borrowed statement is executed as is.
  @Override
  public void updateRobotMsgRead() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRobotMsgRead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRobotMsgRead.release(_stmt);
    }
  }

  // Deletes every sessionType 0 row exchanged between the two ids in either direction, in one
  // transaction.
  @Override
  public void deleteAllPrivateMessages(final int chatUid, final int uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPrivateMessages.acquire();
    // The four placeholders take chatUid, uid, chatUid, uid: the first pair fills fromUid in (?,
    // ?) and the second fills toUid in (?, ?).
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatUid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chatUid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      // All matching rows go in a single DELETE, so a failure leaves the conversation either fully
      // present or fully removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPrivateMessages.release(_stmt);
    }
  }

  // Moves the two users' sessionType 0 rows from status 1 to 2, using the same four-value binding
  // as the private delete.
  @Override
  public void updatePrivateMsgRead(final int chatUid, final int uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrivateMsgRead.acquire();
    // Example: chatUid 7 and uid 3 bind 7, 3, 7, 3, so rows 7→3 and 3→7 still at status 1 are
    // updated.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatUid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chatUid);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrivateMsgRead.release(_stmt);
    }
  }

  // Runs the fixed sessionType 3, subType 0 update in its own transaction; no arguments are
  // needed.
  @Override
  public void updateNewFriendMsgRead() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewFriendMsgRead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNewFriendMsgRead.release(_stmt);
    }
  }

  // Sets status 2 on the sessionType 2 rows at status 1 whose toUid equals chatUid.
  @Override
  public void updateGroupMsgRead(final int chatUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupMsgRead.acquire();
    int _argIndex = 1;
    // The single bound value is compared against toUid; fromUid is not consulted.
    _stmt.bindLong(_argIndex, chatUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupMsgRead.release(_stmt);
    }
  }

  // Paged view over the whole table: the query has no WHERE and no ORDER BY, so pages follow the
  // order SQLite returns.
  @Override
  public PagingSource<Integer, ChatMessage> getAllMessages() {
    final String _sql = "SELECT * FROM messages";
    // Acquired with zero arguments; the LimitOffsetDataSource built below keeps this statement for
    // its own paged queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A DataSource.Factory is built and turned into a PagingSource through asPagingSourceFactory,
    // so each invalidation of messages can yield a new source running the same statement.
    return new DataSource.Factory<Integer, ChatMessage>() {
      @Override
      public LimitOffsetDataSource<ChatMessage> create() {
        // The false argument means pages are not read inside a transaction, and the table name
        // tells the source which table's changes invalidate it.
        return new LimitOffsetDataSource<ChatMessage>(__db, _statement, false, "messages") {
          @Override
          protected List<ChatMessage> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page. getColumnIndexOrThrow throws
            // if a column is missing, so SELECT * must keep returning all 24 columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
            final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(cursor, "clientFileId");
            final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(cursor, "sliceId");
            final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(cursor, "sliceEnd");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(cursor, "content_ex");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
            final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(cursor, "fromUid");
            final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(cursor, "toUid");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(cursor, "cmdInChat");
            final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueCode");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
            // Sized from the page cursor's row count, so a page of 20 rows allocates a list of 20
            // up front.
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
            // Each cursor row becomes one ChatMessage, in cursor order.
            while(cursor.moveToNext()) {
              final ChatMessage _item;
              final long _tmpTid;
              _tmpTid = cursor.getLong(_cursorIndexOfTid);
              final int _tmpDirection;
              _tmpDirection = cursor.getInt(_cursorIndexOfDirection);
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpSessionType;
              _tmpSessionType = cursor.getInt(_cursorIndexOfSessionType);
              final int _tmpClientFileId;
              _tmpClientFileId = cursor.getInt(_cursorIndexOfClientFileId);
              final int _tmpSliceId;
              _tmpSliceId = cursor.getInt(_cursorIndexOfSliceId);
              final int _tmpSliceEnd;
              _tmpSliceEnd = cursor.getInt(_cursorIndexOfSliceEnd);
              final int _tmpIsDelete;
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete);
              final String _tmpMsgId;
              _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpContent_ex;
              _tmpContent_ex = cursor.getString(_cursorIndexOfContentEx);
              final long _tmpCreateTime;
              _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpSendTime;
              _tmpSendTime = cursor.getLong(_cursorIndexOfSendTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpReadTime;
              _tmpReadTime = cursor.getLong(_cursorIndexOfReadTime);
              final int _tmpFromUid;
              _tmpFromUid = cursor.getInt(_cursorIndexOfFromUid);
              final int _tmpToUid;
              _tmpToUid = cursor.getInt(_cursorIndexOfToUid);
              final int _tmpContentType;
              _tmpContentType = cursor.getInt(_cursorIndexOfContentType);
              final int _tmpCmdInChat;
              _tmpCmdInChat = cursor.getInt(_cursorIndexOfCmdInChat);
              final String _tmpUniqueCode;
              _tmpUniqueCode = cursor.getString(_cursorIndexOfUniqueCode);
              final String _tmpNote;
              _tmpNote = cursor.getString(_cursorIndexOfNote);
              final int _tmpSubType;
              _tmpSubType = cursor.getInt(_cursorIndexOfSubType);
              // The constructor takes 22 values in exactly this order, starting with tid; id and
              // conversationId are not among them and are filled in right after.
              _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              // Without this setter the object would not carry its database key, and delete and
              // insert-by-replace would not target the right row.
              _item.setId(_tmpId);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              // getString returns null when conversationId is NULL, so the field can come back
              // null.
              _item.setConversationId(_tmpConversationId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public ChatMessage getMessageByTid(final long tid) {
    final String _sql = "SELECT * FROM messages WHERE tid = ?";
    // One argument; the statement is released in the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tid);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction (false) with no cancellation signal (null), on the
    // caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
      final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final ChatMessage _result;
      // Only the first row is read; if several rows share the tid, the others are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpTid;
        _tmpTid = _cursor.getLong(_cursorIndexOfTid);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final int _tmpClientFileId;
        _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
        final int _tmpSliceId;
        _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
        final int _tmpSliceEnd;
        _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpContent_ex;
        _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        final int _tmpFromUid;
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
        final int _tmpToUid;
        _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        final int _tmpCmdInChat;
        _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
        final String _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final int _tmpSubType;
        _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        _result = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
      } else {
        // No row matched, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on every path including exceptions
      // during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage getMessageByMsgId(final String msgId) {
    final String _sql = "SELECT * FROM messages WHERE msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId binds NULL, and msgId = NULL never matches, so the method returns null for it.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
      final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final ChatMessage _result;
      // Reads only the first row; the query has no ORDER BY, so which row comes first among
      // duplicates is whatever SQLite returns.
      if(_cursor.moveToFirst()) {
        final long _tmpTid;
        _tmpTid = _cursor.getLong(_cursorIndexOfTid);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final int _tmpClientFileId;
        _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
        final int _tmpSliceId;
        _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
        final int _tmpSliceEnd;
        _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpContent_ex;
        _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        final int _tmpFromUid;
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
        final int _tmpToUid;
        _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        final int _tmpCmdInChat;
        _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
        final String _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final int _tmpSubType;
        _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        _result = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paged sessionType 3 messages, excluding subType 3, 4 and 11, newest createTime first.
  @Override
  public PagingSource<Integer, ChatMessage> getAllRobotMessages() {
    // The subType exclusion list matches the one in updateRobotMsgRead, getRobotMsgUnreadCount and
    // selectLatestRobotMsg, so changing it in one place but not the others makes those methods
    // disagree about which rows count.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 3 AND subType NOT IN (3, 4, 11)  ORDER BY createTime DESC";
    // No parameters; the same statement serves every page the data source loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ChatMessage>() {
      @Override
      public LimitOffsetDataSource<ChatMessage> create() {
        // The source watches messages, so a new robot message or a status change makes it
        // invalidate and reload.
        return new LimitOffsetDataSource<ChatMessage>(__db, _statement, false, "messages") {
          @Override
          protected List<ChatMessage> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
            final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(cursor, "clientFileId");
            final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(cursor, "sliceId");
            final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(cursor, "sliceEnd");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(cursor, "content_ex");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
            final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(cursor, "fromUid");
            final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(cursor, "toUid");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(cursor, "cmdInChat");
            final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueCode");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
            // Each page is converted with the same 24-column mapping used by every other
            // row-returning query here.
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatMessage _item;
              final long _tmpTid;
              _tmpTid = cursor.getLong(_cursorIndexOfTid);
              final int _tmpDirection;
              _tmpDirection = cursor.getInt(_cursorIndexOfDirection);
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpSessionType;
              _tmpSessionType = cursor.getInt(_cursorIndexOfSessionType);
              final int _tmpClientFileId;
              _tmpClientFileId = cursor.getInt(_cursorIndexOfClientFileId);
              final int _tmpSliceId;
              _tmpSliceId = cursor.getInt(_cursorIndexOfSliceId);
              final int _tmpSliceEnd;
              _tmpSliceEnd = cursor.getInt(_cursorIndexOfSliceEnd);
              final int _tmpIsDelete;
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete);
              final String _tmpMsgId;
              _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpContent_ex;
              _tmpContent_ex = cursor.getString(_cursorIndexOfContentEx);
              final long _tmpCreateTime;
              _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpSendTime;
              _tmpSendTime = cursor.getLong(_cursorIndexOfSendTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpReadTime;
              _tmpReadTime = cursor.getLong(_cursorIndexOfReadTime);
              final int _tmpFromUid;
              _tmpFromUid = cursor.getInt(_cursorIndexOfFromUid);
              final int _tmpToUid;
              _tmpToUid = cursor.getInt(_cursorIndexOfToUid);
              final int _tmpContentType;
              _tmpContentType = cursor.getInt(_cursorIndexOfContentType);
              final int _tmpCmdInChat;
              _tmpCmdInChat = cursor.getInt(_cursorIndexOfCmdInChat);
              final String _tmpUniqueCode;
              _tmpUniqueCode = cursor.getString(_cursorIndexOfUniqueCode);
              final String _tmpNote;
              _tmpNote = cursor.getString(_cursorIndexOfNote);
              final int _tmpSubType;
              _tmpSubType = cursor.getInt(_cursorIndexOfSubType);
              // Same constructor order as everywhere else: tid first, subType last, then id and
              // conversationId through setters.
              _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              _item.setConversationId(_tmpConversationId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Returns how many robot rows carry the given msgId, not a true/false flag; 0 means none and
  // values above 1 mean duplicates.
  @Override
  public int isRobotMessageExist(final String msgId) {
    // The count is limited to sessionType 3 with subType outside 3, 4 and 11, so a row with this
    // msgId but another type counts as absent.
    final String _sql = "SELECT count(*) FROM messages WHERE msgId = ? AND sessionType = 3 AND subType NOT IN (3, 4, 11)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId binds NULL and yields a count of 0.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the else branch only covers an unexpected empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same rows, in the same order, as getAllRobotMessages; the two SQL strings differ
  // only in whitespace.
  @Override
  public PagingSource<Integer, ChatMessage> getRobotMessages() {
    final String _sql = "SELECT * FROM messages WHERE sessionType = 3 AND subType NOT IN (3, 4, 11) ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ChatMessage>() {
      @Override
      public LimitOffsetDataSource<ChatMessage> create() {
        // A separate data source instance; it pages and invalidates independently of any source
        // from getAllRobotMessages.
        return new LimitOffsetDataSource<ChatMessage>(__db, _statement, false, "messages") {
          @Override
          protected List<ChatMessage> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
            final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(cursor, "clientFileId");
            final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(cursor, "sliceId");
            final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(cursor, "sliceEnd");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(cursor, "content_ex");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
            final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(cursor, "fromUid");
            final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(cursor, "toUid");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(cursor, "cmdInChat");
            final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueCode");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
            // The list is sized from the cursor's count for the current page.
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatMessage _item;
              final long _tmpTid;
              _tmpTid = cursor.getLong(_cursorIndexOfTid);
              final int _tmpDirection;
              _tmpDirection = cursor.getInt(_cursorIndexOfDirection);
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpSessionType;
              _tmpSessionType = cursor.getInt(_cursorIndexOfSessionType);
              final int _tmpClientFileId;
              _tmpClientFileId = cursor.getInt(_cursorIndexOfClientFileId);
              final int _tmpSliceId;
              _tmpSliceId = cursor.getInt(_cursorIndexOfSliceId);
              final int _tmpSliceEnd;
              _tmpSliceEnd = cursor.getInt(_cursorIndexOfSliceEnd);
              final int _tmpIsDelete;
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete);
              final String _tmpMsgId;
              _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpContent_ex;
              _tmpContent_ex = cursor.getString(_cursorIndexOfContentEx);
              final long _tmpCreateTime;
              _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpSendTime;
              _tmpSendTime = cursor.getLong(_cursorIndexOfSendTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpReadTime;
              _tmpReadTime = cursor.getLong(_cursorIndexOfReadTime);
              final int _tmpFromUid;
              _tmpFromUid = cursor.getInt(_cursorIndexOfFromUid);
              final int _tmpToUid;
              _tmpToUid = cursor.getInt(_cursorIndexOfToUid);
              final int _tmpContentType;
              _tmpContentType = cursor.getInt(_cursorIndexOfContentType);
              final int _tmpCmdInChat;
              _tmpCmdInChat = cursor.getInt(_cursorIndexOfCmdInChat);
              final String _tmpUniqueCode;
              _tmpUniqueCode = cursor.getString(_cursorIndexOfUniqueCode);
              final String _tmpNote;
              _tmpNote = cursor.getString(_cursorIndexOfNote);
              final int _tmpSubType;
              _tmpSubType = cursor.getInt(_cursorIndexOfSubType);
              _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              _item.setConversationId(_tmpConversationId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Blocking load of robot messages at or before the createTime of the row with the given msgId,
  // newest first.
  @Override
  public List<ChatMessage> loadRobotMessagesBefore(final String msgId) {
    // The subquery takes the anchor row's createTime. Example: anchor at 1000 returns robot rows
    // with createTime ≤ 1000, anchor included, ordered 1000, 990, and so on. If no row has that
    // msgId, the subquery is NULL and nothing is returned.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 3 AND subType NOT IN (3, 4, 11) AND createTime <= (SELECT createTime FROM messages WHERE msgId = ?)  ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId makes the subquery yield NULL, so the result is an empty list.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and reads the whole result set at once, with no paging or limit.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
      final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      // Capacity comes from the full result count, since every matching row is materialised.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final long _tmpTid;
        _tmpTid = _cursor.getLong(_cursorIndexOfTid);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final int _tmpClientFileId;
        _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
        final int _tmpSliceId;
        _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
        final int _tmpSliceEnd;
        _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpContent_ex;
        _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        final int _tmpFromUid;
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
        final int _tmpToUid;
        _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        final int _tmpCmdInChat;
        _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
        final String _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final int _tmpSubType;
        _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        _result.add(_item);
      }
      // May be empty but never null: the list is created before the loop.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking load of robot messages at or after the anchor's createTime; the order is still newest
  // first, not oldest first.
  @Override
  public List<ChatMessage> loadRobotMessagesAfter(final String msgId) {
    // Example: anchor createTime 1000 returns rows with createTime ≥ 1000, ordered 1300, 1200, …,
    // 1000. Rows sharing the anchor's time appear in both this result and the "before" result.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 3 AND subType NOT IN (3, 4, 11) AND createTime >= (SELECT createTime FROM messages WHERE msgId = ?)  ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the "before" query, a null or unknown msgId gives an empty list.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
      final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      // Every row newer than or equal to the anchor is loaded; there is no LIMIT, so a large
      // backlog is read in full.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final long _tmpTid;
        _tmpTid = _cursor.getLong(_cursorIndexOfTid);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final int _tmpClientFileId;
        _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
        final int _tmpSliceId;
        _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
        final int _tmpSliceEnd;
        _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpContent_ex;
        _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        final int _tmpFromUid;
        _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
        final int _tmpToUid;
        _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        final int _tmpCmdInChat;
        _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
        final String _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final int _tmpSubType;
        _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of sessionType 3 rows with subType 0, 1 or 2, newest first, recomputed whenever
  // messages changes.
  @Override
  public LiveData<List<ChatMessage>> getAddFriendNotify() {
    final String _sql = "SELECT * FROM messages WHERE sessionType = 3 AND subType IN (0, 1, 2) ORDER BY createTime DESC";
    // The statement stays alive as long as the LiveData can rerun its query, so it is released in
    // finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers for changes on messages; false runs each recomputation outside a transaction. The
    // callable runs again on every invalidation while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        // A fresh cursor is opened on each recomputation and closed in the finally below, while
        // the statement itself is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            _result.add(_item);
          }
          // Each emission is a new list holding every matching row.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must remain usable for the next
          // recomputation.
          _cursor.close();
        }
      }

      // Hands the statement back only when the callable is garbage-collected, that is, once the
      // LiveData no longer references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count of robot rows at status 1, using the same subType exclusion as the other robot
  // queries.
  @Override
  public int getRobotMsgUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE sessionType = 3 AND subType NOT IN (3, 4, 11) AND  status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count query yields one row; its first column is read as an int.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of the robot message with the highest id, or null when there is none.
  @Override
  public Object selectLatestRobotMsg(Continuation<? super ChatMessage> continuation) {
    // Unlike the other "latest" queries, this one orders by id rather than createTime, so it
    // returns the most recently inserted key, which can differ from the newest createTime.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 3 AND subType NOT IN (3, 4, 11) ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A cancellation signal is created and passed to CoroutinesRoom, which can cancel it if the
    // calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable on Room's query executor, outside a transaction, and
    // resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final ChatMessage _result;
          // LIMIT 1 means at most one row; an empty table or no robot rows leads to the null
          // branch.
          if(_cursor.moveToFirst()) {
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _result = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _result.setConversationId(_tmpConversationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the single run, because this callable is executed only
          // once, unlike the LiveData callables.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Paged sessionType 0 messages from every conversation, newest createTime first.
  @Override
  public PagingSource<Integer, ChatMessage> getAllPrivateMessages() {
    final String _sql = "SELECT * FROM messages WHERE sessionType = 0 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ChatMessage>() {
      @Override
      public LimitOffsetDataSource<ChatMessage> create() {
        // Invalidated by any write to messages, including writes to other session types.
        return new LimitOffsetDataSource<ChatMessage>(__db, _statement, false, "messages") {
          @Override
          protected List<ChatMessage> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
            final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(cursor, "clientFileId");
            final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(cursor, "sliceId");
            final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(cursor, "sliceEnd");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(cursor, "content_ex");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
            final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(cursor, "fromUid");
            final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(cursor, "toUid");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(cursor, "cmdInChat");
            final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueCode");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatMessage _item;
              final long _tmpTid;
              _tmpTid = cursor.getLong(_cursorIndexOfTid);
              final int _tmpDirection;
              _tmpDirection = cursor.getInt(_cursorIndexOfDirection);
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpSessionType;
              _tmpSessionType = cursor.getInt(_cursorIndexOfSessionType);
              final int _tmpClientFileId;
              _tmpClientFileId = cursor.getInt(_cursorIndexOfClientFileId);
              final int _tmpSliceId;
              _tmpSliceId = cursor.getInt(_cursorIndexOfSliceId);
              final int _tmpSliceEnd;
              _tmpSliceEnd = cursor.getInt(_cursorIndexOfSliceEnd);
              final int _tmpIsDelete;
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete);
              final String _tmpMsgId;
              _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpContent_ex;
              _tmpContent_ex = cursor.getString(_cursorIndexOfContentEx);
              final long _tmpCreateTime;
              _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpSendTime;
              _tmpSendTime = cursor.getLong(_cursorIndexOfSendTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpReadTime;
              _tmpReadTime = cursor.getLong(_cursorIndexOfReadTime);
              final int _tmpFromUid;
              _tmpFromUid = cursor.getInt(_cursorIndexOfFromUid);
              final int _tmpToUid;
              _tmpToUid = cursor.getInt(_cursorIndexOfToUid);
              final int _tmpContentType;
              _tmpContentType = cursor.getInt(_cursorIndexOfContentType);
              final int _tmpCmdInChat;
              _tmpCmdInChat = cursor.getInt(_cursorIndexOfCmdInChat);
              final String _tmpUniqueCode;
              _tmpUniqueCode = cursor.getString(_cursorIndexOfUniqueCode);
              final String _tmpNote;
              _tmpNote = cursor.getString(_cursorIndexOfNote);
              final int _tmpSubType;
              _tmpSubType = cursor.getInt(_cursorIndexOfSubType);
              // Rows of every private conversation are mixed in one sequence, ordered only by
              // createTime.
              _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              _item.setConversationId(_tmpConversationId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Paged messages between chatUid and uid in either direction, newest first; both ids are fixed
  // for the life of the returned source.
  @Override
  public PagingSource<Integer, ChatMessage> getPrivateMessages(final int chatUid, final int uid) {
    final String _sql = "SELECT * FROM messages WHERE sessionType = 0 AND fromUid in (?, ?) AND toUid in (?, ?)  ORDER BY createTime DESC";
    // Four arguments bound once here, before the factory exists; any data source the factory
    // creates reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Same chatUid, uid, chatUid, uid order as the private delete and update statements, so all
    // three select the same set of rows.
    _statement.bindLong(_argIndex, chatUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chatUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uid);
    return new DataSource.Factory<Integer, ChatMessage>() {
      @Override
      public LimitOffsetDataSource<ChatMessage> create() {
        // Each invalidation of messages gives a new page load with the same bound ids.
        return new LimitOffsetDataSource<ChatMessage>(__db, _statement, false, "messages") {
          @Override
          protected List<ChatMessage> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
            final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(cursor, "clientFileId");
            final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(cursor, "sliceId");
            final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(cursor, "sliceEnd");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(cursor, "content_ex");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
            final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(cursor, "fromUid");
            final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(cursor, "toUid");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(cursor, "cmdInChat");
            final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueCode");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatMessage _item;
              final long _tmpTid;
              _tmpTid = cursor.getLong(_cursorIndexOfTid);
              final int _tmpDirection;
              _tmpDirection = cursor.getInt(_cursorIndexOfDirection);
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpSessionType;
              _tmpSessionType = cursor.getInt(_cursorIndexOfSessionType);
              final int _tmpClientFileId;
              _tmpClientFileId = cursor.getInt(_cursorIndexOfClientFileId);
              final int _tmpSliceId;
              _tmpSliceId = cursor.getInt(_cursorIndexOfSliceId);
              final int _tmpSliceEnd;
              _tmpSliceEnd = cursor.getInt(_cursorIndexOfSliceEnd);
              final int _tmpIsDelete;
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete);
              final String _tmpMsgId;
              _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpContent_ex;
              _tmpContent_ex = cursor.getString(_cursorIndexOfContentEx);
              final long _tmpCreateTime;
              _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpSendTime;
              _tmpSendTime = cursor.getLong(_cursorIndexOfSendTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpReadTime;
              _tmpReadTime = cursor.getLong(_cursorIndexOfReadTime);
              final int _tmpFromUid;
              _tmpFromUid = cursor.getInt(_cursorIndexOfFromUid);
              final int _tmpToUid;
              _tmpToUid = cursor.getInt(_cursorIndexOfToUid);
              final int _tmpContentType;
              _tmpContentType = cursor.getInt(_cursorIndexOfContentType);
              final int _tmpCmdInChat;
              _tmpCmdInChat = cursor.getInt(_cursorIndexOfCmdInChat);
              final String _tmpUniqueCode;
              _tmpUniqueCode = cursor.getString(_cursorIndexOfUniqueCode);
              final String _tmpNote;
              _tmpNote = cursor.getString(_cursorIndexOfNote);
              final int _tmpSubType;
              _tmpSubType = cursor.getInt(_cursorIndexOfSubType);
              _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              _item.setConversationId(_tmpConversationId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // LiveData of the pair's messages at or before the anchor message's createTime, newest first.
  @Override
  public LiveData<List<ChatMessage>> loadPrivateMessagesBefore(final int chatUid, final int uid,
      final String msgId) {
    // The anchor is looked up by msgId across the whole table, not only within this conversation.
    // Example: anchor createTime 500 returns the pair's rows with createTime ≤ 500. An unknown
    // msgId makes the subquery NULL, and the list is empty.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 0 AND fromUid in (?, ?) AND toUid in (?, ?) AND createTime <= (SELECT createTime FROM messages WHERE msgId = ?)  ORDER BY createTime DESC";
    // Five arguments: four user ids for the two IN lists, then the anchor msgId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chatUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uid);
    // Index 5 is the placeholder inside the subquery; a null msgId binds NULL and every emission
    // is an empty list.
    _argIndex = 5;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // Re-queried each time messages changes, so the list tracks edits to the anchor's createTime
    // as well as new rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            _result.add(_item);
          }
          // Returns a new list on each run; the LiveData delivers it to observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement, with all five bindings, lives until this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the pair's messages at or after the anchor's createTime, still ordered newest
  // first.
  @Override
  public LiveData<List<ChatMessage>> loadPrivateMessagesAfter(final int chatUid, final int uid,
      final String msgId) {
    // Example: anchor createTime 500 returns the pair's rows with createTime ≥ 500, starting from
    // the newest; the anchor row itself is included.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 0 AND fromUid in (?, ?) AND toUid in (?, ?) AND createTime >= (SELECT createTime FROM messages WHERE msgId = ?)  ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chatUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uid);
    // The anchor msgId fills the fifth placeholder; null gives an empty result on every run.
    _argIndex = 5;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // Recomputed outside a transaction on each change to messages, like the other LiveData queries
    // here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            _result.add(_item);
          }
          // The list covers everything from the anchor onward with no limit.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending lookup of the newest sessionType 0 message across all private conversations, or
  // null.
  @Override
  public Object selectLatestPrivateChatMsg(Continuation<? super ChatMessage> continuation) {
    // Ordered by createTime, so a row inserted later but with an older createTime does not count
    // as the latest.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 0 ORDER BY createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final ChatMessage _result;
          // At most one row because of LIMIT 1.
          if(_cursor.moveToFirst()) {
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _result = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _result.setConversationId(_tmpConversationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the one execution; calling the method again acquires a new statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking count of sessionType 0 rows at status 1 whose sender is uid; toUid is not checked, so
  // rows from uid to any recipient are counted.
  @Override
  public int getPrivateMsgUnreadCount(final int uid) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE sessionType = 0 AND fromUid = ? AND  status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single binding fills fromUid = ?.
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) gives exactly one row, read as an int.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending search over content, returning one row per conversationId.
  @Override
  public Object searchMsg(final String key, Continuation<? super List<ChatMessage>> continuation) {
    // The inner query filters by content LIKE the key and orders by updateTime; the outer GROUP BY
    // collapses the matches to one row per conversationId. Rows with NULL conversationId form a
    // single group.
    final String _sql = "SELECT *  FROM  (SELECT * FROM messages WHERE content LIKE ? ORDER BY updateTime) GROUP BY conversationId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is bound as given, so any % or _ wildcards must already be in it. Example: "%hi%"
      // matches any content containing "hi", while "hi" matches only content equal to "hi", with
      // SQLite's LIKE ignoring ASCII case.
      _statement.bindString(_argIndex, key);
    }
    // Created so the coroutine's cancellation can reach Room's execute call.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once on the query executor outside a transaction and resumes the continuation with the
    // list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            _result.add(_item);
          }
          // One list entry per conversation group that had at least one match; an empty list when
          // nothing matches.
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, so the bound key is not kept.
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData holding at most one element: the newest sessionType 3 row with subType 0, 1 or 2,
  // recomputed on any change to messages.
  @Override
  public LiveData<List<ChatMessage>> selectLatestNewFriendMsg() {
    // LIMIT 1 keeps the list at zero or one element; observers read element 0 only after checking
    // the list is not empty.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 3 AND subType IN (0, 1, 2) ORDER BY createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same tracker registration as getAddFriendNotify, which selects the same rows without the
    // limit.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            _result.add(_item);
          }
          // Empty when no row matches, otherwise a one-element list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement once the LiveData's callable becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData with at most one element: the newest sessionType 3 row whose subType is 21, 23 or 40.
  @Override
  public LiveData<List<ChatMessage>> selectLatestGroupNotiMsg() {
    // The subType list here does not overlap the 0, 1, 2 set of the add-friend queries, and none
    // of its values is in the robot exclusion list (3, 4, 11).
    final String _sql = "SELECT * FROM messages WHERE sessionType = 3 AND subType IN (21, 23, 40) ORDER BY createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever messages changes, even if the change does not touch these subTypes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            _result.add(_item);
          }
          // Zero or one element, for the same LIMIT 1 reason as the add-friend variant.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until collection because the callable may run many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged sessionType 2 messages whose toUid equals uid, newest first.
  @Override
  public PagingSource<Integer, ChatMessage> getGroupMessages(final int uid) {
    final String _sql = "SELECT * FROM messages WHERE sessionType = 2 AND toUid = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the life of the factory and every data source it creates.
    _statement.bindLong(_argIndex, uid);
    return new DataSource.Factory<Integer, ChatMessage>() {
      @Override
      public LimitOffsetDataSource<ChatMessage> create() {
        // Invalidated by any write to messages, including updateGroupMsgRead changing status on
        // these rows.
        return new LimitOffsetDataSource<ChatMessage>(__db, _statement, false, "messages") {
          @Override
          protected List<ChatMessage> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(cursor, "sessionType");
            final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(cursor, "clientFileId");
            final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(cursor, "sliceId");
            final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(cursor, "sliceEnd");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(cursor, "content_ex");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
            final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(cursor, "fromUid");
            final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(cursor, "toUid");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(cursor, "cmdInChat");
            final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueCode");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatMessage _item;
              final long _tmpTid;
              _tmpTid = cursor.getLong(_cursorIndexOfTid);
              final int _tmpDirection;
              _tmpDirection = cursor.getInt(_cursorIndexOfDirection);
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpSessionType;
              _tmpSessionType = cursor.getInt(_cursorIndexOfSessionType);
              final int _tmpClientFileId;
              _tmpClientFileId = cursor.getInt(_cursorIndexOfClientFileId);
              final int _tmpSliceId;
              _tmpSliceId = cursor.getInt(_cursorIndexOfSliceId);
              final int _tmpSliceEnd;
              _tmpSliceEnd = cursor.getInt(_cursorIndexOfSliceEnd);
              final int _tmpIsDelete;
              _tmpIsDelete = cursor.getInt(_cursorIndexOfIsDelete);
              final String _tmpMsgId;
              _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpContent_ex;
              _tmpContent_ex = cursor.getString(_cursorIndexOfContentEx);
              final long _tmpCreateTime;
              _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpSendTime;
              _tmpSendTime = cursor.getLong(_cursorIndexOfSendTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              final long _tmpReadTime;
              _tmpReadTime = cursor.getLong(_cursorIndexOfReadTime);
              final int _tmpFromUid;
              _tmpFromUid = cursor.getInt(_cursorIndexOfFromUid);
              final int _tmpToUid;
              _tmpToUid = cursor.getInt(_cursorIndexOfToUid);
              final int _tmpContentType;
              _tmpContentType = cursor.getInt(_cursorIndexOfContentType);
              final int _tmpCmdInChat;
              _tmpCmdInChat = cursor.getInt(_cursorIndexOfCmdInChat);
              final String _tmpUniqueCode;
              _tmpUniqueCode = cursor.getString(_cursorIndexOfUniqueCode);
              final String _tmpNote;
              _tmpNote = cursor.getString(_cursorIndexOfNote);
              final int _tmpSubType;
              _tmpSubType = cursor.getInt(_cursorIndexOfSubType);
              // Same 22-value constructor order as every other mapping, followed by the two
              // setters.
              _item = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              _item.setConversationId(_tmpConversationId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Suspending lookup of the newest sessionType 2 message across all groups, or null.
  @Override
  public Object selectLatestGroupChatMsg(Continuation<? super ChatMessage> continuation) {
    // Ordered by createTime; no toUid filter, so the result can come from any group.
    final String _sql = "SELECT * FROM messages WHERE sessionType = 2 ORDER BY createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatMessage>() {
      @Override
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceId");
          final int _cursorIndexOfSliceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceEnd");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfContentEx = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ex");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCmdInChat = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdInChat");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final ChatMessage _result;
          // An empty result leaves the null branch to run.
          if(_cursor.moveToFirst()) {
            final long _tmpTid;
            _tmpTid = _cursor.getLong(_cursorIndexOfTid);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final int _tmpClientFileId;
            _tmpClientFileId = _cursor.getInt(_cursorIndexOfClientFileId);
            final int _tmpSliceId;
            _tmpSliceId = _cursor.getInt(_cursorIndexOfSliceId);
            final int _tmpSliceEnd;
            _tmpSliceEnd = _cursor.getInt(_cursorIndexOfSliceEnd);
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpContent_ex;
            _tmpContent_ex = _cursor.getString(_cursorIndexOfContentEx);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final long _tmpReadTime;
            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            final int _tmpFromUid;
            _tmpFromUid = _cursor.getInt(_cursorIndexOfFromUid);
            final int _tmpToUid;
            _tmpToUid = _cursor.getInt(_cursorIndexOfToUid);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            final int _tmpCmdInChat;
            _tmpCmdInChat = _cursor.getInt(_cursorIndexOfCmdInChat);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _result = new ChatMessage(_tmpTid,_tmpDirection,_tmpStatus,_tmpSessionType,_tmpClientFileId,_tmpSliceId,_tmpSliceEnd,_tmpIsDelete,_tmpMsgId,_tmpContent,_tmpContent_ex,_tmpCreateTime,_tmpSendTime,_tmpUpdateTime,_tmpReadTime,_tmpFromUid,_tmpToUid,_tmpContentType,_tmpCmdInChat,_tmpUniqueCode,_tmpNote,_tmpSubType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _result.setConversationId(_tmpConversationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, like the other suspending queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking count of sessionType 2 rows for one toUid that are at status 1 and have cmdInChat 0.
  @Override
  public int getGroupMsgUnreadCount(final int toUid) {
    // The cmdInChat = 0 condition excludes rows with any other cmdInChat value from the count,
    // while updateGroupMsgRead has no such condition and updates them as well.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE sessionType = 2 AND toUid = ? AND cmdInChat = 0 AND  status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // toUid is the only binding; fromUid plays no part in this count.
    _statement.bindLong(_argIndex, toUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single COUNT(*) row is read as an int, and 0 is returned if the cursor is somehow
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here binds and reads as a plain long, int or
  // String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
