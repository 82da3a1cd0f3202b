/*
 * Maps the games table to GameBean and GameShowData objects through Room, turning each GameDao
 * call into SQL on the RoomDatabase passed to the constructor. The constructor compiles the write
 * statements once. Each write method acquires one, binds its arguments, runs it inside a
 * transaction and releases it. Reads take a pooled RoomSQLiteQuery, walk a cursor and copy each
 * row into a new object. LiveData reads keep their query and rerun it whenever a listed table
 * changes, while the Continuation-taking methods run through CoroutinesRoom. Many reads inner-join
 * download_info on gameId equal to _id, so a game without a matching download_info row is absent
 * from those results.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nn.common.bean.GameShowData;
import com.nn.common.db.table.Converters;
import com.nn.common.db.table.GameBean;
import com.nn.common.net.download.DownloadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * All statement objects below are instance fields built from the one database passed in. Two
 * instances created on different databases therefore never share a compiled statement, and each
 * instance only ever touches the database it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDao_Impl implements GameDao {
  // Every query, transaction and invalidation-tracker call in this class goes through this
  // reference. It is set once in the constructor, so the adapters and shared statements built
  // there are bound to the same database for the object's whole life.
  private final RoomDatabase __db;

  // Writes whole GameBean rows with INSERT OR REPLACE. If a row with the same key already exists,
  // it is overwritten in all seventeen columns rather than rejected. For example, re-inserting a
  // bean whose hasLiked is 0 clears a like that updateGameLikeById stored earlier on that row.
  private final EntityInsertionAdapter<GameBean> __insertionAdapterOfGameBean;

  // The only use of this field is to turn the integer _downloadState column of download_info into
  // a DownloadState while GameShowData rows are being read. Reads that build plain GameBean
  // objects never touch it, and no write in this class goes through it.
  private final Converters __converters = new Converters();

  // Removes a row chosen only by the bean's gameId and local_type pair. Name, pictures, flags and
  // every other field of the bean passed in play no part in which row is deleted.
  private final EntityDeletionOrUpdateAdapter<GameBean> __deletionAdapterOfGameBean;

  // Rewrites every column of the row found by the bean's gameId and local_type pair. A bean whose
  // pair matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<GameBean> __updateAdapterOfGameBean;

  // Each SharedSQLiteStatement field wraps one fixed SQL text. acquire() hands out a compiled
  // statement and release() returns it for the next caller, so every method that acquires one must
  // release it in a finally block, or later calls would have to compile a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGame;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentGames;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPreOnlineGame;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGamesByLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteType;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Backs updateGameLikeByIds. Its SQL fixes the stored value at 1 and takes only the id, so this
  // statement can set a like but can never clear one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGameLikeByIds;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGameLikeById;

  // Backs updateGameFollowById. It differs from the follow-by-ids statement below by taking the
  // value from the caller and by touching gameType 1 rows only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGameFollowById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGameFollowByIds;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentGameById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHotGameById;

  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in this INSERT fixes the placeholder numbers that bind uses: gameId is 1,
    // gameType 2, location 9, local_type 13 and subLable 17. Adding or reordering a column means
    // renumbering every bind call to match, or values land in the wrong columns.
    this.__insertionAdapterOfGameBean = new EntityInsertionAdapter<GameBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `games` (`gameId`,`gameType`,`name`,`packName`,`gamePic`,`gameThumb`,`hot`,`areaId`,`location`,`serverAddr`,`downloadUrl`,`letter`,`local_type`,`hasLiked`,`hasFollowed`,`signature`,`subLable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameBean value) {
        // Each nullable String is bound as SQL NULL when absent, because bindString on the Android
        // SQLite statement throws on a null value. A bean with a null name is therefore stored
        // with NULL in the name column instead of failing the whole insert.
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        // Primitive int getters cannot return null, so these are bound straight through bindLong,
        // which widens the value. A gameType of 1, for instance, is stored as INTEGER 1.
        stmt.bindLong(2, value.getGameType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPackName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackName());
        }
        if (value.getGamePic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGamePic());
        }
        if (value.getGameThumb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGameThumb());
        }
        stmt.bindLong(7, value.getHot());
        stmt.bindLong(8, value.getAreaId());
        stmt.bindLong(9, value.getLocation());
        if (value.getServerAddr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerAddr());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownloadUrl());
        }
        if (value.getLetter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLetter());
        }
        // local_type goes to position 13 here. Its value decides which of the loadRecentGames,
        // loadHotGames or local_type-0 lists the row shows up in later.
        stmt.bindLong(13, value.getLocalType());
        stmt.bindLong(14, value.getHasLiked());
        stmt.bindLong(15, value.getHasFollowed());
        if (value.getSignature() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSignature());
        }
        // subLable is the only nullable number in the bean. A null Integer becomes SQL NULL, and
        // every read checks isNull on this column so the value comes back as null rather than
        // being flattened to 0.
        if (value.getSubLable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSubLable());
        }
      }
    };
    // The WHERE clause uses gameId and local_type together. A bean with gameId "a" and localType 1
    // deletes only the ("a", 1) row and leaves an ("a", 0) row in place.
    this.__deletionAdapterOfGameBean = new EntityDeletionOrUpdateAdapter<GameBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `games` WHERE `gameId` = ? AND `local_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameBean value) {
        // Only two placeholders exist here, so only the identifying pair is bound. Position 1
        // takes gameId, bound as NULL when absent, and position 2 takes local_type.
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        stmt.bindLong(2, value.getLocalType());
      }
    };
    // UPDATE OR REPLACE lets the write replace any other row that the new values would collide
    // with on a unique constraint. Because bind below feeds SET and WHERE from the same bean, the
    // identifying pair is written back unchanged and only the other columns really move.
    this.__updateAdapterOfGameBean = new EntityDeletionOrUpdateAdapter<GameBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `games` SET `gameId` = ?,`gameType` = ?,`name` = ?,`packName` = ?,`gamePic` = ?,`gameThumb` = ?,`hot` = ?,`areaId` = ?,`location` = ?,`serverAddr` = ?,`downloadUrl` = ?,`letter` = ?,`local_type` = ?,`hasLiked` = ?,`hasFollowed` = ?,`signature` = ?,`subLable` = ? WHERE `gameId` = ? AND `local_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameBean value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGameId());
        }
        // Positions 1 to 17 repeat the insert's column order exactly. This keeps the SET list and
        // the insert adapter in step, so a bean updated here ends with the same stored values it
        // would get from a fresh insert.
        stmt.bindLong(2, value.getGameType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPackName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackName());
        }
        if (value.getGamePic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGamePic());
        }
        if (value.getGameThumb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGameThumb());
        }
        stmt.bindLong(7, value.getHot());
        stmt.bindLong(8, value.getAreaId());
        stmt.bindLong(9, value.getLocation());
        if (value.getServerAddr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerAddr());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDownloadUrl());
        }
        if (value.getLetter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLetter());
        }
        stmt.bindLong(13, value.getLocalType());
        stmt.bindLong(14, value.getHasLiked());
        stmt.bindLong(15, value.getHasFollowed());
        if (value.getSignature() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSignature());
        }
        if (value.getSubLable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSubLable());
        }
        // Positions 18 and 19 fill the WHERE clause from the same bean as the SET list. An update
        // can therefore only modify the row already carrying that gameId and local_type pair.
        if (value.getGameId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGameId());
        }
        stmt.bindLong(19, value.getLocalType());
      }
    };
    // Deletes every gameType 0 row, whatever its local_type or location, so rows kept under
    // local_type 1 or 2 go as well. gameType 1 rows survive and are cleared separately by
    // deleteAllPreOnlineGame.
    this.__preparedStmtOfDeleteAllGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM games WHERE gameType = 0";
        return _query;
      }
    };
    // Removes only rows with local_type 1, the value that updateRecentGameById writes and
    // loadRecentGames filters on. It has the same effect as calling deleteType with 1.
    this.__preparedStmtOfDeleteRecentGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM games WHERE local_type = 1";
        return _query;
      }
    };
    // Targets gameType 1, the same rows that loadPreOnlineGamesWithDownInfo lists, regardless of
    // their local_type.
    this.__preparedStmtOfDeleteAllPreOnlineGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM games WHERE gameType = 1";
        return _query;
      }
    };
    // Takes one location argument at call time and is also restricted to gameType 0. A gameType 1
    // row at the same location is therefore kept.
    this.__preparedStmtOfDeleteGamesByLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM games WHERE location = ? AND gameType = 0";
        return _query;
      }
    };
    // local_type is the only filter and it is supplied by the caller. Passing 2, for example,
    // removes the rows that loadHotGames shows, across both gameType values.
    this.__preparedStmtOfDeleteType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM games WHERE games.local_type = ?";
        return _query;
      }
    };
    // Empties games completely and runs no statement on download_info. Join queries then return
    // nothing even while their download rows remain.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM games";
        return _query;
      }
    };
    // The stored value is fixed at 1 and the update also requires gameType 0. Calling this for a
    // gameType 1 id changes no row.
    this.__preparedStmtOfUpdateGameLikeByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE games SET hasLiked = 1 WHERE gameId = ? AND gameType = 0";
        return _query;
      }
    };
    // The first placeholder is the like value from the caller and the second the id. Like the
    // fixed version above, it only reaches gameType 0 rows.
    this.__preparedStmtOfUpdateGameLikeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE games SET hasLiked = ? WHERE gameId = ? AND gameType = 0";
        return _query;
      }
    };
    // Follow flags set this way only reach gameType 1 rows, the opposite restriction to the like
    // statements. Calling it for a gameType 0 id has no effect.
    this.__preparedStmtOfUpdateGameFollowById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE games SET hasFollowed = ? WHERE gameId = ? AND gameType = 1";
        return _query;
      }
    };
    // Unlike updateGameFollowById, this has no gameType condition, so it sets hasFollowed to 1 on
    // every row sharing the id.
    this.__preparedStmtOfUpdateGameFollowByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE games SET hasFollowed = 1 WHERE gameId = ?";
        return _query;
      }
    };
    // Moves every row with the given gameId to local_type 1, whatever local_type it had before.
    // That is the value loadRecentGames and deleteRecentGames select on.
    this.__preparedStmtOfUpdateRecentGameById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE games SET local_type = 1 WHERE gameId = ?";
        return _query;
      }
    };
    // Sets local_type to 2 on every row with the given gameId, the value loadHotGames selects on.
    // Calling updateRecentGameById afterwards moves those rows on to 1.
    this.__preparedStmtOfUpdateHotGameById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE games SET local_type = 2 WHERE gameId = ?";
        return _query;
      }
    };
  }

  // All beans go in under one transaction. If one insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the earlier ones too; with three beans where the third
  // fails, the table is left as it was before the call.
  @Override
  public void insertGames(final GameBean... games) {
    // Blocking entry points call this first. It throws when the calling thread sits inside a
    // suspending Room transaction whose connection belongs to another coroutine context, rather
    // than letting the call block on that connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameBean.insert(games);
      // Marking success must come after the last write and before endTransaction runs in finally.
      // Any exception thrown before this line leaves the transaction unmarked, and endTransaction
      // then rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same path as the varargs form, but taking a List. An empty list opens and commits a
  // transaction that writes nothing; a null list reaches the adapter unchecked.
  @Override
  public void insertGames(final List<GameBean> games) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameBean.insert(games);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete adapter on the single bean inside its own transaction. Only the row matching
  // the bean's gameId and local_type pair is removed.
  @Override
  public void deleteGame(final GameBean game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method drops. A caller cannot tell
      // whether a matching row existed.
      __deletionAdapterOfGameBean.handle(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every bean is applied in one transaction, so either all updates commit or, on an exception,
  // none do. Beans whose identifying pair matches no row are passed over without error.
  @Override
  public void updateGames(final GameBean... games) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total count of changed rows, but the method is void and
      // discards it.
      __updateAdapterOfGameBean.handleMultiple(games);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction opens and released only after endTransaction
  // in finally. A failing delete still hands the statement back to the shared slot.
  @Override
  public void deleteAllGame() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGame.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; every delete and update method
      // here ignores that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGame.release(_stmt);
    }
  }

  // Follows the same acquire, run, commit and release order as deleteAllGame. Only the SQL
  // differs, here removing local_type 1 rows.
  @Override
  public void deleteRecentGames() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentGames.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentGames.release(_stmt);
    }
  }

  // Clears the gameType 1 rows in a transaction. Afterwards loadPreOnlineGamesWithDownInfo
  // observers receive an empty list through invalidation.
  @Override
  public void deleteAllPreOnlineGame() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPreOnlineGame.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPreOnlineGame.release(_stmt);
    }
  }

  // The location is bound before the transaction begins. The compiled statement keeps the binding
  // until it is run, so the order of these two steps does not change the result.
  @Override
  public void deleteGamesByLocation(final int location) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGamesByLocation.acquire();
    int _argIndex = 1;
    // Argument 1 is the only placeholder. Location 3, for example, removes gameType 0 rows whose
    // location is 3 and leaves every other row.
    _stmt.bindLong(_argIndex, location);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGamesByLocation.release(_stmt);
    }
  }

  // Passing the local_type to remove runs a single DELETE. deleteType(1) leaves the table in the
  // same state as deleteRecentGames.
  @Override
  public void deleteType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteType.acquire();
    int _argIndex = 1;
    // The int is widened to a long for binding. Any int value is accepted, and a value no row
    // carries simply deletes nothing.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteType.release(_stmt);
    }
  }

  // Clears the whole games table in one statement and one transaction. Observers of any
  // games-based LiveData are then told to reload.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // The whole ids string is bound as one value and compared to gameId with equality. Only a row
  // whose gameId equals that exact text, and whose gameType is 0, is changed.
  @Override
  public void updateGameLikeByIds(final String ids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameLikeByIds.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because gameId = NULL is never true in SQL, a null id
    // updates no row.
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ids);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameLikeByIds.release(_stmt);
    }
  }

  // Position 1 takes the like value and position 2 the id. Calling with isLike 0 and id "g1"
  // clears hasLiked on the gameType 0 rows of "g1", across all their local_type values.
  @Override
  public void updateGameLikeById(final int isLike, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameLikeById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isLike);
    _argIndex = 2;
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
      __preparedStmtOfUpdateGameLikeById.release(_stmt);
    }
  }

  // Same layout as updateGameLikeById, but it writes hasFollowed and can only change gameType 1
  // rows. Calling it for a gameType 0 game leaves that game untouched.
  @Override
  public void updateGameFollowById(final int isFollow, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameFollowById.acquire();
    int _argIndex = 1;
    // Any int is stored as given. loadFollowedGames only lists rows whose hasFollowed is exactly
    // 1, so a stored 2 would not appear there.
    _stmt.bindLong(_argIndex, isFollow);
    _argIndex = 2;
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
      __preparedStmtOfUpdateGameFollowById.release(_stmt);
    }
  }

  // Sets hasFollowed to 1 on every row whose gameId equals the whole string, with no gameType
  // condition. A null string matches nothing.
  @Override
  public void updateGameFollowByIds(final String ids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameFollowByIds.acquire();
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ids);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameFollowByIds.release(_stmt);
    }
  }

  // After this call, every row of the id carries local_type 1. It then disappears from the
  // local_type 0 lists and appears in loadRecentGames, provided a download_info row joins to it.
  @Override
  public void updateRecentGameById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentGameById.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfUpdateRecentGameById.release(_stmt);
    }
  }

  // Moves the id's rows to local_type 2 for loadHotGames. The local_type 0 queries stop returning
  // those rows.
  @Override
  public void updateHotGameById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHotGameById.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfUpdateHotGameById.release(_stmt);
    }
  }

  // Returns a LiveData whose callable reruns whenever the games table is invalidated. The false
  // flag means the read runs without a surrounding transaction, since only one table is involved.
  @Override
  public LiveData<List<GameBean>> getGames() {
    // No ORDER BY is given, so SQLite may return the rows in any order. A caller needing a stable
    // order must sort the list itself.
    final String _sql = "SELECT* FROM games";
    // The pooled query is taken once here and reused by every rerun of the callable below. That
    // reuse is why it is released in finalize and not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games"}, false, new Callable<List<GameBean>>() {
      @Override
      public List<GameBean> call() throws Exception {
        // Each time the LiveData recomputes, a fresh cursor is opened on the same query object.
        // Every run therefore sees the table as it stands at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if
          // the result set lacks a column, so renaming a column without updating these strings
          // fails the read instead of reading the wrong data.
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
          final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
          final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
          // The list is sized from the cursor's row count before the loop, so adding rows does not
          // make it grow. An empty table yields an empty list, not null.
          final List<GameBean> _result = new ArrayList<GameBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameBean _item;
            final String _tmpGameId;
            // getString returns null for a NULL column, matching how bind stores absent strings,
            // so nullable text round-trips unchanged.
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final int _tmpGameType;
            // Primitive columns are read with getInt, which yields 0 for NULL. Only subLable is
            // guarded against that, because it is the only nullable number.
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPackName;
            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            final String _tmpGamePic;
            _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
            final String _tmpGameThumb;
            _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final String _tmpServerAddr;
            _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final int _tmpHasLiked;
            _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
            final int _tmpHasFollowed;
            _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            final Integer _tmpSubLable;
            // Without this isNull check, a stored NULL subLable would come back as 0 and could not
            // be told apart from a real 0.
            if (_cursor.isNull(_cursorIndexOfSubLable)) {
              _tmpSubLable = null;
            } else {
              _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
            }
            // Constructor arguments follow the table's column order, gameId first and subLable
            // last. This must match GameBean's constructor parameter order, because all of them
            // are positional.
            _item = new GameBean(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when the mapping throws. The query object
          // stays open for the next invalidation.
          _cursor.close();
        }
      }

      // Releasing the pooled query here ties its lifetime to the callable. It returns to the pool
      // only once the LiveData and its callable are no longer reachable and get collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every row, ordered by local_type from high to low. Rows with local_type 0, 2
  // and 1 come back as 2, 1 and 0, and rows that tie keep no guaranteed order.
  @Override
  public List<GameBean> getGamesTest() {
    final String _sql = "SELECT* FROM games ORDER BY games.local_type DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread outside any transaction, right after the guard above
    // rejects use from a suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
      final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
      final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
      final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
      final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
      // The list has one entry per table row, so the same gameId appears once for each local_type
      // it is stored under.
      final List<GameBean> _result = new ArrayList<GameBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameBean _item;
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPackName;
        _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
        final String _tmpGamePic;
        _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
        final String _tmpGameThumb;
        _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final String _tmpServerAddr;
        _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpLetter;
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        final int _tmpLocalType;
        _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
        final int _tmpHasLiked;
        _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
        final int _tmpHasFollowed;
        _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final Integer _tmpSubLable;
        if (_cursor.isNull(_cursorIndexOfSubLable)) {
          _tmpSubLable = null;
        } else {
          _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
        }
        _item = new GameBean(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to the pool, because this one-shot read
      // has no later reruns that need the query object.
      _statement.release();
    }
  }

  // Builds an IN list sized to the array. Three ids give "SELECT * FROM games WHERE gameID IN
  // (?,?,?)", with arguments bound at positions 1 to 3. SQLite matches column names without regard
  // to case, so gameID finds gameId.
  @Override
  public List<GameBean> loadGamesByIds(final String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM games WHERE gameID IN (");
    // A null array throws NullPointerException here, before any SQL runs. An empty array gives "IN
    // ()", which SQLite accepts and which matches no row.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count because the SQL has no other placeholders. The pooled
    // query must be acquired with that exact count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // Null entries are bound as NULL, and NULL never matches in IN, so they just add nothing to
      // the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Placeholders are numbered from 1, so the index advances once per element, keeping id k at
      // position k.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The output follows SQLite's row order, not the order of the ids array. Duplicate ids do not
    // duplicate rows, while one id stored under several local_type values returns each of those
    // rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
      final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
      final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
      final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
      final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
      final List<GameBean> _result = new ArrayList<GameBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already taken by the loop variable over the ids array in
        // this method's scope.
        final GameBean _item_1;
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPackName;
        _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
        final String _tmpGamePic;
        _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
        final String _tmpGameThumb;
        _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final String _tmpServerAddr;
        _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpLetter;
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        final int _tmpLocalType;
        _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
        final int _tmpHasLiked;
        _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
        final int _tmpHasFollowed;
        _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final Integer _tmpSubLable;
        if (_cursor.isNull(_cursorIndexOfSubLable)) {
          _tmpSubLable = null;
        } else {
          _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
        }
        _item_1 = new GameBean(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row found for the id, or null when none exists. If the id is stored under
  // several local_type values, which row comes first is not fixed, because the query has no ORDER
  // BY.
  @Override
  public GameBean loadGameById(final String id) {
    final String _sql = "SELECT * FROM games WHERE gameID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
      final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
      final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
      final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
      final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
      final GameBean _result;
      // moveToFirst reads at most one row and leaves any further matches unread.
      if(_cursor.moveToFirst()) {
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPackName;
        _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
        final String _tmpGamePic;
        _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
        final String _tmpGameThumb;
        _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final String _tmpServerAddr;
        _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpLetter;
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        final int _tmpLocalType;
        _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
        final int _tmpHasLiked;
        _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
        final int _tmpHasFollowed;
        _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final Integer _tmpSubLable;
        if (_cursor.isNull(_cursorIndexOfSubLable)) {
          _tmpSubLable = null;
        } else {
          _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
        }
        _result = new GameBean(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
      } else {
        // No matching row yields null, not an exception, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of gameType 0, local_type 0 games joined with their download row. It watches both
  // tables, so a change to download progress alone also triggers a reload.
  @Override
  public LiveData<List<GameShowData>> loadAllGamesWithDownInfo() {
    // The inner join drops any game lacking a download_info row whose _id equals its gameId, even
    // when that game otherwise passes the WHERE clause.
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.local_type = 0 AND games.gameType = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs the callable inside a transaction, and the callable below opens that
    // transaction itself. Both joined tables are then read as one consistent snapshot on each
    // rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        // The transaction opens before the cursor and closes in the outer finally. A failure in
        // mapping still ends it and releases the connection.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            // From here on, the indexes point at download_info's columns, looked up by name in the
            // joined result. games has no column called _id, so this lookup lands on the download
            // table's key.
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            // Each joined pair becomes one GameShowData, so a game joined to one download row
            // yields exactly one entry.
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              // Byte totals and progress are read as long, so values past the int range survive. A
              // total of 3,000,000,000, for example, would overflow getInt.
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              // The raw state integer goes through the shared converter. Every GameShowData read
              // in this class decodes download state the same way.
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              // GameShowData takes the download fields between downloadUrl and letter, not in
              // cursor order. This argument list must change together with that constructor.
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            // Only read, but marked successful so that endTransaction finishes it normally once
            // the list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs whether or not the read succeeded, so a mapping failure cannot leave the
          // connection stuck inside an open transaction.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as getGames: the pooled query is freed only when the LiveData's
        // callable is collected.
        _statement.release();
      }
    });
  }

  // Same join and mapping as loadAllGamesWithDownInfo, restricted to gameType 0 rows under
  // local_type 1. Those are the rows updateRecentGameById creates and deleteRecentGames removes.
  @Override
  public LiveData<List<GameShowData>> loadRecentGames() {
    // No ORDER BY is given, so the order of recent games is whatever SQLite returns and may differ
    // between reloads.
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id  WHERE games.local_type = 1 AND games.gameType = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            // The snapshot transaction is marked successful only after every row has been mapped.
            // A throw inside the loop skips this line and ends the read through the finally
            // blocks.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads gameType 0 rows with local_type 2, the value updateHotGameById writes. It watches both
  // joined tables like the other join loaders.
  @Override
  public LiveData<List<GameShowData>> loadHotGames() {
    // The filter uses local_type rather than the hot column, so the hot number has no effect on
    // which rows appear in this list.
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id  WHERE games.local_type = 2 AND games.gameType = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            // Committing an unchanged snapshot changes no data. It only lets endTransaction close
            // the read normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same selection as loadAllGamesWithDownInfo, plus ORDER BY letter ascending. SQLite sorts NULL
  // letters before any text, so games with no letter come first, then "A" before "B".
  @Override
  public LiveData<List<GameShowData>> loadAllGamesASC() {
    // Only letter is sorted. Games sharing a letter keep no guaranteed order among themselves.
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.local_type = 0 AND games.gameType = 0 ORDER BY games.letter ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Keeps gameType 0, local_type 0 rows whose location is anything but 2. The search method
  // searchGameExternalLocal uses the same location test.
  @Override
  public LiveData<List<GameShowData>> loadExternalGamesWithDownInfo() {
    // != compares numbers, so locations 0, 1 and 3 all pass while 2 is excluded.
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.location != 2 AND games.gameType = 0 AND games.local_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Mirror of the external loader: it excludes location 1 instead of 2. A game at location 0
  // therefore appears in both lists.
  @Override
  public LiveData<List<GameShowData>> loadCivilGamesWithDownInfo() {
    // The only difference from the external query is the value 1 in the location test, which
    // matches searchGameCivilLocal.
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.location != 1 AND games.gameType = 0 AND games.local_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists gameType 1 rows with a download row, whatever their local_type. Those are the rows
  // deleteAllPreOnlineGame removes and updateGameFollowById can change.
  @Override
  public LiveData<List<GameShowData>> loadPreOnlineGamesWithDownInfo() {
    // No local_type condition applies, so a gameType 1 game stored under two local_type values
    // shows up twice.
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.gameType = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds an IN list from the given ids, restricted to local_type 0. For ["a","b"] the SQL ends
  // "IN (?,?) AND games.local_type = 0 ORDER BY ...". A null list throws at size(), and an empty
  // one matches nothing.
  @Override
  public LiveData<List<GameShowData>> loadDMGamesWithDownInfo(final List<String> dm) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.gameId IN (");
    final int _inputSize = dm.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows are sorted by the download state integer from low to high, then by hot from high to low
    // within the same state. No gameType condition applies here.
    _stringBuilder.append(") AND games.local_type = 0 ORDER BY download_info._downloadState, games.hot DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the fixed parts of the SQL carry no
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound once, at call time. Later changes to the caller's list do not reach this
    // LiveData, which keeps rerunning with the values it captured.
    for (String _item : dm) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Watches both joined tables, so either a game edit or a download update reruns the query with
    // the bindings made above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // Named _item_1 because _item already names the loop variable over the id list in
              // this method.
              final GameShowData _item_1;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item_1 = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists every row whose hasLiked is exactly 1 with a joined download row, across both gameType
  // and all local_type values. The same game can appear once per stored local_type.
  @Override
  public LiveData<List<GameShowData>> loadLikedGames() {
    // Because the test is equality with 1, any other stored value, including those written by
    // updateGameLikeById with other numbers, keeps a row out.
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.hasLiked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Follow counterpart of loadLikedGames: rows with hasFollowed equal to 1, with no gameType or
  // local_type limits.
  @Override
  public LiveData<List<GameShowData>> loadFollowedGames() {
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.hasFollowed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, true, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
            final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
            final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
            final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
            final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
            final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
            final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
            final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
            final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameShowData _item;
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpGameType;
              _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPackName;
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
              final String _tmpGamePic;
              _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
              final String _tmpGameThumb;
              _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
              final int _tmpHot;
              _tmpHot = _cursor.getInt(_cursorIndexOfHot);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              final int _tmpLocation;
              _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
              final String _tmpServerAddr;
              _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
              final String _tmpDownloadUrl;
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              final int _tmpLocalType;
              _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
              final int _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
              final int _tmpHasFollowed;
              _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              final Integer _tmpSubLable;
              if (_cursor.isNull(_cursorIndexOfSubLable)) {
                _tmpSubLable = null;
              } else {
                _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
              }
              final String _tmpIdDownload;
              _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
              final String _tmpURl;
              _tmpURl = _cursor.getString(_cursorIndexOfURl);
              final String _tmpTargetUrl;
              _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
              final long _tmpTotal;
              _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final String _tmpFileName;
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
              final DownloadState _tmpDownloadState;
              _tmpDownloadState = __converters.toDownloadState(_tmp);
              final String _tmpPackageName;
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
              final String _tmpFormatProgress;
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
              final String _tmpFormatSpeed;
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
              _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking single-game read that wraps the join in a transaction on the calling thread. It
  // returns null when the game or its download row is missing.
  @Override
  public GameShowData queryGame(final String id) {
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The suspending-transaction guard runs before this method opens its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
        final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
        final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
        final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
        final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
        final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
        final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
        final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
        final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
        final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
        final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
        final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
        final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
        final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
        final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
        final GameShowData _result;
        // Only the first joined row is mapped. With several local_type rows for one id, which one
        // is returned is not fixed.
        if(_cursor.moveToFirst()) {
          final String _tmpGameId;
          _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
          final int _tmpGameType;
          _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPackName;
          _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
          final String _tmpGamePic;
          _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
          final String _tmpGameThumb;
          _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
          final int _tmpHot;
          _tmpHot = _cursor.getInt(_cursorIndexOfHot);
          final int _tmpAreaId;
          _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
          final int _tmpLocation;
          _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
          final String _tmpServerAddr;
          _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
          final String _tmpDownloadUrl;
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
          final String _tmpLetter;
          _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
          final int _tmpLocalType;
          _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
          final int _tmpHasLiked;
          _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
          final int _tmpHasFollowed;
          _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
          final String _tmpSignature;
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          final Integer _tmpSubLable;
          if (_cursor.isNull(_cursorIndexOfSubLable)) {
            _tmpSubLable = null;
          } else {
            _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
          }
          final String _tmpIdDownload;
          _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
          final String _tmpURl;
          _tmpURl = _cursor.getString(_cursorIndexOfURl);
          final String _tmpTargetUrl;
          _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
          final long _tmpTotal;
          _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
          final long _tmpProgress;
          _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
          final String _tmpFileName;
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
          final DownloadState _tmpDownloadState;
          _tmpDownloadState = __converters.toDownloadState(_tmp);
          final String _tmpPackageName;
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
          final String _tmpFormatProgress;
          _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
          final String _tmpFormatSpeed;
          _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
          _result = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
        } else {
          _result = null;
        }
        // The result is computed before the commit, and the commit happens before the cursor and
        // query are released in the inner finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled query is released inside the transaction, before endTransaction. This is a
        // one-shot read, so nothing reuses it afterwards.
        _statement.release();
      }
    } finally {
      // The outer finally ends the transaction after the inner cleanup, so the order is: close
      // cursor, release query, end transaction.
      __db.endTransaction();
    }
  }

  // Suspend-style read of one game's hasLiked value. The Continuation is passed through to
  // CoroutinesRoom, which either returns the value or suspends until it is ready.
  @Override
  public Object queryGameLike(final String id, Continuation<? super Integer> cont) {
    // Selects a single column, so the cursor reads use index 0 instead of a name lookup.
    final String _sql = "SELECT games.hasLiked FROM games WHERE games.gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal lets a cancelled coroutine abort the SQLite query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag asks CoroutinesRoom to run the callable on its transaction executor. The
    // callable still opens the transaction itself.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // Three outcomes: no row gives null, a NULL column gives null, and a stored flag gives
            // its number. Rows written by bind hold a non-null hasLiked, so null here normally
            // means the id is absent.
            if(_cursor.moveToFirst()) {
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released inside the callable because the query runs once. Unlike the LiveData
            // readers, nothing reuses it afterwards.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Substring search on name among local_type 0 rows. Searching "war" matches "Star Wars", since
  // SQLite LIKE ignores ASCII case. % or _ typed by the user act as wildcards, and a null name
  // makes the pattern NULL, so nothing matches.
  @Override
  public LiveData<List<GameShowData>> searchGameAllLocal(final String name) {
    final String _sql = "SELECT games.*,download_info.*  FROM games JOIN download_info ON games.gameId == download_info._id WHERE games.name LIKE '%' || ? || '%' AND games.local_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Reads the join without a transaction, unlike the loaders above, so each rerun queries the
    // two tables with no enclosing snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, false, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
          final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
          final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
          final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
          final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
          final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
          final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
          final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameShowData _item;
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPackName;
            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            final String _tmpGamePic;
            _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
            final String _tmpGameThumb;
            _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final String _tmpServerAddr;
            _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final int _tmpHasLiked;
            _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
            final int _tmpHasFollowed;
            _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            final Integer _tmpSubLable;
            if (_cursor.isNull(_cursorIndexOfSubLable)) {
              _tmpSubLable = null;
            } else {
              _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
            }
            final String _tmpIdDownload;
            _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
            final String _tmpURl;
            _tmpURl = _cursor.getString(_cursorIndexOfURl);
            final String _tmpTargetUrl;
            _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
            final DownloadState _tmpDownloadState;
            _tmpDownloadState = __converters.toDownloadState(_tmp);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpFormatProgress;
            _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
            final String _tmpFormatSpeed;
            _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
            _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
            _result.add(_item);
          }
          // Returns without any commit step, because this callable never opened a transaction.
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

  // Same search as searchGameAllLocal with the extra location != 2 test that
  // loadExternalGamesWithDownInfo uses.
  @Override
  public LiveData<List<GameShowData>> searchGameExternalLocal(final String name) {
    // No gameType condition appears here, so gameType 1 rows at local_type 0 can match the name
    // too.
    final String _sql = "SELECT games.*,download_info.*  FROM games JOIN download_info ON games.gameId == download_info._id WHERE games.name LIKE '%' || ? || '%' AND location != 2  AND games.local_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, false, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
          final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
          final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
          final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
          final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
          final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
          final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
          final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameShowData _item;
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPackName;
            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            final String _tmpGamePic;
            _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
            final String _tmpGameThumb;
            _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final String _tmpServerAddr;
            _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final int _tmpHasLiked;
            _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
            final int _tmpHasFollowed;
            _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            final Integer _tmpSubLable;
            if (_cursor.isNull(_cursorIndexOfSubLable)) {
              _tmpSubLable = null;
            } else {
              _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
            }
            final String _tmpIdDownload;
            _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
            final String _tmpURl;
            _tmpURl = _cursor.getString(_cursorIndexOfURl);
            final String _tmpTargetUrl;
            _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
            final DownloadState _tmpDownloadState;
            _tmpDownloadState = __converters.toDownloadState(_tmp);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpFormatProgress;
            _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
            final String _tmpFormatSpeed;
            _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
            _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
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

  // Name search that excludes location 1, mirroring loadCivilGamesWithDownInfo. The search term is
  // bound once and kept for the LiveData's lifetime.
  @Override
  public LiveData<List<GameShowData>> searchGameCivilLocal(final String name) {
    // LIKE with a bound argument keeps the user's text out of the SQL string itself. Only the
    // wildcard meaning of % and _ inside it still applies.
    final String _sql = "SELECT games.*,download_info.*  FROM games JOIN download_info ON games.gameId == download_info._id WHERE games.name LIKE '%' || ? || '%' AND location != 1  AND games.local_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"games","download_info"}, false, new Callable<List<GameShowData>>() {
      @Override
      public List<GameShowData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
          final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
          final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
          final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
          final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
          final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
          final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
          final List<GameShowData> _result = new ArrayList<GameShowData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameShowData _item;
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPackName;
            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            final String _tmpGamePic;
            _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
            final String _tmpGameThumb;
            _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final String _tmpServerAddr;
            _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final int _tmpHasLiked;
            _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
            final int _tmpHasFollowed;
            _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            final Integer _tmpSubLable;
            if (_cursor.isNull(_cursorIndexOfSubLable)) {
              _tmpSubLable = null;
            } else {
              _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
            }
            final String _tmpIdDownload;
            _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
            final String _tmpURl;
            _tmpURl = _cursor.getString(_cursorIndexOfURl);
            final String _tmpTargetUrl;
            _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
            final DownloadState _tmpDownloadState;
            _tmpDownloadState = __converters.toDownloadState(_tmp);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpFormatProgress;
            _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
            final String _tmpFormatSpeed;
            _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
            _item = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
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

  // Suspend read of one game's hasFollowed value, built exactly like queryGameLike but on the
  // follow column. It yields null when the id has no row.
  @Override
  public Object queryGameFollow(final String id, Continuation<? super Integer> cont) {
    final String _sql = "SELECT games.hasFollowed FROM games WHERE games.gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // Only the first matching row counts. With several local_type rows for one id, the
            // value comes from whichever row SQLite returns first.
            if(_cursor.moveToFirst()) {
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Same SQL and mapping as queryGame, but with no transaction around the read, so it relies only
  // on the guard and a single cursor.
  @Override
  public GameShowData loadGameShowDataById(final String id) {
    final String _sql = "SELECT games.*,download_info.* FROM games join download_info ON games.gameId == download_info._id WHERE games.gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The join runs directly on the calling thread. A missing game or missing download row both
    // give null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
      final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
      final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
      final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
      final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
      final int _cursorIndexOfIdDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfURl = CursorUtil.getColumnIndexOrThrow(_cursor, "_url");
      final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetUrl");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_total");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "_progress");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_fileName");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "_downloadState");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "_packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      final GameShowData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpGameId;
        _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPackName;
        _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
        final String _tmpGamePic;
        _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
        final String _tmpGameThumb;
        _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final int _tmpAreaId;
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final String _tmpServerAddr;
        _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        final String _tmpLetter;
        _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
        final int _tmpLocalType;
        _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
        final int _tmpHasLiked;
        _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
        final int _tmpHasFollowed;
        _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final Integer _tmpSubLable;
        if (_cursor.isNull(_cursorIndexOfSubLable)) {
          _tmpSubLable = null;
        } else {
          _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
        }
        final String _tmpIdDownload;
        _tmpIdDownload = _cursor.getString(_cursorIndexOfIdDownload);
        final String _tmpURl;
        _tmpURl = _cursor.getString(_cursorIndexOfURl);
        final String _tmpTargetUrl;
        _tmpTargetUrl = _cursor.getString(_cursorIndexOfTargetUrl);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloadState);
        final DownloadState _tmpDownloadState;
        _tmpDownloadState = __converters.toDownloadState(_tmp);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpFormatProgress;
        _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        final String _tmpFormatSpeed;
        _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        _result = new GameShowData(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpIdDownload,_tmpURl,_tmpTargetUrl,_tmpTotal,_tmpProgress,_tmpFileName,_tmpDownloadState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend read of a plain GameBean by id. It returns null when no row matches, or the first row
  // when several local_type rows share the id.
  @Override
  public Object loadGameBeanById(final String id, Continuation<? super GameBean> cont) {
    final String _sql = "SELECT * FROM games WHERE games.gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable without a transaction, matching the single-table read that
    // needs no snapshot.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameBean>() {
      @Override
      public GameBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfGamePic = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePic");
          final int _cursorIndexOfGameThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "gameThumb");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfServerAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddr");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLiked");
          final int _cursorIndexOfHasFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFollowed");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfSubLable = CursorUtil.getColumnIndexOrThrow(_cursor, "subLable");
          final GameBean _result;
          if(_cursor.moveToFirst()) {
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final int _tmpGameType;
            _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPackName;
            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            final String _tmpGamePic;
            _tmpGamePic = _cursor.getString(_cursorIndexOfGamePic);
            final String _tmpGameThumb;
            _tmpGameThumb = _cursor.getString(_cursorIndexOfGameThumb);
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final int _tmpLocation;
            _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
            final String _tmpServerAddr;
            _tmpServerAddr = _cursor.getString(_cursorIndexOfServerAddr);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final int _tmpLocalType;
            _tmpLocalType = _cursor.getInt(_cursorIndexOfLocalType);
            final int _tmpHasLiked;
            _tmpHasLiked = _cursor.getInt(_cursorIndexOfHasLiked);
            final int _tmpHasFollowed;
            _tmpHasFollowed = _cursor.getInt(_cursorIndexOfHasFollowed);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            final Integer _tmpSubLable;
            if (_cursor.isNull(_cursorIndexOfSubLable)) {
              _tmpSubLable = null;
            } else {
              _tmpSubLable = _cursor.getInt(_cursorIndexOfSubLable);
            }
            _result = new GameBean(_tmpGameId,_tmpGameType,_tmpName,_tmpPackName,_tmpGamePic,_tmpGameThumb,_tmpHot,_tmpAreaId,_tmpLocation,_tmpServerAddr,_tmpDownloadUrl,_tmpLetter,_tmpLocalType,_tmpHasLiked,_tmpHasFollowed,_tmpSignature,_tmpSubLable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released once the single read completes, whether mapping succeeds or
          // throws.
          _statement.release();
        }
      }
    }, cont);
  }

  // Delegates to the interface's default implementation.
  @Override
  public void insertGames(final List<GameBean> games, final List<GameBean> games1, final List<GameBean> games2) {
    // This class adds no transaction or guard of its own here. Which lists are written, in what
    // order and under which transaction depends entirely on that default body.
    GameDao.DefaultImpls.insertGames(this, games, games1, games2);
  }

  // Reports that no type converters must be supplied from outside. The Converters instance used
  // for download state is constructed directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
