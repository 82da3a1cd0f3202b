/*
 * Implements the tag DAO with blocking methods that run on the calling thread, plus one observable
 * read. inserts and deleteAll check that no suspending Room transaction is active, then run a
 * shared adapter or statement inside their own transaction. insertData delegates to the
 * interface's default insertData body and wraps that whole body in one transaction. select returns
 * LiveData that reruns the query whenever the tags table changes.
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

import com.nn.common.db.table.TagBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagBean> __insertionAdapterOfTagBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagBean = new EntityInsertionAdapter<TagBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts with a uniqueness constraint before inserting
        // the new one.
        return "INSERT OR REPLACE INTO `tags` (`gameTagId`,`isShow`,`tagName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagBean value) {
        stmt.bindLong(1, value.getGameTagId());
        // isShow is written as a long and read back with getInt, so its value round-trips as an
        // integer; for example, 1 stays 1.
        stmt.bindLong(2, value.isShow());
        if (value.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tags";
        return _query;
      }
    };
  }

  @Override
  public void inserts(final List<TagBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tags in the list are inserted in one transaction, so any failure rolls back the whole
      // list.
      __insertionAdapterOfTagBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(final List<TagBean> list) {
    __db.beginTransaction();
    try {
      // Whatever the default body does runs in this one transaction. If it throws, endTransaction
      // rolls back all its writes together.
      TagDao.DefaultImpls.insertData(TagDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it, so the shared DELETE goes
    // back even if it throws.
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
  public LiveData<List<TagBean>> select() {
    final String _sql = "SELECT * FROM tags";
    // Held across reruns and released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tags"}, false, new Callable<List<TagBean>>() {
      @Override
      public List<TagBean> call() throws Exception {
        // Each rerun opens a new cursor and closes it in finally. An empty table emits an empty
        // list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagId");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final List<TagBean> _result = new ArrayList<TagBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TagBean _item;
            final int _tmpGameTagId;
            _tmpGameTagId = _cursor.getInt(_cursorIndexOfGameTagId);
            final int _tmpIsShow;
            _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
            final String _tmpTagName;
            _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            // Arguments follow the insert's column order: gameTagId, isShow, tagName.
            _item = new TagBean(_tmpGameTagId,_tmpIsShow,_tmpTagName);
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
