/*
 * Implements the server group label DAO with suspend writes and reads plus an observable read.
 * Every suspend method hands a callable to CoroutinesRoom.execute: writes pass true and open their
 * own transaction, while reads pass false. The childList list is stored as a String, converted
 * through one Converters instance: saveGameTag on the way in and restoreGameTag back to a list of
 * GameTag on the way out. selectAll and selectAllLiveData run the same SELECT and the same row
 * mapping, and differ only in what drives each run and when the pooled query is released.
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

import com.nn.common.bean.chat.GameTag;
import com.nn.common.bean.chat.ServerGroupLabelBean;
import com.nn.common.db.table.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerGroupLabelDao_Impl implements ServerGroupLabelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServerGroupLabelBean> __insertionAdapterOfServerGroupLabelBean;

  // A single Converters instance, created with the DAO and shared by the insert binding and both
  // read mappings.
  private final Converters __converters = new Converters();

  // Shared DELETE with no WHERE clause that clears the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServerGroupLabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerGroupLabelBean = new EntityInsertionAdapter<ServerGroupLabelBean>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in the listed column order. OR REPLACE deletes a conflicting row
        // before the new one is inserted, so reloading labels overwrites rather than fails.
        return "INSERT OR REPLACE INTO `server_group_label` (`childList`,`createTime`,`gameLabel`,`gameLabelId`,`grade`,`imgUrl`,`labelType`,`sort`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerGroupLabelBean value) {
        final String _tmp;
        // The list is first converted to a String. A null result is bound as SQL NULL, so the
        // column holds whatever saveGameTag returns for the list, or NULL.
        _tmp = __converters.saveGameTag(value.getChildList());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // String fields bind NULL when null, and int fields bind as longs. For example, grade 2
        // goes to placeholder 5 and sort 10 to placeholder 8.
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getGameLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameLabel());
        }
        stmt.bindLong(4, value.getGameLabelId());
        stmt.bindLong(5, value.getGrade());
        if (value.getImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgUrl());
        }
        stmt.bindLong(7, value.getLabelType());
        stmt.bindLong(8, value.getSort());
        stmt.bindLong(9, value.getStatus());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM server_group_label";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<ServerGroupLabelBean> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any bean rolls back all of
          // them. An empty list changes nothing.
          __insertionAdapterOfServerGroupLabelBean.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in finally, so the shared statement
        // returns to the pool even if the delete throws.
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
    }, continuation);
  }

  @Override
  public Object selectAll(final Continuation<? super List<ServerGroupLabelBean>> continuation) {
    final String _sql = "SELECT * FROM server_group_label";
    // Pooled query with no arguments. It is released in finally after the single run, since this
    // read runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ServerGroupLabelBean>>() {
      @Override
      public List<ServerGroupLabelBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name once per query, so the table's column order does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfChildList = CursorUtil.getColumnIndexOrThrow(_cursor, "childList");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfGameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabel");
          final int _cursorIndexOfGameLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabelId");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "labelType");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ServerGroupLabelBean> _result = new ArrayList<ServerGroupLabelBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServerGroupLabelBean _item;
            final List<GameTag> _tmpChildList;
            final String _tmp;
            // The stored String, which is null wherever NULL was bound, is turned back into the
            // list through restoreGameTag before the bean is built.
            _tmp = _cursor.getString(_cursorIndexOfChildList);
            _tmpChildList = __converters.restoreGameTag(_tmp);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpGameLabel;
            _tmpGameLabel = _cursor.getString(_cursorIndexOfGameLabel);
            final int _tmpGameLabelId;
            _tmpGameLabelId = _cursor.getInt(_cursorIndexOfGameLabelId);
            final int _tmpGrade;
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final int _tmpLabelType;
            _tmpLabelType = _cursor.getInt(_cursorIndexOfLabelType);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Arguments follow the insert's column order, so a label written by insert reads back
            // into the same fields.
            _item = new ServerGroupLabelBean(_tmpChildList,_tmpCreateTime,_tmpGameLabel,_tmpGameLabelId,_tmpGrade,_tmpImgUrl,_tmpLabelType,_tmpSort,_tmpStatus);
            _result.add(_item);
          }
          // No rows gives an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<ServerGroupLabelBean>> selectAllLiveData() {
    final String _sql = "SELECT * FROM server_group_label";
    // Held by the LiveData callable across reruns and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the callable whenever server_group_label changes while the LiveData has observers.
    // Passing false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"server_group_label"}, false, new Callable<List<ServerGroupLabelBean>>() {
      @Override
      public List<ServerGroupLabelBean> call() throws Exception {
        // Each rerun opens its own cursor and closes it in finally. The query itself is not
        // released there.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildList = CursorUtil.getColumnIndexOrThrow(_cursor, "childList");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfGameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabel");
          final int _cursorIndexOfGameLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabelId");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "labelType");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ServerGroupLabelBean> _result = new ArrayList<ServerGroupLabelBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServerGroupLabelBean _item;
            final List<GameTag> _tmpChildList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfChildList);
            // The same conversion as in selectAll: the String column becomes the child list
            // through restoreGameTag.
            _tmpChildList = __converters.restoreGameTag(_tmp);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpGameLabel;
            _tmpGameLabel = _cursor.getString(_cursorIndexOfGameLabel);
            final int _tmpGameLabelId;
            _tmpGameLabelId = _cursor.getInt(_cursorIndexOfGameLabelId);
            final int _tmpGrade;
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final int _tmpLabelType;
            _tmpLabelType = _cursor.getInt(_cursorIndexOfLabelType);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item = new ServerGroupLabelBean(_tmpChildList,_tmpCreateTime,_tmpGameLabel,_tmpGameLabelId,_tmpGrade,_tmpImgUrl,_tmpLabelType,_tmpSort,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected, after nothing references
      // it any more.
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
