/*
 * Stores and reads paging keys in the RemoteKeysEntity table, rows of a remoteName string and a
 * nullable nextKey integer, through Room. Each public method is a Kotlin suspend function: it
 * wraps its SQL in a Callable and hands it to CoroutinesRoom.execute, which runs it away from the
 * caller and resumes the continuation with the result. insert and clearRemoteKeys write inside
 * their own transaction, while getRemoteKeys only reads. The insertion adapter and the delete
 * statement are built once in the constructor and reused on every call.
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

import com.nn.common.db.table.RemoteKeysEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RemoteKeysDao_Impl implements RemoteKeysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteKeysEntity> __insertionAdapterOfRemoteKeysEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public RemoteKeysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order here fixes placeholder order in bind: index 1 is remoteName and index 2 is
    // nextKey. OR REPLACE means a row that clashes on a key or unique constraint is replaced
    // instead of failing the insert.
    this.__insertionAdapterOfRemoteKeysEntity = new EntityInsertionAdapter<RemoteKeysEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RemoteKeysEntity` (`remoteName`,`nextKey`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteKeysEntity value) {
        // Nullable values need an explicit bindNull because bindString and bindLong take non-null
        // values; an Integer nextKey of 3 is unboxed and stored as INTEGER 3.
        if (value.getRemoteName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteName());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextKey());
        }
      }
    };
    // Room compiles this statement once, and acquire hands it out again while no other caller
    // holds it, so each acquire must be paired with a release.
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RemoteKeysEntity where remoteName = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RemoteKeysEntity remoteKeyEntity,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the Callable on its transaction executor, so this write does
    // not interleave with other transactional writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKeysEntity.insert(remoteKeyEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRemoteKeys(final String name, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound before the transaction starts; release in the finally block returns
        // the statement even when the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        if (name == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, name);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRemoteKeys(final String remoteName,
      final Continuation<? super RemoteKeysEntity> $completion) {
    // The query object comes from Room's pool and is bound here on the caller's side before the
    // work moves into the Callable; release in the finally returns it to the pool.
    final String _sql = "SELECT * FROM RemoteKeysEntity where remoteName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKeysEntity>() {
      @Override
      public RemoteKeysEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks either column, so a schema mismatch
          // fails at once instead of reading a wrong index.
          final int _cursorIndexOfRemoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteName");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final RemoteKeysEntity _result;
          // Only the first matching row is mapped; if no row has this remoteName the caller gets
          // null. The isNull check keeps a NULL nextKey as null, which a bare getInt cannot
          // express.
          if (_cursor.moveToFirst()) {
            final String _tmpRemoteName;
            _tmpRemoteName = _cursor.getString(_cursorIndexOfRemoteName);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new RemoteKeysEntity(_tmpRemoteName,_tmpNextKey);
          } else {
            _result = null;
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
   * No type converters are needed, because every column maps straight to a String or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
