/*
 * Stores a single user profile record in the local SQLite table pc_user through Room and reads it
 * back as observable data. The constructor builds two reusable statements: an insertion adapter
 * that writes all 41 columns and a shared DELETE statement. Writes pass through insert and
 * deleteAll, each wrapped in its own transaction. select returns LiveData that reruns its query
 * whenever pc_user is invalidated, so a write made through insert or deleteAll reaches observers
 * without further calls. Nullable fields map to SQL NULL on write and back to null on read.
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

import com.nn.common.db.table.PCUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PCUserInfoDao on top of a RoomDatabase passed in by the caller; every operation
 * shares that one database and its invalidation tracker, so changes made here are what wake the
 * LiveData returned by select.
 */
public final class PCUserInfoDao_Impl implements PCUserInfoDao {
  /**
   * Database every statement and transaction in this class runs against; the caller passes it in
   * and it is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement and binds a PCUserInfo into it; insert calls it inside
   * a transaction.
   */
  private final EntityInsertionAdapter<PCUserInfo> __insertionAdapterOfPCUserInfo;

  /**
   * Holds the single DELETE statement; it is acquired and released around each deleteAll call so
   * the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both statements are only set up here, not compiled; Room prepares their SQL when they are
   * first acquired or used.
   */
  public PCUserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPCUserInfo = new EntityInsertionAdapter<PCUserInfo>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict SQLite removes the clashing row and stores the new one, so
        // inserting a record whose key already exists overwrites it instead of failing. The column
        // list and the 41 placeholders must stay in the same order as the bind indices below;
        // adding a column means updating all three.
        return "INSERT OR REPLACE INTO `pc_user` (`appUserId`,`address`,`avatar`,`avatar_new`,`billing_type`,`birthday`,`country_code`,`email`,`experience_expiry_time`,`experience_time`,`expired_experience_time`,`expiry_time`,`expiry_time_samp`,`first_invoice_discount`,`is_pay_user`,`is_set_admin_pass`,`is_switch_package`,`lang`,`last_login_ip`,`last_login_time`,`last_pause_time`,`master_account`,`mobile`,`mobile_contact_number`,`mobile_contact_title`,`mobile_contact_type`,`nickname`,`nn_number`,`package_id`,`package_level`,`package_title`,`pause_status`,`pause_status_id`,`public_ip`,`region_code`,`sex`,`stoped_remaining`,`user_name`,`user_signature`,`vip_level`,`wall_log_switch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PCUserInfo value) {
        // Index 1 is appUserId and is bound as a long with no null check, unlike each of the other
        // 40 columns, so it always writes a number.
        stmt.bindLong(1, value.getAppUserId());
        // Nullable text fields follow one pattern: a null value becomes SQL NULL rather than an
        // empty string, which lets select return null for that field again.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getAvatar_new() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar_new());
        }
        // Integer fields are widened to long for bindLong; a null Integer goes to bindNull,
        // because unboxing it would throw a NullPointerException.
        if (value.getBilling_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBilling_type());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthday());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCountry_code());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getExperience_expiry_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExperience_expiry_time());
        }
        if (value.getExperience_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExperience_time());
        }
        if (value.getExpired_experience_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpired_experience_time());
        }
        if (value.getExpiry_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExpiry_time());
        }
        if (value.getExpiry_time_samp() == null) {
          stmt.bindNull(13);
        } else {
          // expiry_time_samp is written with bindLong, while select reads it back with getInt into
          // an Integer.
          stmt.bindLong(13, value.getExpiry_time_samp());
        }
        if (value.getFirst_invoice_discount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFirst_invoice_discount());
        }
        // The three is_* getters follow the same null-or-bindLong pattern as the other integer
        // fields; a stored 0 and a stored NULL stay distinct.
        if (value.is_pay_user() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_pay_user());
        }
        if (value.is_set_admin_pass() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.is_set_admin_pass());
        }
        if (value.is_switch_package() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.is_switch_package());
        }
        if (value.getLang() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLang());
        }
        if (value.getLast_login_ip() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLast_login_ip());
        }
        if (value.getLast_login_time() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLast_login_time());
        }
        if (value.getLast_pause_time() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLast_pause_time());
        }
        if (value.getMaster_account() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMaster_account());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMobile());
        }
        if (value.getMobile_contact_number() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMobile_contact_number());
        }
        if (value.getMobile_contact_title() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMobile_contact_title());
        }
        if (value.getMobile_contact_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMobile_contact_type());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNickname());
        }
        if (value.getNn_number() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getNn_number());
        }
        if (value.getPackage_id() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getPackage_id());
        }
        if (value.getPackage_level() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPackage_level());
        }
        if (value.getPackage_title() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPackage_title());
        }
        if (value.getPause_status() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPause_status());
        }
        if (value.getPause_status_id() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getPause_status_id());
        }
        if (value.getPublic_ip() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPublic_ip());
        }
        if (value.getRegion_code() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getRegion_code());
        }
        if (value.getSex() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSex());
        }
        if (value.getStoped_remaining() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStoped_remaining());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUser_name());
        }
        if (value.getUser_signature() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUser_signature());
        }
        if (value.getVip_level() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getVip_level());
        }
        if (value.getWall_log_switch() == null) {
          stmt.bindNull(41);
        } else {
          // Index 41 is the last placeholder in the SQL above; binding fewer indices would leave a
          // column unset and binding an index above 41 would fail.
          stmt.bindLong(41, value.getWall_log_switch());
        }
      }
    };
    // Shared statement for deleteAll. Room hands out the same compiled statement while it is free
    // and makes a new one if it is already in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in pc_user is removed, not only the one select returns.
        final String _query = "DELETE FROM pc_user";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one record. The transaction ensures that if the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final PCUserInfo userInfo) {
    // Room uses this check to stop a blocking call like this one from running inside a suspending
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPCUserInfo.insert(userInfo);
      // Marking success before endTransaction is what makes the write commit; without it, the
      // finally block would roll it back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so a thrown insert never leaves the transaction open on
      // this thread.
      __db.endTransaction();
    }
  }

  /**
   * Empties pc_user. Observers of select then receive null, because the query finds no row.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after the
    // transaction ends, so no other call reuses it while the delete is running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, but the result is discarded; an empty table just
      // deletes 0 rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after endTransaction, so the shared statement is returned even
      // if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding the first row of pc_user, or null when the table is empty. The query
   * does not run here; it runs each time the LiveData is active and the table has been
   * invalidated.
   */
  @Override
  public LiveData<PCUserInfo> select() {
    // LIMIT 1 with no ORDER BY: if more than one row exists, SQLite decides which one is returned.
    final String _sql = "SELECT * from pc_user limit 1";
    // The second argument is the count of bind arguments; 0, because the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list ties this LiveData to pc_user, so insert or deleteAll on it causes the
    // Callable to run again. Example: insert then deleteAll gives an active observer the record
    // and then null. false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pc_user"}, false, new Callable<PCUserInfo>() {
      @Override
      public PCUserInfo call() throws Exception {
        // false asks Room not to copy the cursor into memory first, and null means no cancellation
        // signal, so the cursor is read directly and must be closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; if pc_user lacked any of these
          // columns, getColumnIndexOrThrow would throw and the query would fail rather than read a
          // wrong column.
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarNew = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_new");
          final int _cursorIndexOfBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_type");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfExperienceExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "experience_expiry_time");
          final int _cursorIndexOfExperienceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "experience_time");
          final int _cursorIndexOfExpiredExperienceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_experience_time");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_time");
          final int _cursorIndexOfExpiryTimeSamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_time_samp");
          final int _cursorIndexOfFirstInvoiceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "first_invoice_discount");
          final int _cursorIndexOfIsPayUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pay_user");
          final int _cursorIndexOfIsSetAdminPass = CursorUtil.getColumnIndexOrThrow(_cursor, "is_set_admin_pass");
          final int _cursorIndexOfIsSwitchPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_switch_package");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLastLoginIp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_ip");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
          final int _cursorIndexOfLastPauseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_pause_time");
          final int _cursorIndexOfMasterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "master_account");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMobileContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_contact_number");
          final int _cursorIndexOfMobileContactTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_contact_title");
          final int _cursorIndexOfMobileContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_contact_type");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nn_number");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "package_level");
          final int _cursorIndexOfPackageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "package_title");
          final int _cursorIndexOfPauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_status");
          final int _cursorIndexOfPauseStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_status_id");
          final int _cursorIndexOfPublicIp = CursorUtil.getColumnIndexOrThrow(_cursor, "public_ip");
          final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfStopedRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "stoped_remaining");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_signature");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_level");
          final int _cursorIndexOfWallLogSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_log_switch");
          final PCUserInfo _result;
          // moveToFirst returns false on an empty result, which leads to the null result below
          // instead of an object.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            // getString already returns null for a SQL NULL, so the text columns need no separate
            // isNull check.
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpAvatar_new;
            _tmpAvatar_new = _cursor.getString(_cursorIndexOfAvatarNew);
            final Integer _tmpBilling_type;
            // Integer columns do need the check: getInt would turn NULL into 0, so billing_type
            // NULL would read back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfBillingType)) {
              _tmpBilling_type = null;
            } else {
              _tmpBilling_type = _cursor.getInt(_cursorIndexOfBillingType);
            }
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final Integer _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getInt(_cursorIndexOfCountryCode);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpExperience_expiry_time;
            _tmpExperience_expiry_time = _cursor.getString(_cursorIndexOfExperienceExpiryTime);
            final Integer _tmpExperience_time;
            if (_cursor.isNull(_cursorIndexOfExperienceTime)) {
              _tmpExperience_time = null;
            } else {
              _tmpExperience_time = _cursor.getInt(_cursorIndexOfExperienceTime);
            }
            final String _tmpExpired_experience_time;
            _tmpExpired_experience_time = _cursor.getString(_cursorIndexOfExpiredExperienceTime);
            final String _tmpExpiry_time;
            _tmpExpiry_time = _cursor.getString(_cursorIndexOfExpiryTime);
            final Integer _tmpExpiry_time_samp;
            if (_cursor.isNull(_cursorIndexOfExpiryTimeSamp)) {
              _tmpExpiry_time_samp = null;
            } else {
              // getInt reads this column as a 32-bit value even though insert binds it with
              // bindLong.
              _tmpExpiry_time_samp = _cursor.getInt(_cursorIndexOfExpiryTimeSamp);
            }
            final Integer _tmpFirst_invoice_discount;
            if (_cursor.isNull(_cursorIndexOfFirstInvoiceDiscount)) {
              _tmpFirst_invoice_discount = null;
            } else {
              _tmpFirst_invoice_discount = _cursor.getInt(_cursorIndexOfFirstInvoiceDiscount);
            }
            final Integer _tmpIs_pay_user;
            if (_cursor.isNull(_cursorIndexOfIsPayUser)) {
              _tmpIs_pay_user = null;
            } else {
              _tmpIs_pay_user = _cursor.getInt(_cursorIndexOfIsPayUser);
            }
            final Integer _tmpIs_set_admin_pass;
            if (_cursor.isNull(_cursorIndexOfIsSetAdminPass)) {
              _tmpIs_set_admin_pass = null;
            } else {
              _tmpIs_set_admin_pass = _cursor.getInt(_cursorIndexOfIsSetAdminPass);
            }
            final Integer _tmpIs_switch_package;
            if (_cursor.isNull(_cursorIndexOfIsSwitchPackage)) {
              _tmpIs_switch_package = null;
            } else {
              _tmpIs_switch_package = _cursor.getInt(_cursorIndexOfIsSwitchPackage);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpLast_login_ip;
            _tmpLast_login_ip = _cursor.getString(_cursorIndexOfLastLoginIp);
            final String _tmpLast_login_time;
            _tmpLast_login_time = _cursor.getString(_cursorIndexOfLastLoginTime);
            final String _tmpLast_pause_time;
            _tmpLast_pause_time = _cursor.getString(_cursorIndexOfLastPauseTime);
            final Integer _tmpMaster_account;
            if (_cursor.isNull(_cursorIndexOfMasterAccount)) {
              _tmpMaster_account = null;
            } else {
              _tmpMaster_account = _cursor.getInt(_cursorIndexOfMasterAccount);
            }
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpMobile_contact_number;
            _tmpMobile_contact_number = _cursor.getString(_cursorIndexOfMobileContactNumber);
            final String _tmpMobile_contact_title;
            _tmpMobile_contact_title = _cursor.getString(_cursorIndexOfMobileContactTitle);
            final Integer _tmpMobile_contact_type;
            if (_cursor.isNull(_cursorIndexOfMobileContactType)) {
              _tmpMobile_contact_type = null;
            } else {
              _tmpMobile_contact_type = _cursor.getInt(_cursorIndexOfMobileContactType);
            }
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final Integer _tmpNn_number;
            if (_cursor.isNull(_cursorIndexOfNnNumber)) {
              _tmpNn_number = null;
            } else {
              _tmpNn_number = _cursor.getInt(_cursorIndexOfNnNumber);
            }
            final Integer _tmpPackage_id;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackage_id = null;
            } else {
              _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final Integer _tmpPackage_level;
            if (_cursor.isNull(_cursorIndexOfPackageLevel)) {
              _tmpPackage_level = null;
            } else {
              _tmpPackage_level = _cursor.getInt(_cursorIndexOfPackageLevel);
            }
            final String _tmpPackage_title;
            _tmpPackage_title = _cursor.getString(_cursorIndexOfPackageTitle);
            final String _tmpPause_status;
            _tmpPause_status = _cursor.getString(_cursorIndexOfPauseStatus);
            final Integer _tmpPause_status_id;
            if (_cursor.isNull(_cursorIndexOfPauseStatusId)) {
              _tmpPause_status_id = null;
            } else {
              _tmpPause_status_id = _cursor.getInt(_cursorIndexOfPauseStatusId);
            }
            final String _tmpPublic_ip;
            _tmpPublic_ip = _cursor.getString(_cursorIndexOfPublicIp);
            final Integer _tmpRegion_code;
            if (_cursor.isNull(_cursorIndexOfRegionCode)) {
              _tmpRegion_code = null;
            } else {
              _tmpRegion_code = _cursor.getInt(_cursorIndexOfRegionCode);
            }
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final String _tmpStoped_remaining;
            _tmpStoped_remaining = _cursor.getString(_cursorIndexOfStopedRemaining);
            final String _tmpUser_name;
            _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpUser_signature;
            _tmpUser_signature = _cursor.getString(_cursorIndexOfUserSignature);
            final String _tmpVip_level;
            _tmpVip_level = _cursor.getString(_cursorIndexOfVipLevel);
            final Integer _tmpWall_log_switch;
            if (_cursor.isNull(_cursorIndexOfWallLogSwitch)) {
              _tmpWall_log_switch = null;
            } else {
              _tmpWall_log_switch = _cursor.getInt(_cursorIndexOfWallLogSwitch);
            }
            // The constructor takes 40 values in column order with appUserId left out; if
            // PCUserInfo's constructor parameters are reordered, this argument list must change
            // with them.
            _result = new PCUserInfo(_tmpAddress,_tmpAvatar,_tmpAvatar_new,_tmpBilling_type,_tmpBirthday,_tmpCountry_code,_tmpEmail,_tmpExperience_expiry_time,_tmpExperience_time,_tmpExpired_experience_time,_tmpExpiry_time,_tmpExpiry_time_samp,_tmpFirst_invoice_discount,_tmpIs_pay_user,_tmpIs_set_admin_pass,_tmpIs_switch_package,_tmpLang,_tmpLast_login_ip,_tmpLast_login_time,_tmpLast_pause_time,_tmpMaster_account,_tmpMobile,_tmpMobile_contact_number,_tmpMobile_contact_title,_tmpMobile_contact_type,_tmpNickname,_tmpNn_number,_tmpPackage_id,_tmpPackage_level,_tmpPackage_title,_tmpPause_status,_tmpPause_status_id,_tmpPublic_ip,_tmpRegion_code,_tmpSex,_tmpStoped_remaining,_tmpUser_name,_tmpUser_signature,_tmpVip_level,_tmpWall_log_switch);
            // appUserId is set after construction via its setter and read with getInt without a
            // null check, matching the unchecked bindLong on insert.
            _result.setAppUserId(_cursor.getInt(_cursorIndexOfAppUserId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws,
          // since each LiveData refresh opens a new cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The RoomSQLiteQuery taken in select is returned to Room's pool only when this Callable
        // is garbage-collected, as the cursor for each run comes from DBUtil.query and not from
        // reusing the statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: this DAO converts nothing through type converters, since each column is
   * bound and read as a plain long, int or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
