/*
 * Runs the banners queries declared by BannerDao against a RoomDatabase. Writes use a prepared
 * insert-or-replace statement and a shared delete statement, each inside a transaction. insertData
 * wraps the interface's default body, which calls deleteAll and then inserts, in an outer
 * transaction so both commit together. select returns LiveData whose query runs again whenever the
 * invalidation tracker reports a change to banners while it is observed.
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

import com.nn.common.db.table.BannerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDao_Impl implements BannerDao {
  private final RoomDatabase __db;

  // Binds BannerBean fields by position into the INSERT OR REPLACE statement; a row conflicting on
  // a unique or primary key is replaced.
  private final EntityInsertionAdapter<BannerBean> __insertionAdapterOfBannerBean;

  // One compiled DELETE, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerBean = new EntityInsertionAdapter<BannerBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 8 used below.
        return "INSERT OR REPLACE INTO `banners` (`bannerType`,`hits`,`id`,`imgUrl`,`position`,`target`,`targetType`,`title`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerBean value) {
        stmt.bindLong(1, value.getBannerType());
        stmt.bindLong(2, value.getHits());
        stmt.bindLong(3, value.getId());
        // Nullable String properties bind SQL NULL when null; the int columns always bind a value.
        if (value.getImgUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImgUrl());
        }
        stmt.bindLong(5, value.getPosition());
        if (value.getTarget() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTarget());
        }
        stmt.bindLong(7, value.getTargetType());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banners";
        return _query;
      }
    };
  }

  @Override
  public void inserts(final List<BannerBean> list) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row rolls back the whole batch.
      __insertionAdapterOfBannerBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(final List<BannerBean> list) {
    __db.beginTransaction();
    try {
      // Runs the Kotlin default body of insertData. The transactions that deleteAll and inserts
      // begin nest inside this one, so the delete and the insert commit or roll back together.
      BannerDao.DefaultImpls.insertData(BannerDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the delete throws.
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
  public LiveData<List<BannerBean>> select() {
    final String _sql = "SELECT * FROM banners";
    // The query takes no arguments, hence 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only banners; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"banners"}, false, new Callable<List<BannerBean>>() {
      @Override
      public List<BannerBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per run, and a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Sized from the row count, so an empty table gives an empty list, not null.
          final List<BannerBean> _result = new ArrayList<BannerBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BannerBean _item;
            final int _tmpBannerType;
            _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
            final int _tmpHits;
            _tmpHits = _cursor.getInt(_cursorIndexOfHits);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImgUrl;
            // Text columns read as null when the stored value is NULL.
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTarget;
            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
            final int _tmpTargetType;
            _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new BannerBean(_tmpBannerType,_tmpHits,_tmpId,_tmpImgUrl,_tmpPosition,_tmpTarget,_tmpTargetType,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed row read does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the callable is garbage collected, which
        // ties its lifetime to the LiveData.
        _statement.release();
      }
    });
  }

  // No type converters are used, as every column maps to an int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
