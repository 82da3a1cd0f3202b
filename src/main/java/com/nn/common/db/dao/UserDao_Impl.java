/*
 * Implements UserDao on a RoomDatabase for the users table, whose 22 columns map one to one onto
 * UserBean. insert writes a single bean through a prepared INSERT OR REPLACE inside a transaction.
 * deleteAll empties the table through a reused statement, and select returns LiveData holding the
 * first row or null. Because select observes the users table, an insert or deleteAll is followed
 * by a fresh emission to active observers. Binding and reading are both positional, so the column
 * list, the bind indices and the UserBean constructor argument order must change together.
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

import com.nn.common.db.table.UserBean;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // Holds the compiled insert. REPLACE means that saving a bean whose key matches an existing row
  // overwrites every column of that row, including columns the new bean leaves null.
  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  // One compiled DELETE reused across calls; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // The 22 names here fix the placeholder indices 1 to 22 that bind uses. Adding a field
        // means adding a name, a placeholder and a bind call at the matching index.
        return "INSERT OR REPLACE INTO `users` (`userId`,`token`,`userUrl`,`telNum`,`nickName`,`nnNumber`,`countryCode`,`email`,`userType`,`sex`,`birthday`,`regionCode`,`isLimitFree`,`createTime`,`updaeTime`,`localTimeStamp`,`provinceId`,`cityId`,`provinceName`,`cityName`,`userUrlNn`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // userId and localTimeStamp are bound without a null check, so the bean holds them as
        // non-null values. select reads them back with getInt and getLong.
        stmt.bindLong(1, value.getUserId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getUserUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserUrl());
        }
        if (value.getTelNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTelNum());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickName());
        }
        // Nullable numeric fields are checked before bindLong because unboxing a null Integer
        // would throw, so a null is stored as SQL NULL. select mirrors this with isNull, so a
        // stored NULL comes back as null rather than a number.
        if (value.getNnNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNnNumber());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCountryCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserType());
        }
        if (value.getSex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSex());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthday());
        }
        if (value.getRegionCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegionCode());
        }
        // isLimitFree is a nullable number, unlike ThirdBind's isBind, so it gets the same null
        // check as the other boxed fields.
        if (value.isLimitFree() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.isLimitFree());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTime());
        }
        if (value.getUpdaeTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdaeTime());
        }
        stmt.bindLong(16, value.getLocalTimeStamp());
        if (value.getProvinceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProvinceId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCityId());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProvinceName());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCityName());
        }
        if (value.getUserUrlNn() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserUrlNn());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSignature());
        }
      }
    };
    // Built in the constructor, but the DELETE is only compiled when acquire is first called.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserBean userBean) {
    // Room's guard against calling this blocking method from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single bean still gets its own transaction, so a failure leaves the table as it was.
      __insertionAdapterOfUserBean.insert(userBean);
      __db.setTransactionSuccessful();
    } finally {
      // The transaction commits only if setTransactionSuccessful ran. An exception from the
      // adapter skips that call, so endTransaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every user row; the LiveData from select then re-queries and emits null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement returns to the pool on success
      // and on failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<UserBean> select() {
    // LIMIT 1 makes the cursor hold at most one row, which becomes the LiveData value.
    final String _sql = "SELECT * FROM users LIMIT 1";
    // The query has no bind arguments, hence the argument count of 0 for the pooled statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is rerun whenever users is invalidated while the LiveData is observed. The
    // false argument means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter here. A
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUserUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrl");
          final int _cursorIndexOfTelNum = CursorUtil.getColumnIndexOrThrow(_cursor, "telNum");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
          final int _cursorIndexOfIsLimitFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitFree");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdaeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updaeTime");
          final int _cursorIndexOfLocalTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "localTimeStamp");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final UserBean _result;
          // moveToFirst is false on an empty table, which yields a null result rather than an
          // exception. Observers of select must handle null.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpUserUrl;
            _tmpUserUrl = _cursor.getString(_cursorIndexOfUserUrl);
            final String _tmpTelNum;
            _tmpTelNum = _cursor.getString(_cursorIndexOfTelNum);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final Integer _tmpNnNumber;
            // Example: a row whose nnNumber is NULL gives _tmpNnNumber null. getInt alone has no
            // way to report NULL.
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNnNumber = null;
            } else {
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpRegionCode;
            _tmpRegionCode = _cursor.getString(_cursorIndexOfRegionCode);
            final Integer _tmpIsLimitFree;
            if (_cursor.isNull(_cursorIndexOfIsLimitFree)) {
              _tmpIsLimitFree = null;
            } else {
              _tmpIsLimitFree = _cursor.getInt(_cursorIndexOfIsLimitFree);
            }
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUpdaeTime;
            _tmpUpdaeTime = _cursor.getString(_cursorIndexOfUpdaeTime);
            final long _tmpLocalTimeStamp;
            _tmpLocalTimeStamp = _cursor.getLong(_cursorIndexOfLocalTimeStamp);
            final Integer _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
            }
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            final String _tmpProvinceName;
            _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpUserUrlNn;
            _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            // Arguments are positional. Swapping two adjacent String parameters here or in
            // UserBean's constructor would silently store each value under the other name.
            _result = new UserBean(_tmpUserId,_tmpToken,_tmpUserUrl,_tmpTelNum,_tmpNickName,_tmpNnNumber,_tmpCountryCode,_tmpEmail,_tmpUserType,_tmpSex,_tmpBirthday,_tmpRegionCode,_tmpIsLimitFree,_tmpCreateTime,_tmpUpdaeTime,_tmpLocalTimeStamp,_tmpProvinceId,_tmpCityId,_tmpProvinceName,_tmpCityName,_tmpUserUrlNn,_tmpSignature);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable itself is garbage-collected, because the
        // LiveData may rerun it at any time before then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; every column maps directly to a string, an integer or a long.
    return Collections.emptyList();
  }
}
