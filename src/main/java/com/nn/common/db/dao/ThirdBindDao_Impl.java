/*
 * Implements ThirdBindDao on a RoomDatabase. The constructor builds an insert adapter and a shared
 * delete statement once, and each write runs them inside its own transaction. getAllBindInfo
 * returns LiveData that reruns its SELECT whenever the third_bind table is invalidated. Rows
 * written by insertAll or cleared by deleteAll therefore reach observers without a manual reload.
 */
package com.nn.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.ThirdBind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThirdBindDao_Impl implements ThirdBindDao {
  private final RoomDatabase __db;

  // Compiled once per DAO. Its SQL uses INSERT OR REPLACE, so a row whose key collides with an
  // existing row overwrites that row instead of failing.
  private final EntityInsertionAdapter<ThirdBind> __insertionAdapterOfThirdBind;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ThirdBindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThirdBind = new EntityInsertionAdapter<ThirdBind>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indices that bind uses: userId is 1, unionId is
        // 2, openType is 3 and isBind is 4.
        return "INSERT OR REPLACE INTO `third_bind` (`userId`,`unionId`,`openType`,`isBind`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThirdBind value) {
        // bindString does not accept null, so each nullable string is bound as SQL NULL instead.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUnionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnionId());
        }
        if (value.getOpenType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOpenType());
        }
        stmt.bindLong(4, value.isBind());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM third_bind";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ThirdBind> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If the third of five rows throws, endTransaction
      // in the finally block also rolls back the first two. An empty list commits with no change.
      __insertionAdapterOfThirdBind.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned in the finally block after the
    // transaction ends. It goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ThirdBind>> getAllBindInfo() {
    final String _sql = "SELECT * FROM third_bind";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is rerun on a background executor whenever third_bind is invalidated while the
    // LiveData is observed. The pooled query is held by the callable for the LiveData's lifetime
    // because the callable can rerun many times. It is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"third_bind"}, false, new Callable<List<ThirdBind>>() {
      @Override
      public List<ThirdBind> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "unionId");
          final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
          final int _cursorIndexOfIsBind = CursorUtil.getColumnIndexOrThrow(_cursor, "isBind");
          final List<ThirdBind> _result = new ArrayList<ThirdBind>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThirdBind _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUnionId;
            _tmpUnionId = _cursor.getString(_cursorIndexOfUnionId);
            final String _tmpOpenType;
            _tmpOpenType = _cursor.getString(_cursorIndexOfOpenType);
            final int _tmpIsBind;
            _tmpIsBind = _cursor.getInt(_cursorIndexOfIsBind);
            _item = new ThirdBind(_tmpUserId,_tmpUnionId,_tmpOpenType,_tmpIsBind);
            _result.add(_item);
          }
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
