/*
 * Persists and reads the server table through Room, mapping each row to a ServerVo of seventeen
 * columns. insert and deleteAll are suspend writes, each run by CoroutinesRoom.execute inside its
 * own transaction, using an insertion adapter and a delete statement built once in the
 * constructor. Reads come in two forms: selectAllLiveData returns a LiveData that reruns its
 * query, sorted by letter, whenever Room reports a write to the server table, while selectAll is a
 * one-shot suspend read with no ordering. Both reads build each ServerVo the same way, through the
 * no-argument constructor and its setters.
 */
package com.nn.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.ServerVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ServerDao_Impl implements ServerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServerVo> __insertionAdapterOfServerVo;

  /**
   * Statement that empties the whole table, shared across calls to deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Seventeen columns and seventeen placeholders: bind fills index n with the nth column in this
    // list, so adding or reordering a column means changing createQuery, bind and both read loops
    // together. Some properties live under other column names: createTime as create_time_sv,
    // gameId as game_id_sv, members as members_sv and serverId as server_id_sv.
    this.__insertionAdapterOfServerVo = new EntityInsertionAdapter<ServerVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `server` (`gameTagStr`,`labelsStr`,`backColor`,`backImgUrl`,`coverImgUrl`,`createSysUser`,`create_time_sv`,`fontColor`,`game_id_sv`,`headImgUrl`,`letter`,`members_sv`,`onlineNum`,`server_id_sv`,`serverName`,`serverNo`,`shortName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerVo value) {
        // Each String property takes bindNull when it is null, since bindString needs a non-null
        // value.
        if (value.getGameTagStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameTagStr());
        }
        if (value.getLabelsStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabelsStr());
        }
        if (value.getBackColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackColor());
        }
        if (value.getBackImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackImgUrl());
        }
        if (value.getCoverImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImgUrl());
        }
        if (value.getCreateSysUser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateSysUser());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFontColor());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGameId());
        }
        if (value.getHeadImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadImgUrl());
        }
        if (value.getLetter() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLetter());
        }
        // members and onlineNum, at indexes 12 and 13, and serverNo at 16 are bound as numbers
        // with no null branch; an int value widens to the long that bindLong takes.
        stmt.bindLong(12, value.getMembers());
        stmt.bindLong(13, value.getOnlineNum());
        if (value.getServerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServerId());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getServerName());
        }
        stmt.bindLong(16, value.getServerNo());
        if (value.getShortName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getShortName());
        }
      }
    };
    // Deletes every row with no WHERE clause, so there are no parameters to bind.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM server";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<ServerVo> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so a throw on any row leaves none of the batch
        // committed; OR REPLACE lets a row that clashes on a key replace the stored one instead of
        // failing the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfServerVo.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ServerVo>> selectAllLiveData() {
    // The query object is acquired once and kept for the LiveData's lifetime, because the Callable
    // below runs again on each invalidation and needs the same statement every time.
    final String _sql = "SELECT * FROM server ORDER BY letter ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the table name server makes Room's invalidation tracker rerun the Callable after
    // writes to that table, such as insert or deleteAll here, and deliver the new list to active
    // observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"server"}, false, new Callable<List<ServerVo>>() {
      @Override
      public List<ServerVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, before the loop;
          // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails at once
          // instead of reading the wrong value.
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTimeSv = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameIdSv = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembersSv = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerIdSv = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // Presized to the row count; rows arrive in ascending letter order and each one becomes
          // a fresh ServerVo, so an empty table gives an empty list rather than null.
          final List<ServerVo> _result = new ArrayList<ServerVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServerVo _item;
            final String _tmpGameTagStr;
            _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
            final String _tmpLabelsStr;
            _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
            final String _tmpBackColor;
            _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
            final String _tmpBackImgUrl;
            _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
            final String _tmpCoverImgUrl;
            _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
            final String _tmpCreateSysUser;
            _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTimeSv);
            final String _tmpFontColor;
            _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameIdSv);
            final String _tmpHeadImgUrl;
            _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final int _tmpMembers;
            // The three numeric columns are read with getInt into int locals with no isNull check,
            // matching the way bind writes them without a null branch.
            _tmpMembers = _cursor.getInt(_cursorIndexOfMembersSv);
            final int _tmpOnlineNum;
            _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerIdSv);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final int _tmpServerNo;
            _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
            final String _tmpShortName;
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            // Each setter takes the value read from the column mapped to it, for example
            // create_time_sv into setCreateTime and members_sv into setMembers.
            _item = new ServerVo();
            _item.setGameTagStr(_tmpGameTagStr);
            _item.setLabelsStr(_tmpLabelsStr);
            _item.setBackColor(_tmpBackColor);
            _item.setBackImgUrl(_tmpBackImgUrl);
            _item.setCoverImgUrl(_tmpCoverImgUrl);
            _item.setCreateSysUser(_tmpCreateSysUser);
            _item.setCreateTime(_tmpCreateTime);
            _item.setFontColor(_tmpFontColor);
            _item.setGameId(_tmpGameId);
            _item.setHeadImgUrl(_tmpHeadImgUrl);
            _item.setLetter(_tmpLetter);
            _item.setMembers(_tmpMembers);
            _item.setOnlineNum(_tmpOnlineNum);
            _item.setServerId(_tmpServerId);
            _item.setServerName(_tmpServerName);
            _item.setServerNo(_tmpServerNo);
            _item.setShortName(_tmpShortName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement has to survive for later
          // reruns.
          _cursor.close();
        }
      }

      // finalize returns the pooled statement to Room once this Callable, and with it the LiveData
      // holding it, is no longer reachable and has been collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object selectAll(final Continuation<? super List<ServerVo>> $completion) {
    // Same mapping as selectAllLiveData but run once; with no ORDER BY, callers get rows in
    // whatever order SQLite returns them.
    final String _sql = "SELECT * FROM server";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ServerVo>>() {
      @Override
      public List<ServerVo> call() throws Exception {
        // Since this query runs only once, both the cursor and the pooled statement are released
        // in finally after the rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTimeSv = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameIdSv = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembersSv = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerIdSv = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<ServerVo> _result = new ArrayList<ServerVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServerVo _item;
            final String _tmpGameTagStr;
            _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
            final String _tmpLabelsStr;
            _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
            final String _tmpBackColor;
            _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
            final String _tmpBackImgUrl;
            _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
            final String _tmpCoverImgUrl;
            _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
            final String _tmpCreateSysUser;
            _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTimeSv);
            final String _tmpFontColor;
            _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameIdSv);
            final String _tmpHeadImgUrl;
            _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final int _tmpMembers;
            _tmpMembers = _cursor.getInt(_cursorIndexOfMembersSv);
            final int _tmpOnlineNum;
            _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerIdSv);
            final String _tmpServerName;
            _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
            final int _tmpServerNo;
            _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
            final String _tmpShortName;
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            _item = new ServerVo();
            _item.setGameTagStr(_tmpGameTagStr);
            _item.setLabelsStr(_tmpLabelsStr);
            _item.setBackColor(_tmpBackColor);
            _item.setBackImgUrl(_tmpBackImgUrl);
            _item.setCoverImgUrl(_tmpCoverImgUrl);
            _item.setCreateSysUser(_tmpCreateSysUser);
            _item.setCreateTime(_tmpCreateTime);
            _item.setFontColor(_tmpFontColor);
            _item.setGameId(_tmpGameId);
            _item.setHeadImgUrl(_tmpHeadImgUrl);
            _item.setLetter(_tmpLetter);
            _item.setMembers(_tmpMembers);
            _item.setOnlineNum(_tmpOnlineNum);
            _item.setServerId(_tmpServerId);
            _item.setServerName(_tmpServerName);
            _item.setServerNo(_tmpServerNo);
            _item.setShortName(_tmpShortName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column maps straight to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
