/*
 * Stores and reads download records in the SQLite table download_info through Room's RoomDatabase,
 * turning each row into a DownloadInfo and back. Writes go through three reusable statement
 * holders built once in the constructor: an insert-or-replace adapter, an update adapter keyed by
 * _id, and a shared delete statement. Each write runs inside its own transaction. Reads come in
 * three forms: blocking calls that return a list or a single object, a coroutine variant, and a
 * LiveData query that re-runs when the table changes. All of them use the same Converters instance
 * to move DownloadState to and from an integer column.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.Converters;
import com.nn.common.db.table.DownloadInfo;
import com.nn.common.net.download.DownloadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the DownloadDao contract against one RoomDatabase. The instance keeps no per-call
 * state, so it can be shared; per-call statements are acquired and released inside each method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // The database every method runs on. It supplies transactions, the blocking-call guard, cursors
  // and the invalidation tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Compiles its INSERT once and rebinds it for every entity passed to insertDownloads.
  private final EntityInsertionAdapter<DownloadInfo> __insertionAdapterOfDownloadInfo;

  private final Converters __converters = new Converters();

  // Compiles its UPDATE once and is used by updateDownloadState.
  private final EntityDeletionOrUpdateAdapter<DownloadInfo> __updateAdapterOfDownloadInfo;

  // Holds the compiled DELETE. acquire hands out the statement and release returns it, so every
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadInfoById;

  // Only builds the adapters. Their SQL comes from createQuery, and nothing runs against the
  // database until a method is called.
  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadInfo = new EntityInsertionAdapter<DownloadInfo>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in column order. On a uniqueness conflict, OR REPLACE removes the
        // clashing row and writes the new one instead of failing, so inserting a record whose key
        // already exists overwrites it.
        return "INSERT OR REPLACE INTO `download_info` (`_id`,`_url`,`_targetUrl`,`_total`,`_progress`,`_fileName`,`_downloadState`,`_packageName`,`formatProgress`,`formatSpeed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadInfo entity) {
        // Each nullable string field binds SQL NULL when it is null. Indices 1 to 10 must line up
        // with the column list in createQuery.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.get_id());
        }
        if (entity.get_url() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get_url());
        }
        if (entity.get_targetUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get_targetUrl());
        }
        // _total and _progress are bound straight with bindLong and have no null branch.
        statement.bindLong(4, entity.get_total());
        statement.bindLong(5, entity.get_progress());
        if (entity.get_fileName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.get_fileName());
        }
        // The state is stored as the integer from the converter. Queries filter on _downloadState
        // != 0, so which state the converter maps to 0 decides what those queries leave out.
        statement.bindLong(7, __converters.toOrdinal(entity.get_downloadState()));
        if (entity.get_packageName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.get_packageName());
        }
        if (entity.getFormatProgress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFormatProgress());
        }
        if (entity.getFormatSpeed() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFormatSpeed());
        }
      }
    };
    this.__updateAdapterOfDownloadInfo = new EntityDeletionOrUpdateAdapter<DownloadInfo>(__db) {
      @Override
      public String createQuery() {
        // Sets all ten columns, including _id, and picks the row with the eleventh placeholder. OR
        // REPLACE turns a uniqueness conflict caused by the new values into a replacement rather
        // than an error.
        return "UPDATE OR REPLACE `download_info` SET `_id` = ?,`_url` = ?,`_targetUrl` = ?,`_total` = ?,`_progress` = ?,`_fileName` = ?,`_downloadState` = ?,`_packageName` = ?,`formatProgress` = ?,`formatSpeed` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadInfo entity) {
        // Binds placeholders 1 to 10 in the same order as the insert adapter, so both statements
        // write identical column values for the same entity.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.get_id());
        }
        if (entity.get_url() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get_url());
        }
        if (entity.get_targetUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get_targetUrl());
        }
        statement.bindLong(4, entity.get_total());
        statement.bindLong(5, entity.get_progress());
        if (entity.get_fileName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.get_fileName());
        }
        statement.bindLong(7, __converters.toOrdinal(entity.get_downloadState()));
        if (entity.get_packageName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.get_packageName());
        }
        if (entity.getFormatProgress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFormatProgress());
        }
        if (entity.getFormatSpeed() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFormatSpeed());
        }
        // Placeholder 11 is the WHERE key. It reuses the entity's own id, so the row is found and
        // kept under the same id. A null id binds NULL, and because _id = NULL is never true in
        // SQL, the update then touches no row.
        if (entity.get_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteDownloadInfoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single positional argument, bound in deleteDownloadInfoById.
        final String _query = "DELETE FROM download_info WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDownloads(final DownloadInfo... downloads) {
    // Room's check that this blocking call is not made from inside a suspending transaction, where
    // it could deadlock.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes all rows commit together. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every row back. An empty array
    // inserts nothing and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadInfo.insert(downloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDownloads(final List<? extends DownloadInfo> downloads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadInfo.insert(downloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDownloadState(final DownloadInfo downloadInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfDownloadInfo.handle(downloadInfo);
      // Marking the transaction successful before returning is what lets endTransaction commit.
      // The return value is computed first, so the count reflects the committed write.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadInfoById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, or a fresh one if another thread holds it, and binds before the
    // transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadInfoById.acquire();
    int _argIndex = 1;
    // A null id binds NULL. Since _id = NULL matches nothing, the call then deletes nothing and
    // does not throw.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteDownloadInfoById.release(_stmt);
    }
  }

  @Override
  public List<DownloadInfo> getDownloads() {
    final String _sql = "SELECT * FROM download_info";
    // The query has no arguments, hence a size of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not assumed from SELECT * order. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      // Presizes the list to the cursor's row count so it does not grow while rows are added.
      final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadInfo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTargetUrl;
        _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final DownloadState _tmpDownloadState;
        final int _tmp;
        // The state column is read as an int and turned back into a DownloadState by the same
        // converter the writers use.
        _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
        _tmpDownloadState = __converters.toDownloadState(_tmp);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpFormatProgress;
        _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        final String _tmpFormatSpeed;
        _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        // Constructor arguments follow the DownloadInfo constructor's parameter order, which here
        // matches the column order.
        _item = new DownloadInfo(_tmpId,_tmpUrl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object suspendDownloads(
      final Continuation<? super List<? extends DownloadInfo>> $completion) {
    final String _sql = "SELECT * FROM download_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal ties the query to the coroutine. If the coroutine is cancelled, CoroutinesRoom
    // triggers it and the running SQLite query is aborted.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction. CoroutinesRoom runs the callable on
    // Room's query executor rather than blocking the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends DownloadInfo>>() {
      @Override
      public List<? extends DownloadInfo> call() throws Exception {
        // Passing the signal to DBUtil.query is what lets cancellation reach the cursor while it
        // is being filled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
          final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
          final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
          final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
          final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadInfo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTargetUrl;
            _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final DownloadState _tmpDownloadState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
            _tmpDownloadState = __converters.toDownloadState(_tmp);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpFormatProgress;
            _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
            final String _tmpFormatSpeed;
            _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
            _item = new DownloadInfo(_tmpId,_tmpUrl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The callable runs only once, so it owns the query and releases it after reading.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<DownloadInfo> getDMData() {
    final String _sql = "SELECT * FROM download_info WHERE _downloadState != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      // Row mapping is the same as in getDownloads, so a column change has to be made in every
      // read method.
      final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadInfo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTargetUrl;
        _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final DownloadState _tmpDownloadState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
        _tmpDownloadState = __converters.toDownloadState(_tmp);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpFormatProgress;
        _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        final String _tmpFormatSpeed;
        _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        _item = new DownloadInfo(_tmpId,_tmpUrl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadInfo getDownloadInfo(final String id) {
    final String _sql = "SELECT * FROM download_info WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. The WHERE clause is then never true, so the method returns null rather
    // than throwing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      final DownloadInfo _result;
      // moveToFirst is false on an empty cursor, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTargetUrl;
        _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final DownloadState _tmpDownloadState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
        _tmpDownloadState = __converters.toDownloadState(_tmp);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpFormatProgress;
        _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        final String _tmpFormatSpeed;
        _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        _result = new DownloadInfo(_tmpId,_tmpUrl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadInfo> getDownloadStateByPkg(final String pkg) {
    final String _sql = "SELECT * FROM download_info WHERE _packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pkg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      // Mapping follows the same order as the other list reads.
      final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadInfo _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTargetUrl;
        _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final DownloadState _tmpDownloadState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
        _tmpDownloadState = __converters.toDownloadState(_tmp);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpFormatProgress;
        _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        final String _tmpFormatSpeed;
        _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        _item = new DownloadInfo(_tmpId,_tmpUrl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DownloadInfo>> queryDownloadingGames() {
    final String _sql = "SELECT * FROM download_info WHERE _downloadState != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what to watch. If this query ever joins another table, that table must
    // be added here or changes to it will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"download_info"}, false, new Callable<List<DownloadInfo>>() {
      @Override
      public List<DownloadInfo> call() throws Exception {
        // No cancellation signal is passed because the callable can run many times over the
        // LiveData's lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
          final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
          final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
          final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
          final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadInfo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTargetUrl;
            _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final DownloadState _tmpDownloadState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
            _tmpDownloadState = __converters.toDownloadState(_tmp);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpFormatProgress;
            _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
            final String _tmpFormatSpeed;
            _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
            _item = new DownloadInfo(_tmpId,_tmpUrl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query statement must outlive every
          // re-run, so it is not released here.
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is garbage collected, which happens only after
      // the LiveData holding it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: no converters have to be supplied from outside, because Converters is
  // created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
