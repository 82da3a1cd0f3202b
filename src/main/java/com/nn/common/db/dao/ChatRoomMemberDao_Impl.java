/*
 * Stores and reads chat room member rows in the SQLite table ChatRoomMembers through Room. Writes
 * go through one insertion adapter and four reusable shared statements, each bound, run inside a
 * transaction and then released. Three update methods suspend via CoroutinesRoom, while the
 * single-row lookup comes as a suspending call or as LiveData that reruns on table changes. Both
 * lookups map a cursor row back to a ChatRoomMember in the same field order the insert binds, and
 * one DeviceTypeConverters instance turns the device type list to and from a string on both paths.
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

import com.nn.common.db.table.ChatRoomMember;
import com.nn.common.db.table.DeviceTypeConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ChatRoomMemberDao on top of a RoomDatabase handed in by the caller; all statements it
 * builds are tied to that one database, and each method opens and closes its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomMemberDao_Impl implements ChatRoomMemberDao {

    // Database that every query, transaction and statement in this class runs against; it is also
    // the source of the invalidation tracker that drives the LiveData lookup.
    private final RoomDatabase __db;

    // Turns ChatRoomMember objects into INSERT OR REPLACE rows; built once in the constructor and
    // reused by insert.
    private final EntityInsertionAdapter<ChatRoomMember> __insertionAdapterOfChatRoomMember;

    // Single converter shared by the insert binding and both cursor readers, so the stored form of
    // deviceType and its parsing stay matched.
    private final DeviceTypeConverters __deviceTypeConverters = new DeviceTypeConverters();

    // Shared statements are compiled once and handed out by acquire; each method must release its
    // statement in a finally block, or a later caller cannot reuse it.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    private final SharedSQLiteStatement __preparedStmtOfUpdateChatRoomMember;

    // Statement behind setChatRoomAdmin, which writes roleId 2 on the matched rows.
    private final SharedSQLiteStatement __preparedStmtOfSetChatRoomAdmin;

    // Statement behind unsetChatRoomAdmin; same matching as the admin statement but writes roleId
    // 99.
    private final SharedSQLiteStatement __preparedStmtOfUnsetChatRoomAdmin;

    public ChatRoomMemberDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatRoomMember = new EntityInsertionAdapter<ChatRoomMember>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, which in SQLite lets an INTEGER PRIMARY
                // KEY column pick a fresh key; OR REPLACE makes a row that clashes on a unique key
                // overwrite the old one instead of failing.
                return "INSERT OR REPLACE INTO `ChatRoomMembers` (`id`,`signature`,`roldId`,`cityId`,`provinceId`,`channelId`,`channelMemberId`,`channelNickName`,`userId`,`userUrlNn`,`nickName`,`sex`,`nnNumber`,`roleId`,`serverId`,`createTime`,`isGuest`,`noTalkingTime`,`deviceType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatRoomMember value) {
                // Placeholder order here must match the column list above exactly; moving one
                // column shifts every later index.
                stmt.bindLong(1, value.getId());
                // Each nullable field is bound as SQL NULL when absent, because binding a null
                // string or boxed number directly is not allowed.
                if (value.getSignature() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSignature());
                }
                if (value.getRoldId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getRoldId());
                }
                if (value.getCityId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCityId());
                }
                if (value.getProvinceId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getProvinceId());
                }
                // channelId, userId and noTalkingTime are bound with no null check, so the getters
                // return plain numbers.
                stmt.bindLong(6, value.getChannelId());
                if (value.getChannelMemberId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChannelMemberId());
                }
                if (value.getChannelNickName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChannelNickName());
                }
                stmt.bindLong(9, value.getUserId());
                if (value.getUserUrlNn() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserUrlNn());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getNickName());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSex());
                }
                if (value.getNnNumber() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getNnNumber());
                }
                if (value.getRoleId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getRoleId());
                }
                if (value.getServerId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getServerId());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCreateTime());
                }
                final int _tmp;
                // The boolean is stored as 1 or 0; both readers turn it back with a != 0 test, so
                // any nonzero value reads as true.
                _tmp = value.isGuest() ? 1 : 0;
                stmt.bindLong(17, _tmp);
                stmt.bindLong(18, value.getNoTalkingTime());
                // The device type list is saved as one text column via saveList; a null result
                // from the converter is written as NULL.
                final String _tmp_1 = __deviceTypeConverters.saveList(value.getDeviceType());
                if (_tmp_1 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ChatRoomMembers";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateChatRoomMember = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binds three values in order: new nickname, channelId, userId.
                final String _query = "UPDATE ChatRoomMembers SET nickname = ? WHERE channelId = ? AND userId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetChatRoomAdmin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The second argument is a comma list such as "7,15,22"; wrapping both sides in
                // commas gives ",7,15,22," and ",15,", so instr only matches whole ids and userId
                // 1 does not match inside 15.
                final String _query = "UPDATE ChatRoomMembers SET roleId = 2 WHERE channelId = ? AND instr(',' || ? || ',', ',' || userId || ',') > 0";
                return _query;
            }
        };
        this.__preparedStmtOfUnsetChatRoomAdmin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Uses the same comma-bounded instr match as the admin statement, so only whole
                // ids in the list are changed.
                final String _query = "UPDATE ChatRoomMembers SET roleId = 99 WHERE channelId = ? AND instr(',' || ? || ',', ',' || userId || ',') > 0";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<ChatRoomMember> members) {
        // Throws if called from inside a suspending Room transaction, where this blocking call
        // could deadlock.
        __db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction, so an exception partway rolls back every row of
        // this batch.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatRoomMember.insert(members);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and given back in the finally, after
        // endTransaction, so it is returned even when the delete throws.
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

    // Suspends and runs the update in a transaction off the caller's thread. Only the row of this
    // userId in this channelId is renamed. A null nickName sets the column to NULL. The SQL
    // names the column "nickname"; SQLite matches column names without regard to case, so it hits
    // nickName.
    @Override
    public Object updateChatRoomMember(final int channelId, final int userId, final String nickName,
            Continuation<? super Unit> param) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired inside the callable so it is bound and released on the thread that runs
                // the update.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatRoomMember.acquire();
                int _argIndex = 1;
                if (nickName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, nickName);
                }
                // The bind order follows the placeholders: the nickname first, then the channelId
                // and the userId in the WHERE clause.
                _argIndex = 2;
                _stmt.bindLong(_argIndex, channelId);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, userId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateChatRoomMember.release(_stmt);
                }
            }
        }, param);
    }

    // Sets roleId to 2 on rows of the given channel whose userId is one of the ids in userIds.
    // If userIds is null, no row changes, because instr on NULL is never true.
    @Override
    public Object setChatRoomAdmin(final int channelId, final String userIds,
            Continuation<? super Unit> param) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Takes the shared admin statement for this run; the finally below hands it back
                // even if the update fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetChatRoomAdmin.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, channelId);
                _argIndex = 2;
                if (userIds == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    // Every run of characters other than digits and minus becomes one comma, so
                    // "7; 15 ,22" turns into "7,15,22" and "-3" keeps its sign before the SQL
                    // match.
                    _stmt.bindString(_argIndex, userIds.replaceAll("[^0-9-]+", ","));
                }
                // Binding happens first, then the update runs in a transaction that only commits
                // when executeUpdateDelete returns.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfSetChatRoomAdmin.release(_stmt);
                }
            }
        }, param);
    }

    // Sets roleId to 99 on rows of the given channel whose userId appears in userIds; a null
    // userIds binds NULL, and instr on NULL matches no row.
    @Override
    public Object unsetChatRoomAdmin(final int channelId, final String userIds,
            Continuation<? super Unit> param) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUnsetChatRoomAdmin.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, channelId);
                _argIndex = 2;
                if (userIds == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    // Same separator rewrite as in setChatRoomAdmin, so both methods accept the
                    // same id list formats.
                    _stmt.bindString(_argIndex, userIds.replaceAll("[^0-9-]+", ","));
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUnsetChatRoomAdmin.release(_stmt);
                }
            }
        }, param);
    }

    // Suspends and returns the first row whose userId matches, in any channel, or null when none
    // does; with no ORDER BY, which row comes first among several is up to SQLite.
    @Override
    public Object queryMemberInfoByUserId(final int userId,
            Continuation<? super ChatRoomMember> param) {
        final String _sql = "SELECT * FROM ChatRoomMembers WHERE userId = ? Limit 1";
        // A fresh RoomSQLiteQuery with one argument slot is taken per call and bound here, before
        // the callable runs; the finally in the callable releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatRoomMember>() {
            @Override
            public ChatRoomMember call() throws Exception {
                // Runs the bound query and returns a cursor over at most one row because of the
                // LIMIT.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name, so SELECT * column order does not
                    // matter, but a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
                    final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
                    final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
                    final int _cursorIndexOfNoTalkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noTalkingTime");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final ChatRoomMember _result;
                    // An empty result leaves _result null, which is what the caller gets back.
                    if(_cursor.moveToFirst()) {
                        final String _tmpSignature;
                        // getString returns null for a NULL column, so text fields need no isNull
                        // check.
                        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        final Integer _tmpRoldId;
                        // Nullable integer columns are checked with isNull first, since getInt
                        // would turn NULL into 0 and lose the difference.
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
                        final int _tmpChannelId;
                        // channelId and userId are read with getInt and no null check, matching
                        // the plain ints they were bound from.
                        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
                        final String _tmpChannelMemberId;
                        _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
                        final String _tmpChannelNickName;
                        _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final String _tmpUserUrlNn;
                        _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                        final String _tmpNickName;
                        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfSex);
                        final Integer _tmpNnNumber;
                        if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                            _tmpNnNumber = null;
                        } else {
                            _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                        }
                        final Integer _tmpRoleId;
                        if (_cursor.isNull(_cursorIndexOfRoleId)) {
                            _tmpRoleId = null;
                        } else {
                            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                        }
                        final String _tmpServerId;
                        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                        final String _tmpCreateTime;
                        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        final boolean _tmpIsGuest;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsGuest);
                        // Rebuilds the boolean from the stored 1 or 0.
                        _tmpIsGuest = _tmp != 0;
                        final int _tmpNoTalkingTime;
                        _tmpNoTalkingTime = _cursor.getInt(_cursorIndexOfNoTalkingTime);
                        final List<Integer> _tmpDeviceType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfDeviceType);
                        // Parses the stored text back into the list through the same converter
                        // used on insert.
                        _tmpDeviceType = __deviceTypeConverters.restoreList(_tmp_1);
                        _result = new ChatRoomMember(_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId,_tmpChannelId,_tmpChannelMemberId,_tmpChannelNickName,_tmpUserId,_tmpUserUrlNn,_tmpNickName,_tmpSex,_tmpNnNumber,_tmpRoleId,_tmpServerId,_tmpCreateTime,_tmpIsGuest,_tmpNoTalkingTime,_tmpDeviceType);
                        // id is set after construction because the constructor does not take it.
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor and releases the query even if mapping throws, so each
                    // call returns its statement.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, param);
    }

    // Returns LiveData holding the member row for this user in this channel, or null when there is
    // none, and reloads it on writes to the table.
    @Override
    public LiveData<ChatRoomMember> queryMemberStatusByUserId(final int userId, final int channelId) {
        final String _sql = "SELECT * FROM ChatRoomMembers WHERE userId = ? AND channelId = ? Limit 1";
        // Two argument slots are bound once here; this same statement is rerun on every reload, so
        // it must not be released after one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, channelId);
        // The callable reruns whenever the invalidation tracker reports a change to
        // ChatRoomMembers, and false means each run reads outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ChatRoomMembers"}, false, new Callable<ChatRoomMember>() {
            @Override
            public ChatRoomMember call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
                    final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
                    final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
                    final int _cursorIndexOfNoTalkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "noTalkingTime");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final ChatRoomMember _result;
                    // With no matching row the callable returns null, so observers then receive
                    // null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpSignature;
                        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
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
                        final int _tmpChannelId;
                        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
                        final String _tmpChannelMemberId;
                        _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
                        final String _tmpChannelNickName;
                        _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final String _tmpUserUrlNn;
                        _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
                        final String _tmpNickName;
                        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        final String _tmpSex;
                        _tmpSex = _cursor.getString(_cursorIndexOfSex);
                        final Integer _tmpNnNumber;
                        if (_cursor.isNull(_cursorIndexOfNnNumber)) {
                            _tmpNnNumber = null;
                        } else {
                            _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
                        }
                        final Integer _tmpRoleId;
                        if (_cursor.isNull(_cursorIndexOfRoleId)) {
                            _tmpRoleId = null;
                        } else {
                            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                        }
                        final String _tmpServerId;
                        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                        final String _tmpCreateTime;
                        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        final boolean _tmpIsGuest;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsGuest);
                        _tmpIsGuest = _tmp != 0;
                        final int _tmpNoTalkingTime;
                        _tmpNoTalkingTime = _cursor.getInt(_cursorIndexOfNoTalkingTime);
                        final List<Integer> _tmpDeviceType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfDeviceType);
                        _tmpDeviceType = __deviceTypeConverters.restoreList(_tmp_1);
                        _result = new ChatRoomMember(_tmpSignature,_tmpRoldId,_tmpCityId,_tmpProvinceId,_tmpChannelId,_tmpChannelMemberId,_tmpChannelNickName,_tmpUserId,_tmpUserUrlNn,_tmpNickName,_tmpSex,_tmpNnNumber,_tmpRoleId,_tmpServerId,_tmpCreateTime,_tmpIsGuest,_tmpNoTalkingTime,_tmpDeviceType);
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays bound for the next
                    // reload.
                    _cursor.close();
                }
            }

            // The statement is given back when this callable is finalized, since it outlives any
            // single query run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns an empty list: the only converter used, DeviceTypeConverters, is built directly in
    // this class rather than supplied from outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
