/*
 * Implements the search-history DAO on a RoomDatabase with suspend methods. Each call hands a
 * callable to CoroutinesRoom.execute, which suspends the caller until the callable finishes.
 * Writes (insert and delete) pass true to mark them as transaction work, and each also opens its
 * own transaction inside the callable. The read passes false, binds the type into a pooled query
 * and maps each cursor row into a HistoryBean. The constructor builds the insertion adapter and
 * the shared delete statement once, and every call reuses them.
 */
package com.nn.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.HistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement, built once and reused. Its bind fills the three
  // placeholders in column order.
  private final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts with a uniqueness
        // constraint before inserting, so a repeat insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `search_history` (`type`,`content`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        stmt.bindLong(1, value.getType());
        // A null content is stored as SQL NULL. For example, HistoryBean(1, "cat", 1000) binds 1,
        // "cat" and 1000 to placeholders 1 to 3.
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindLong(3, value.getTime());
      }
    };
    // One compiled DELETE reused across calls. acquire hands out the statement and release returns
    // it, so the next call can rebind it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final HistoryBean history, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Ending the transaction without setTransactionSuccessful rolls it back, so a failing
        // insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryBean.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The type is bound before the transaction opens. The release in the finally block runs
        // even when the delete throws, so the shared statement goes back after every call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object select(final int type, final Continuation<? super List<HistoryBean>> continuation) {
    // ORDER BY time DESC: rows with times 5, 9 and 7 come back as 9, 7, 5.
    final String _sql = "SELECT * FROM search_history WHERE type = ? ORDER BY time DESC";
    // Takes a pooled query with room for one argument. The finally block releases it back to the
    // pool after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoryBean>>() {
      @Override
      public List<HistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // When no row matches, the result is an empty list, never null.
          final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryBean _item;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new HistoryBean(_tmpType,_tmpContent,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
