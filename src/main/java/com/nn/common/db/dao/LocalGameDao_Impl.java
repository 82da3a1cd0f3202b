/*
 * Implements the local-games DAO with blocking methods that run on the calling thread. Each write
 * first checks that no suspending Room transaction is active, then opens its own transaction
 * around an adapter or shared statement built once in the constructor. Both reads run the same
 * SELECT * and the same row-to-LocalGame mapping. getLocalGamesSync runs it once and releases its
 * query. getLocalGames hands the mapping to the invalidation tracker, which reruns it whenever
 * local_games changes while the LiveData is observed, so that query stays held until the callable
 * is finalized.
 */
package com.nn.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.db.table.LocalGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalGameDao_Impl implements LocalGameDao {
  private final RoomDatabase __db;

  // Shared insert adapter for the twelve local_games columns. bind fills the placeholders in the
  // same order as the column list in createQuery.
  private final EntityInsertionAdapter<LocalGame> __insertionAdapterOfLocalGame;

  // Deletes by gameId alone, so the other fields of the passed LocalGame play no part in matching.
  private final EntityDeletionOrUpdateAdapter<LocalGame> __deletionAdapterOfLocalGame;

  // Shared DELETE with no WHERE clause that clears every row of local_games.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalGame = new EntityInsertionAdapter<LocalGame>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts with a uniqueness constraint before
        // inserting, so re-inserting a game overwrites it rather than failing the batch.
        return "INSERT OR REPLACE INTO `local_games` (`gameId`,`areaId`,`downloadUrl`,`gamePic`,`gameThumb`,`hot`,`location`,`name`,`packName`,`platform`,`schemes`,`serverAddr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalGame value) {
        // Each String field binds SQL NULL when null, and each Int field binds as a long. For
        // example, areaId 3 goes to placeholder 2 and hot 5 goes to placeholder 6.
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        stmt.bindLong(2, value.getAreaId());
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloadUrl());
        }
        if (value.getGamePic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGamePic());
        }
        if (value.getGameThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameThumb());
        }
        stmt.bindLong(6, value.getHot());
        stmt.bindLong(7, value.getLocation());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getPackName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackName());
        }
        stmt.bindLong(10, value.getPlatform());
        if (value.getSchemes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSchemes());
        }
        if (value.getServerAddr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerAddr());
        }
      }
    };
    this.__deletionAdapterOfLocalGame = new EntityDeletionOrUpdateAdapter<LocalGame>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_games` WHERE `gameId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalGame value) {
        // A null gameId binds NULL, and gameId = NULL is never true in SQL, so such a game deletes
        // no row.
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_games";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<LocalGame> games) {
    // Throws when called inside a suspending Room transaction, because these blocking methods are
    // meant to run outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. If any row throws, endTransaction rolls
      // back the entire batch, so a failure leaves no partial insert, and an empty list changes
      // nothing.
      __insertionAdapterOfLocalGame.insert(games);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalGame game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the DELETE for this one game. Its affected-row count is discarded,
      // so a game that is not stored goes unreported.
      __deletionAdapterOfLocalGame.handle(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even if the delete fails.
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
  public LiveData<List<LocalGame>> getLocalGames() {
    final String _sql = "SELECT * FROM local_games";
    // Zero bind arguments. This pooled query is reused on every rerun of the callable and is
    // released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to local_games trigger a rerun. Passing false means the observed query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"local_games"}, false, new Callable<List<LocalGame>>() {
      @Override
      public List<LocalGame> call() throws Exception {
        // Each rerun opens a new cursor and closes it in finally, while the query itself stays
        // acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the table's column order does
          // not matter. A missing column throws before any row is read.
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
          final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "schemes");
          final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
          // Sized to the row count. With no rows, the LiveData emits an empty list.
          final List<LocalGame> _result = new ArrayList<LocalGame>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalGame _item;
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            final String _tmpGamePic;
            _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
            final String _tmpGameThumb;
            _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPackName;
            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            final int _tmpPlatform;
            _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
            final String _tmpSchemes;
            _tmpSchemes = _cursor.getString(_cursorIndexOfSchemes);
            final String _tmpServerAddr;
            _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
            // Arguments follow the same column order as the insert statement, so a row written by
            // insertAll reads back into the same fields.
            _item = new LocalGame(_tmpGameId,_tmpAreaId,_tmpDownloadUrl,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpLocation,_tmpName,_tmpPackName,_tmpPlatform,_tmpSchemes,_tmpServerAddr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and returns the query to the pool. Until then,
      // the query is held for as long as the LiveData keeps the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LocalGame> getLocalGamesSync() {
    final String _sql = "SELECT * FROM local_games";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking read on the calling thread, rejected inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs once. The finally block closes the cursor and releases the query, unlike the LiveData
    // version, which keeps its query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
      final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "schemes");
      final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
      // Returns an empty list, not null, when the table has no rows.
      final List<LocalGame> _result = new ArrayList<LocalGame>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalGame _item;
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpGamePic;
        _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
        final String _tmpGameThumb;
        _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPackName;
        _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
        final int _tmpPlatform;
        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
        final String _tmpSchemes;
        _tmpSchemes = _cursor.getString(_cursorIndexOfSchemes);
        final String _tmpServerAddr;
        _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
        _item = new LocalGame(_tmpGameId,_tmpAreaId,_tmpDownloadUrl,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpLocation,_tmpName,_tmpPackName,_tmpPlatform,_tmpSchemes,_tmpServerAddr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
