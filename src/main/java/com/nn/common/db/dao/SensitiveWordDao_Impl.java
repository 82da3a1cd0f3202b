/*
 * Writes and reads the sensitive_words table, rows of an id, a type, a createTime string and a
 * content string, through Room. insert and count are suspend functions run through
 * CoroutinesRoom.execute, insert inside a transaction. queryWords is a plain blocking call that
 * returns every stored content value. One insertion adapter, built in the constructor, is reused
 * for each batch insert.
 */
package com.nn.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.SensitiveWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SensitiveWordDao_Impl implements SensitiveWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SensitiveWord> __insertionAdapterOfSensitiveWord;

  public SensitiveWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders follow the column list: 1 id, 2 type, 3 createTime, 4 content. id and type are
    // bound as numbers with no null branch, while the two strings go through bindNull when absent.
    // OR REPLACE makes a row that clashes on a key or unique constraint overwrite the stored one.
    this.__insertionAdapterOfSensitiveWord = new EntityInsertionAdapter<SensitiveWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sensitive_words` (`id`,`type`,`createTime`,`content`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensitiveWord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
      }
    };
  }

  @Override
  public Object insert(final List<SensitiveWord> words,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction, so if any row throws, none of the batch
        // is committed; an empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSensitiveWord.insert(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM sensitive_words";
    // count(*) with no WHERE yields one row holding the row count, for example 0 for an empty
    // table; the method resumes with null only if the cursor has no first row or that value is
    // NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public List<String> queryWords() {
    final String _sql = "SELECT content FROM sensitive_words";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking read runs inside a coroutine-based transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count and filled in cursor order; a NULL content becomes a
      // null entry, and repeated stored content appears once per row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps straight to a String or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
