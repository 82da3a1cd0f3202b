/*
 * Stores and loads chat friends in the friend table of a RoomDatabase, turning each Friend (an
 * isNotDisturb flag plus an embedded FriendData and an embedded ChatUserBean) into seventeen
 * columns and back. Writes go through one insertion adapter, two adapters keyed on friendUid,
 * eight shared prepared statements set up in the constructor, and one statement built per call.
 * Each write runs inside a transaction under CoroutinesRoom.execute and hands its result to a
 * suspending caller. Reads map each cursor row back into a Friend with the same column rules,
 * either as one-shot suspending results or as LiveData that re-runs whenever the friend table
 * changes. One Converters instance turns the onlineDeveceTypes list into a single text column and
 * back.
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

import com.nn.common.db.table.ChatUserBean;
import com.nn.common.db.table.Converters;
import com.nn.common.db.table.Friend;
import com.nn.common.db.table.FriendData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set once in the constructor, so every adapter and shared statement
 * lives as long as the DAO and is reused across calls instead of being rebuilt for each one.
 */
public final class ChatFriendDao_Impl implements ChatFriendDao {
  /**
   * Database that every adapter, shared statement, transaction and LiveData query in this class
   * runs against; set by the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Friend rows with INSERT OR REPLACE; both insert overloads use it, binding one
   * Friend per execution.
   */
  private final EntityInsertionAdapter<Friend> __insertionAdapterOfFriend;

  /**
   * Deletes by friendUid only; every other field of the Friend passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Friend> __deletionAdapterOfFriend;

  /**
   * Rewrites all seventeen columns of the row whose friendUid equals the Friend's own friendUid.
   */
  private final EntityDeletionOrUpdateAdapter<Friend> __updateAdapterOfFriend;

  /**
   * Used by updateStatus. Each shared statement is acquired, bound, run and released within a
   * single method call, so its compiled SQL can be handed out again on the next call instead of
   * being compiled anew.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Used by updateAlias; parameter 1 is the alias and parameter 2 the friendUid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlias;

  /**
   * Used by updateFriendToDefault; binds status, alias and friendUid in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFriendToDefault;

  /**
   * Used by updateAllFriendStatus; it has a single parameter because the excluded value 4 is
   * written into the SQL itself.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllFriendStatus;

  /**
   * Used by updateOnlineStatus; binds onlineStatus first, then friendUid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;

  /**
   * Used by updateOnlineDevice; it binds a device string the caller has already formed, not a
   * list, so Converters is not involved on this path.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineDevice;

  /**
   * Used by delete(int); unlike the deletion adapter it needs only the id, not a whole Friend.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Used by deleteAll; the SQL has no placeholders, so acquire and release are the only handling
   * it needs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converter for the onlineDeveceTypes column in both directions: saveList turns the list into
   * one string when a Friend is bound, restoreList turns the stored string back into a list when a
   * row is read.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds every adapter and shared statement up front. Their SQL is supplied through createQuery
   * overrides that the Room base classes call when they need a compiled statement, so nothing
   * touches the database here.
   */
  public ChatFriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions must match the column list in createQuery: 1 is isNotDisturb, 2 to 8 are
    // the FriendData columns and 9 to 17 the ChatUserBean columns. Moving a column in the SQL
    // without moving its bind call would store values in the wrong columns.
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with a stored one on a unique key deletes
        // and replaces that row instead of raising an error. All seventeen columns are written
        // every time, so fields left null in the Friend overwrite stored values with NULL.
        return "INSERT OR REPLACE INTO `friend` (`isNotDisturb`,`alias`,`extra`,`friendUid`,`onlineDeveceTypes`,`onlineStatus`,`status`,`user_id`,`nickName`,`nnNumber`,`sex`,`userId`,`userUrlNn`,`signature`,`roldId`,`cityId`,`provinceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        // The boolean is stored as 1 or 0; the readers below turn any non-zero value back into
        // true.
        final int _tmp = value.isNotDisturb() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // A null FriendData writes NULL into all seven of its columns, positions 2 to 8; a reader
        // that later finds all seven NULL rebuilds the Friend with a null FriendData, so the
        // absence survives the round trip.
        final FriendData _tmpFriendData = value.getFriendData();
        if (_tmpFriendData != null) {
          // Nullable strings take bindNull when missing, so an absent alias is stored as SQL NULL
          // rather than as some text value.
          if (_tmpFriendData.getAlias() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpFriendData.getAlias());
          }
          if (_tmpFriendData.getExtra() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpFriendData.getExtra());
          }
          // friendUid is bound with no null check, as are status and userId below; a FriendData
          // with friendUid 42 puts the long 42 into parameter 4.
          stmt.bindLong(4, _tmpFriendData.getFriendUid());
          // The device list is turned into one string through Converters; when the converter
          // yields null the column is set to NULL instead.
          final String _tmp_1 = __converters.saveList(_tmpFriendData.getOnlineDeveceTypes());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          // onlineStatus is a boxed Integer, so a missing value stays NULL in the table instead of
          // turning into 0.
          if (_tmpFriendData.getOnlineStatus() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpFriendData.getOnlineStatus());
          }
          stmt.bindLong(7, _tmpFriendData.getStatus());
          // Parameter 8 fills the user_id column, which is separate from the userId column at
          // parameter 12 that comes from ChatUserBean.
          stmt.bindLong(8, _tmpFriendData.getUserId());
        } else {
          // Every FriendData position is set to NULL explicitly. The list insert binds and runs
          // the same compiled statement once per Friend, so without these calls a Friend lacking
          // FriendData could keep the values bound for the previous element.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Same pattern for the embedded ChatUserBean on positions 9 to 17: each nullable field is
        // bound as NULL when absent, its value otherwise.
        final ChatUserBean _tmpFriendInfo = value.getFriendInfo();
        if (_tmpFriendInfo != null) {
          if (_tmpFriendInfo.getNickName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpFriendInfo.getNickName());
          }
          // nnNumber is a nullable Integer stored in an integer column; searchFriend later matches
          // this column with LIKE against its text form.
          if (_tmpFriendInfo.getNnNumber() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpFriendInfo.getNnNumber());
          }
          if (_tmpFriendInfo.getSex() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFriendInfo.getSex());
          }
          if (_tmpFriendInfo.getUserId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpFriendInfo.getUserId());
          }
          if (_tmpFriendInfo.getUserUrlNn() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpFriendInfo.getUserUrlNn());
          }
          if (_tmpFriendInfo.getSignature() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFriendInfo.getSignature());
          }
          if (_tmpFriendInfo.getRoldId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpFriendInfo.getRoldId());
          }
          if (_tmpFriendInfo.getCityId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpFriendInfo.getCityId());
          }
          if (_tmpFriendInfo.getProvinceId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpFriendInfo.getProvinceId());
          }
        } else {
          // With no ChatUserBean all nine user columns become NULL, and the readers then rebuild
          // the Friend with a null friend info; explicit NULLs also stop values from an earlier
          // Friend of a list insert carrying over.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // handle() binds the key from the given Friend, runs the DELETE and returns how many rows it
    // removed.
    this.__deletionAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // The row is found by friendUid alone, so two Friend objects with the same friendUid
        // delete the same row.
        return "DELETE FROM `friend` WHERE `friendUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        final FriendData _tmpFriendData = value.getFriendData();
        if (_tmpFriendData != null) {
          // When FriendData is null the key is bound as NULL; friendUid = NULL is never true in
          // SQL, so no row is removed and handle returns 0.
          stmt.bindLong(1, _tmpFriendData.getFriendUid());
        } else {
          stmt.bindNull(1);
        }
      }
    };
    // Shares the first seventeen bindings with the insertion adapter and adds position 18 for the
    // WHERE key.
    this.__updateAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: on a constraint violation this statement's changes are undone and an
        // exception is thrown, which skips setTransactionSuccessful in update() and rolls back.
        // friendUid is also written, set to the same value it is matched on.
        return "UPDATE OR ABORT `friend` SET `isNotDisturb` = ?,`alias` = ?,`extra` = ?,`friendUid` = ?,`onlineDeveceTypes` = ?,`onlineStatus` = ?,`status` = ?,`user_id` = ?,`nickName` = ?,`nnNumber` = ?,`sex` = ?,`userId` = ?,`userUrlNn` = ?,`signature` = ?,`roldId` = ?,`cityId` = ?,`provinceId` = ? WHERE `friendUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        // Positions 1 to 17 are bound exactly as in the insertion adapter; any change to one
        // binding has to be made in both adapters to keep inserts and updates writing the same
        // columns.
        final int _tmp = value.isNotDisturb() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final FriendData _tmpFriendData = value.getFriendData();
        if (_tmpFriendData != null) {
          if (_tmpFriendData.getAlias() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpFriendData.getAlias());
          }
          if (_tmpFriendData.getExtra() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpFriendData.getExtra());
          }
          stmt.bindLong(4, _tmpFriendData.getFriendUid());
          final String _tmp_1 = __converters.saveList(_tmpFriendData.getOnlineDeveceTypes());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          if (_tmpFriendData.getOnlineStatus() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpFriendData.getOnlineStatus());
          }
          stmt.bindLong(7, _tmpFriendData.getStatus());
          stmt.bindLong(8, _tmpFriendData.getUserId());
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final ChatUserBean _tmpFriendInfo = value.getFriendInfo();
        if (_tmpFriendInfo != null) {
          if (_tmpFriendInfo.getNickName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpFriendInfo.getNickName());
          }
          if (_tmpFriendInfo.getNnNumber() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpFriendInfo.getNnNumber());
          }
          if (_tmpFriendInfo.getSex() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFriendInfo.getSex());
          }
          if (_tmpFriendInfo.getUserId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpFriendInfo.getUserId());
          }
          if (_tmpFriendInfo.getUserUrlNn() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpFriendInfo.getUserUrlNn());
          }
          if (_tmpFriendInfo.getSignature() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpFriendInfo.getSignature());
          }
          if (_tmpFriendInfo.getRoldId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpFriendInfo.getRoldId());
          }
          if (_tmpFriendInfo.getCityId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpFriendInfo.getCityId());
          }
          if (_tmpFriendInfo.getProvinceId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpFriendInfo.getProvinceId());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // FriendData is read again to fill the WHERE key at position 18; with a null FriendData
        // the key is NULL and the update changes no row.
        final FriendData _tmpFriendData_1 = value.getFriendData();
        if (_tmpFriendData_1 != null) {
          stmt.bindLong(18, _tmpFriendData_1.getFriendUid());
        } else {
          stmt.bindNull(18);
        }
      }
    };
    // The SQL holds only placeholders; status and friendUid are bound per call in updateStatus.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend SET status = ? WHERE friendUid = ?";
        return _query;
      }
    };
    // Only the alias column changes; every other column of the row stays as stored.
    this.__preparedStmtOfUpdateAlias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend SET alias = ? WHERE friendUid = ?";
        return _query;
      }
    };
    // Two columns change in one statement, so status and alias are set together or not at all.
    this.__preparedStmtOfUpdateFriendToDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend SET status = ?, alias = ? WHERE friendUid = ?";
        return _query;
      }
    };
    // Not keyed by friendUid: this statement touches every row that passes the status filter.
    this.__preparedStmtOfUpdateAllFriendStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with status 4 are skipped, and so are rows with a NULL status, since NULL != 4 does
        // not evaluate to true in SQL.
        final String _query = "UPDATE friend SET status = ? WHERE status != 4";
        return _query;
      }
    };
    // Writes onlineStatus for one row; the FriendData columns around it are left unchanged.
    this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend SET onlineStatus = ? WHERE friendUid = ?";
        return _query;
      }
    };
    // Stores the device column as given, in whatever text form the caller supplies.
    this.__preparedStmtOfUpdateOnlineDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friend SET onlineDeveceTypes = ? WHERE friendUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a bare id rather than by a Friend.
        final String _query = "DELETE FROM friend WHERE friendUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of the friend table is removed.
        final String _query = "DELETE FROM friend";
        return _query;
      }
    };
  }

  /**
   * Runs the insert through CoroutinesRoom.execute, which carries out the callable on Room's
   * transaction executor and suspends the caller until it finishes; the Object returned is either
   * the result or the coroutine suspension marker.
   */
  @Override
  public Object insert(final Friend friend, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached; an exception from
        // insert skips it, and endTransaction in finally then rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriend.insert(friend);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes all Friends of the list in one transaction, so a failure on any element also undoes the
   * elements written before it; an empty list writes nothing and still commits.
   */
  @Override
  public Object insert(final List<Friend> friend, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per element in list order; because of REPLACE, a
          // later element that clashes with an earlier one on a unique key replaces it.
          __insertionAdapterOfFriend.insert(friend);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns through the continuation the number of rows removed, which is 0 when no row has the
   * Friend's friendUid or when its FriendData is null.
   */
  @Override
  public Object delete(final Friend friend, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total collects the adapter's row count; with a single entity it equals that one count.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfFriend.handle(friend);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows changed, 0 when no stored row has this friendUid; a missing row is
   * not inserted, so new friends must go through insert.
   */
  @Override
  public Object update(final Friend friend, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds all eighteen parameters from the Friend and runs the UPDATE, adding the
          // changed-row count to _total.
          _total +=__updateAdapterOfFriend.handle(friend);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Changes only the status column of one friend and returns no count, leaving the rest of the row
   * as stored.
   */
  @Override
  public Object updateStatus(final int friendUid, final int status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins; release sits
        // in finally after endTransaction, so the statement goes back to the holder even when
        // executing throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Order follows the SQL, status first and friendUid second: updateStatus(42, 3) runs
        // UPDATE friend SET status = 3 WHERE friendUid = 42.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so a caller cannot tell whether any row had this
          // friendUid.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets or clears the alias of one friend; passing null stores NULL in the alias column.
   */
  @Override
  public Object updateAlias(final int friendUid, final String alias,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlias.acquire();
        int _argIndex = 1;
        // A null alias goes through bindNull so the column becomes SQL NULL.
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, alias);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAlias.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets status and alias of one friend in a single statement, so readers never see one changed
   * without the other.
   */
  @Override
  public Object updateFriendToDefault(final int friendUid, final int status, final String alias,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendToDefault.acquire();
        int _argIndex = 1;
        // Bind order follows the SQL: status at 1, alias at 2 and friendUid at 3.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, alias);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFriendToDefault.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes the given status to every row except those whose status is already 4 or NULL. With
   * stored statuses 0, 3 and 4 and status = 1, the rows end as 1, 1 and 4.
   */
  @Override
  public Object updateAllFriendStatus(final int status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllFriendStatus.acquire();
        int _argIndex = 1;
        // Only one value is bound, since the excluded status 4 is fixed in the SQL rather than
        // passed in.
        _stmt.bindLong(_argIndex, status);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllFriendStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets onlineStatus for one friend. The value arrives as a plain int, so this path always stores
   * a number, unlike the adapters, which can store NULL.
   */
  @Override
  public Object updateOnlineStatus(final int friendUid, final int onlineStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, onlineStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOnlineStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Stores onlineDeveceTypes as a string the caller has already formed, without
   * Converters.saveList, so the string has to be in the form that Converters.restoreList reads
   * back when rows are loaded.
   */
  @Override
  public Object updateOnlineDevice(final int friendUid, final String onlineDeveceTypes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineDevice.acquire();
        int _argIndex = 1;
        // A null string stores NULL, which the readers pass to restoreList as null on the next
        // load.
        if (onlineDeveceTypes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, onlineDeveceTypes);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOnlineDevice.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes the row or rows with this friendUid and returns how many went, 0 if none; unlike the
   * other shared-statement writes it reports a count.
   */
  @Override
  public Object delete(final int friendUid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, friendUid);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the removed-row count, boxed to Integer to serve as the
          // coroutine result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every friend row in one transaction; LiveData from selectFriend, select and
   * getFriendInfoByUid that is being observed then re-runs and delivers an empty list or null.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  /**
   * Returns LiveData of friends whose status is 0. Room re-runs the callable on its query executor
   * each time the friend table is written while the LiveData is active, delivering a fresh list
   * each time.
   */
  @Override
  public LiveData<List<Friend>> selectFriend() {
    final String _sql = "SELECT * FROM friend WHERE status = 0";
    // Acquired once here and reused by every re-run of call(), so it cannot be released inside
    // call(); finalize below releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the friend table is watched, so writes to other tables trigger no re-run; false means
    // each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend"}, false, new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        // DBUtil.query runs the statement; false asks for no copied cursor and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws when
          // a name is missing, so a renamed column has to be renamed in these lookups too.
          final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // user_id feeds FriendData and userId feeds ChatUserBean; they are separate columns and
          // swapping the lookups would mix up the two objects.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          // The row count is only the starting capacity; no matching rows give an empty list,
          // never null.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            final FriendData _tmpFriendData;
            // FriendData is built unless all seven of its columns are NULL. A row with only alias
            // set still gets a FriendData whose other nullable fields are null and whose int
            // fields come from getInt.
            if (! (_cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfFriendUid) && _cursor.isNull(_cursorIndexOfOnlineDeveceTypes) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpAlias;
              if (_cursor.isNull(_cursorIndexOfAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
              }
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpFriendUid;
              // friendUid, status and user_id are read with getInt and no null check, because
              // FriendData takes them as plain ints.
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
              }
              final List<String> _tmpOnlineDeveceTypes;
              // restoreList turns the stored text back into a List of strings; how it treats a
              // null column value is up to Converters.
              _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
              final Integer _tmpOnlineStatus;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmpOnlineStatus = null;
              } else {
                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpFriendData = new FriendData(_tmpAlias,_tmpExtra,_tmpFriendUid,_tmpOnlineDeveceTypes,_tmpOnlineStatus,_tmpStatus,_tmpUserId);
            } else {
              _tmpFriendData = null;
            }
            final ChatUserBean _tmpFriendInfo;
            // Same rule for ChatUserBean over its nine columns: all NULL gives a null friend info,
            // otherwise each nullable field is read separately and stays null where its column is
            // NULL.
            if (! (_cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfProvinceId))) {
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final Integer _tmpNnNumber;
              if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                _tmpNnNumber = null;
              } else {
                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final Integer _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              }
              final String _tmpUserUrlNn;
              if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                _tmpUserUrlNn = null;
              } else {
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Integer _tmpRoldId;
              if (_cursor.isNull(_cursorIndexOfRoldId)) {
                _tmpRoldId = null;
              } else {
                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              }
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final Integer _tmpProvinceId;
              if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                _tmpProvinceId = null;
              } else {
                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              }
              _tmpFriendInfo = new ChatUserBean(_tmpNickName,_tmpNnNumber,_tmpSex,_tmpUserId_1,_tmpUserUrlNn,_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId);
            } else {
              _tmpFriendInfo = null;
            }
            // isNotDisturb belongs to Friend itself, not to either embedded part, so it is set
            // after construction: stored 1 becomes true, 0 becomes false.
            _item = new Friend(_tmpFriendData,_tmpFriendInfo);
            final boolean _tmpIsNotDisturb;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotDisturb);
            _tmpIsNotDisturb = _tmp_1 != 0;
            _item.setNotDisturb(_tmpIsNotDisturb);
            _result.add(_item);
          }
          // The list holds one Friend per row in cursor order; the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when this callable is garbage-collected, after the LiveData holding it is no longer
      // reachable; only then can the shared query object go back to Room.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as selectFriend but accepts status 0 or 3, so the two lists differ only by the
   * rows with status 3.
   */
  @Override
  public LiveData<List<Friend>> select() {
    // The status values are fixed in the SQL, so nothing is bound and acquire is asked for zero
    // argument slots.
    final String _sql = "SELECT * FROM friend WHERE status IN (0, 3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend"}, false, new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved against this query's SELECT *, so they follow the table's own
          // column order and need not match the seventeen binding positions of the adapters.
          final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            final FriendData _tmpFriendData;
            // A row whose seven FriendData columns are all NULL yields a Friend with null friend
            // data, exactly as in selectFriend.
            if (! (_cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfFriendUid) && _cursor.isNull(_cursorIndexOfOnlineDeveceTypes) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpAlias;
              if (_cursor.isNull(_cursorIndexOfAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
              }
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpFriendUid;
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
              }
              final List<String> _tmpOnlineDeveceTypes;
              _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
              final Integer _tmpOnlineStatus;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmpOnlineStatus = null;
              } else {
                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpFriendData = new FriendData(_tmpAlias,_tmpExtra,_tmpFriendUid,_tmpOnlineDeveceTypes,_tmpOnlineStatus,_tmpStatus,_tmpUserId);
            } else {
              _tmpFriendData = null;
            }
            final ChatUserBean _tmpFriendInfo;
            // Integer fields such as nnNumber, roldId, cityId and provinceId stay null when their
            // column is NULL rather than turning into 0.
            if (! (_cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfProvinceId))) {
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final Integer _tmpNnNumber;
              if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                _tmpNnNumber = null;
              } else {
                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final Integer _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              }
              final String _tmpUserUrlNn;
              if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                _tmpUserUrlNn = null;
              } else {
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Integer _tmpRoldId;
              if (_cursor.isNull(_cursorIndexOfRoldId)) {
                _tmpRoldId = null;
              } else {
                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              }
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final Integer _tmpProvinceId;
              if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                _tmpProvinceId = null;
              } else {
                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              }
              _tmpFriendInfo = new ChatUserBean(_tmpNickName,_tmpNnNumber,_tmpSex,_tmpUserId_1,_tmpUserUrlNn,_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId);
            } else {
              _tmpFriendInfo = null;
            }
            // The Friend is created from the two parts, either of which may be null, and the flag
            // is applied afterwards.
            _item = new Friend(_tmpFriendData,_tmpFriendInfo);
            final boolean _tmpIsNotDisturb;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotDisturb);
            _tmpIsNotDisturb = _tmp_1 != 0;
            _item.setNotDisturb(_tmpIsNotDisturb);
            _result.add(_item);
          }
          // One Friend per matching row, in the order SQLite returns them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalization, for the same reason as in selectFriend: every re-run of
        // call() reuses the statement.
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of every row whatever its status; suspends until the whole list has been built.
   */
  @Override
  public Object selectAll(final Continuation<? super List<Friend>> continuation) {
    final String _sql = "SELECT * FROM friend";
    // Used for one run only, so it is released in the finally below right after the cursor closes,
    // unlike the LiveData queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A cancellation signal is created and handed to CoroutinesRoom.execute together with the
    // callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read is not run inside a transaction, and the callable runs off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          // Capacity comes from getCount; an empty table gives an empty list.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            final FriendData _tmpFriendData;
            // FriendData is null only when alias, extra, friendUid, onlineDeveceTypes,
            // onlineStatus, status and user_id are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfFriendUid) && _cursor.isNull(_cursorIndexOfOnlineDeveceTypes) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpAlias;
              if (_cursor.isNull(_cursorIndexOfAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
              }
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpFriendUid;
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
              }
              final List<String> _tmpOnlineDeveceTypes;
              _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
              final Integer _tmpOnlineStatus;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmpOnlineStatus = null;
              } else {
                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpFriendData = new FriendData(_tmpAlias,_tmpExtra,_tmpFriendUid,_tmpOnlineDeveceTypes,_tmpOnlineStatus,_tmpStatus,_tmpUserId);
            } else {
              _tmpFriendData = null;
            }
            final ChatUserBean _tmpFriendInfo;
            if (! (_cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfProvinceId))) {
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final Integer _tmpNnNumber;
              if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                _tmpNnNumber = null;
              } else {
                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final Integer _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              }
              final String _tmpUserUrlNn;
              if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                _tmpUserUrlNn = null;
              } else {
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Integer _tmpRoldId;
              if (_cursor.isNull(_cursorIndexOfRoldId)) {
                _tmpRoldId = null;
              } else {
                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              }
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final Integer _tmpProvinceId;
              if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                _tmpProvinceId = null;
              } else {
                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              }
              _tmpFriendInfo = new ChatUserBean(_tmpNickName,_tmpNnNumber,_tmpSex,_tmpUserId_1,_tmpUserUrlNn,_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId);
            } else {
              _tmpFriendInfo = null;
            }
            // Each row yields a new Friend object; nothing is cached between calls.
            _item = new Friend(_tmpFriendData,_tmpFriendInfo);
            final boolean _tmpIsNotDisturb;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotDisturb);
            _tmpIsNotDisturb = _tmp_1 != 0;
            _item.setNotDisturb(_tmpIsNotDisturb);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every friend with exactly the given status; queryFriendByStatus(4), for example,
   * returns the rows that updateAllFriendStatus leaves untouched.
   */
  @Override
  public Object queryFriendByStatus(final int status,
      final Continuation<? super List<Friend>> continuation) {
    final String _sql = "SELECT * FROM friend WHERE status = ?";
    // One placeholder, so acquire is asked for one argument slot; the status is bound before the
    // callable is queued.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a plain read outside a transaction and suspends until the list is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            final FriendData _tmpFriendData;
            if (! (_cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfFriendUid) && _cursor.isNull(_cursorIndexOfOnlineDeveceTypes) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpAlias;
              if (_cursor.isNull(_cursorIndexOfAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
              }
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpFriendUid;
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
              }
              final List<String> _tmpOnlineDeveceTypes;
              _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
              final Integer _tmpOnlineStatus;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmpOnlineStatus = null;
              } else {
                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpFriendData = new FriendData(_tmpAlias,_tmpExtra,_tmpFriendUid,_tmpOnlineDeveceTypes,_tmpOnlineStatus,_tmpStatus,_tmpUserId);
            } else {
              _tmpFriendData = null;
            }
            final ChatUserBean _tmpFriendInfo;
            // A row whose nine user columns are all NULL yields a Friend with null friend info, so
            // callers have to allow for that.
            if (! (_cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfProvinceId))) {
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final Integer _tmpNnNumber;
              if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                _tmpNnNumber = null;
              } else {
                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final Integer _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              }
              final String _tmpUserUrlNn;
              if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                _tmpUserUrlNn = null;
              } else {
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Integer _tmpRoldId;
              if (_cursor.isNull(_cursorIndexOfRoldId)) {
                _tmpRoldId = null;
              } else {
                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              }
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final Integer _tmpProvinceId;
              if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                _tmpProvinceId = null;
              } else {
                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              }
              _tmpFriendInfo = new ChatUserBean(_tmpNickName,_tmpNnNumber,_tmpSex,_tmpUserId_1,_tmpUserUrlNn,_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId);
            } else {
              _tmpFriendInfo = null;
            }
            _item = new Friend(_tmpFriendData,_tmpFriendInfo);
            final boolean _tmpIsNotDisturb;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotDisturb);
            _tmpIsNotDisturb = _tmp_1 != 0;
            _item.setNotDisturb(_tmpIsNotDisturb);
            _result.add(_item);
          }
          // No match gives an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
          // Released after its single use, as in selectAll.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one friend by friendUid and returns it through the continuation, or null when no row
   * matches.
   */
  @Override
  public Object queryFriendByUserId(final int friendUid,
      final Continuation<? super Friend> continuation) {
    final String _sql = "SELECT * FROM friend WHERE friendUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound into the pooled query before the callable runs; the callable only reads from
    // it.
    _statement.bindLong(_argIndex, friendUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Friend>() {
      @Override
      public Friend call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final Friend _result;
          // Only the first row is mapped; when moveToFirst returns false there is no match and the
          // result is null, and any further rows are not read.
          if (_cursor.moveToFirst()) {
            final FriendData _tmpFriendData;
            if (! (_cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfFriendUid) && _cursor.isNull(_cursorIndexOfOnlineDeveceTypes) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpAlias;
              if (_cursor.isNull(_cursorIndexOfAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
              }
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpFriendUid;
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
              }
              final List<String> _tmpOnlineDeveceTypes;
              _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
              final Integer _tmpOnlineStatus;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmpOnlineStatus = null;
              } else {
                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpFriendData = new FriendData(_tmpAlias,_tmpExtra,_tmpFriendUid,_tmpOnlineDeveceTypes,_tmpOnlineStatus,_tmpStatus,_tmpUserId);
            } else {
              _tmpFriendData = null;
            }
            final ChatUserBean _tmpFriendInfo;
            if (! (_cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfProvinceId))) {
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final Integer _tmpNnNumber;
              if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                _tmpNnNumber = null;
              } else {
                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final Integer _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              }
              final String _tmpUserUrlNn;
              if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                _tmpUserUrlNn = null;
              } else {
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Integer _tmpRoldId;
              if (_cursor.isNull(_cursorIndexOfRoldId)) {
                _tmpRoldId = null;
              } else {
                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              }
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final Integer _tmpProvinceId;
              if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                _tmpProvinceId = null;
              } else {
                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              }
              _tmpFriendInfo = new ChatUserBean(_tmpNickName,_tmpNnNumber,_tmpSex,_tmpUserId_1,_tmpUserUrlNn,_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId);
            } else {
              _tmpFriendInfo = null;
            }
            // The single row is turned into a Friend by the same rules the list queries use for
            // each item.
            _result = new Friend(_tmpFriendData,_tmpFriendInfo);
            final boolean _tmpIsNotDisturb;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotDisturb);
            _tmpIsNotDisturb = _tmp_1 != 0;
            _result.setNotDisturb(_tmpIsNotDisturb);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after one use, since this is a one-shot suspending read.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * LiveData form of queryFriendByUserId: delivers the matching Friend or null, and re-runs after
   * any write to the friend table, including writes to other friends' rows.
   */
  @Override
  public LiveData<Friend> getFriendInfoByUid(final int friendUid) {
    final String _sql = "SELECT * FROM friend WHERE friendUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // friendUid is bound once here; every re-run uses the same value, so watching a different
    // friend needs a new LiveData.
    _statement.bindLong(_argIndex, friendUid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend"}, false, new Callable<Friend>() {
      @Override
      public Friend call() throws Exception {
        // The same bound query is reused on each re-run, which is why it is not released in this
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final Friend _result;
          if (_cursor.moveToFirst()) {
            final FriendData _tmpFriendData;
            if (! (_cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfFriendUid) && _cursor.isNull(_cursorIndexOfOnlineDeveceTypes) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpAlias;
              if (_cursor.isNull(_cursorIndexOfAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
              }
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpFriendUid;
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
              }
              final List<String> _tmpOnlineDeveceTypes;
              _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
              final Integer _tmpOnlineStatus;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmpOnlineStatus = null;
              } else {
                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpFriendData = new FriendData(_tmpAlias,_tmpExtra,_tmpFriendUid,_tmpOnlineDeveceTypes,_tmpOnlineStatus,_tmpStatus,_tmpUserId);
            } else {
              _tmpFriendData = null;
            }
            final ChatUserBean _tmpFriendInfo;
            if (! (_cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfProvinceId))) {
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final Integer _tmpNnNumber;
              if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                _tmpNnNumber = null;
              } else {
                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final Integer _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              }
              final String _tmpUserUrlNn;
              if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                _tmpUserUrlNn = null;
              } else {
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Integer _tmpRoldId;
              if (_cursor.isNull(_cursorIndexOfRoldId)) {
                _tmpRoldId = null;
              } else {
                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              }
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final Integer _tmpProvinceId;
              if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                _tmpProvinceId = null;
              } else {
                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              }
              _tmpFriendInfo = new ChatUserBean(_tmpNickName,_tmpNnNumber,_tmpSex,_tmpUserId_1,_tmpUserUrlNn,_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId);
            } else {
              _tmpFriendInfo = null;
            }
            _result = new Friend(_tmpFriendData,_tmpFriendInfo);
            final boolean _tmpIsNotDisturb;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotDisturb);
            _tmpIsNotDisturb = _tmp_1 != 0;
            _result.setNotDisturb(_tmpIsNotDisturb);
          } else {
            // No matching row gives a null value in the LiveData, for example after this friend is
            // deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalization because re-runs keep using the bound query.
        _statement.release();
      }
    });
  }

  /**
   * Finds friends with status 0 or 3 whose nnNumber or nickName matches keyWord under SQL LIKE.
   * keyWord is the whole pattern and no % is added here, so ab matches only a nickName equal to ab
   * ignoring ASCII case, while ab% also matches abc.
   */
  @Override
  public Object searchFriend(final String keyWord,
      final Continuation<? super List<Friend>> continuation) {
    // nnNumber is an integer column and LIKE compares its text form, so the keyword 12% matches
    // nnNumber 1234; the parentheses keep the status filter applied to both alternatives.
    final String _sql = "SELECT * FROM friend WHERE status IN (0, 3) AND (nnNumber LIKE ? OR nickName LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same keyWord fills both placeholders. A null keyWord is bound as NULL, and LIKE NULL is
    // never true, so the result is then empty.
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    _argIndex = 2;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction; the keyword is already bound, so the callable only reads rows.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Friend>>() {
      @Override
      public List<Friend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDisturb");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfFriendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "friendUid");
          final int _cursorIndexOfOnlineDeveceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDeveceTypes");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          // Results are built with the same column rules as the other list queries; no match gives
          // an empty list.
          final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Friend _item;
            final FriendData _tmpFriendData;
            if (! (_cursor.isNull(_cursorIndexOfAlias) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfFriendUid) && _cursor.isNull(_cursorIndexOfOnlineDeveceTypes) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUserId))) {
              final String _tmpAlias;
              if (_cursor.isNull(_cursorIndexOfAlias)) {
                _tmpAlias = null;
              } else {
                _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
              }
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpFriendUid;
              _tmpFriendUid = _cursor.getInt(_cursorIndexOfFriendUid);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfOnlineDeveceTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfOnlineDeveceTypes);
              }
              final List<String> _tmpOnlineDeveceTypes;
              _tmpOnlineDeveceTypes = __converters.restoreList(_tmp);
              final Integer _tmpOnlineStatus;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmpOnlineStatus = null;
              } else {
                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpFriendData = new FriendData(_tmpAlias,_tmpExtra,_tmpFriendUid,_tmpOnlineDeveceTypes,_tmpOnlineStatus,_tmpStatus,_tmpUserId);
            } else {
              _tmpFriendData = null;
            }
            final ChatUserBean _tmpFriendInfo;
            if (! (_cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId_1) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfProvinceId))) {
              final String _tmpNickName;
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpNickName = null;
              } else {
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              }
              final Integer _tmpNnNumber;
              if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                _tmpNnNumber = null;
              } else {
                _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              }
              final String _tmpSex;
              if (_cursor.isNull(_cursorIndexOfSex)) {
                _tmpSex = null;
              } else {
                _tmpSex = _cursor.getString(_cursorIndexOfSex);
              }
              final Integer _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfUserId_1)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getInt(_cursorIndexOfUserId_1);
              }
              final String _tmpUserUrlNn;
              if (_cursor.isNull(_cursorIndexOfUserUrlNn)) {
                _tmpUserUrlNn = null;
              } else {
                _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Integer _tmpRoldId;
              if (_cursor.isNull(_cursorIndexOfRoldId)) {
                _tmpRoldId = null;
              } else {
                _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              }
              final Integer _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              }
              final Integer _tmpProvinceId;
              if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                _tmpProvinceId = null;
              } else {
                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              }
              _tmpFriendInfo = new ChatUserBean(_tmpNickName,_tmpNnNumber,_tmpSex,_tmpUserId_1,_tmpUserUrlNn,_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId);
            } else {
              _tmpFriendInfo = null;
            }
            _item = new Friend(_tmpFriendData,_tmpFriendInfo);
            final boolean _tmpIsNotDisturb;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotDisturb);
            _tmpIsNotDisturb = _tmp_1 != 0;
            _item.setNotDisturb(_tmpIsNotDisturb);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after its single use, as in the other one-shot reads.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Sets one alias on every friend whose friendUid appears in the list, using a single statement
   * inside a single transaction.
   */
  @Override
  public Object updateAliasInFriendList(final List<Integer> friendUid, final String alias,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders depends on the list size;
        // for three ids it reads UPDATE friend SET alias = ? WHERE friendUid IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE friend SET alias = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE friendUid IN (");
        // size() is called on friendUid directly, so the list must not be null. An empty list
        // gives an empty IN list, which SQLite accepts and which matches no row.
        final int _inputSize = friendUid.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh from the built text instead of taken from a shared holder, because the
        // text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (alias == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, alias);
        }
        // Ids start at position 2 because position 1 holds the alias; with ids [7, 9] they land at
        // positions 2 and 3.
        _argIndex = 2;
        for (Integer _item : friendUid) {
          // A null id is bound as NULL; IN never matches on a NULL entry, so that entry updates
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reports no converter classes that the database has to supply to this DAO; the Converters used
   * here is created by the DAO itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
