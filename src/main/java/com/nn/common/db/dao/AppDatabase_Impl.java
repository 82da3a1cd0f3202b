/*
 * Implements the app's Room database: it declares twenty SQLite tables, checks after a migration
 * that the file still matches them, empties them on request and hands out one lazily built object
 * for each of nineteen DAO types. The Room base class calls createOpenHelper, which wraps a
 * RoomOpenHelper delegate whose hooks create, drop, open and validate the schema. It also calls
 * createInvalidationTracker, which registers the same table names for change tracking. Every DAO
 * receives this instance, so all of them work through the one open helper. The table list is
 * written out separately in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or removing a table means
 * changing all five lists.
 */
package com.nn.common.db.dao;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements each abstract DAO getter of AppDatabase with a cached instance and supplies the
 * schema hooks that the Room base class calls while it sets itself up from a
 * DatabaseConfiguration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each getter below has one cached DAO field. The field starts null and is assigned at most
  // once, under the lock on this object. It is volatile, so a thread that reads it without the
  // lock sees a fully built object. The same rule holds for every field from here to
  // _chatRoomMemberDao.
  private volatile BannerDao _bannerDao;

  private volatile UserDao _userDao;

  private volatile TagDao _tagDao;

  private volatile CommunityDao _communityDao;

  private volatile LocalGameDao _localGameDao;

  private volatile DownloadDao _downloadDao;

  private volatile GameDao _gameDao;

  private volatile ThirdBindDao _thirdBindDao;

  private volatile PCUserInfoDao _pCUserInfoDao;

  private volatile ChatConversationDao _chatConversationDao;

  private volatile ChatFriendDao _chatFriendDao;

  private volatile ChatChannelDao _chatChannelDao;

  private volatile MessageDao _messageDao;

  private volatile RemoteKeysDao _remoteKeysDao;

  private volatile HistoryDao _historyDao;

  private volatile SensitiveWordDao _sensitiveWordDao;

  private volatile ServerDao _serverDao;

  private volatile ServerGroupLabelDao _serverGroupLabelDao;

  private volatile ChatRoomMemberDao _chatRoomMemberDao;

  // Builds the open helper that Room uses for its connections. The RoomOpenHelper callback carries
  // all schema logic, and the factory taken from the configuration picks the SQLite
  // implementation. Nothing is opened here: the helper opens the file the first time a readable or
  // writable database is requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 109. RoomOpenHelper compares that number with the
    // version stored in the file to choose between creating, migrating or simply opening. It also
    // compares the identity hash stored in room_master_table with the two hash strings passed at
    // the end of this call. The first is the current hash; the second is an older-form hash that
    // is also accepted.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(109) {
      // Runs when the file has no tables yet, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS makes each statement skip a table or index that is already
      // present instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the single column id, so a second banner row with an existing id
        // conflicts with the stored one. All eight columns are NOT NULL, so imgUrl, target and
        // title must be non-null strings when a banner is stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`bannerType` INTEGER NOT NULL, `hits` INTEGER NOT NULL, `id` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `position` INTEGER NOT NULL, `target` TEXT NOT NULL, `targetType` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by userId. Only userId, token and localTimeStamp are NOT NULL; every other profile
        // column may be absent. Column names must be spelled exactly as they are here and in
        // onValidateSchema (updaeTime included). Changing one in only one place makes validation
        // report the table as changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` INTEGER NOT NULL, `token` TEXT NOT NULL, `userUrl` TEXT, `telNum` TEXT, `nickName` TEXT, `nnNumber` INTEGER, `countryCode` INTEGER, `email` TEXT, `userType` TEXT, `sex` TEXT, `birthday` TEXT, `regionCode` TEXT, `isLimitFree` INTEGER, `createTime` TEXT, `updaeTime` TEXT, `localTimeStamp` INTEGER NOT NULL, `provinceId` INTEGER, `cityId` INTEGER, `provinceName` TEXT, `cityName` TEXT, `userUrlNn` TEXT, `signature` TEXT, PRIMARY KEY(`userId`))");
        // Keyed by gameTagId, with isShow and tagName both required. Like every flag-like column
        // in this schema, isShow is declared INTEGER, because SQLite has no separate boolean
        // column type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`gameTagId` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`gameTagId`))");
        // The composite primary key (server_id, local_type) lets one server_id be stored once for
        // each local_type. For example, (7, 1) and (7, 2) are two rows, while a second (7, 1)
        // conflicts. The same pair is the parent key that the labels table refers to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `communities` (`backImgUrl` TEXT, `bigImgUrl` TEXT, `gameId` TEXT, `intor` TEXT, `isFirst` INTEGER, `letter` TEXT, `mambers` INTEGER, `nickName` TEXT, `nnNumber` INTEGER, `onlineNum` INTEGER, `roldId` INTEGER, `server_id` INTEGER NOT NULL, `serverName` TEXT, `serverMemberId` INTEGER, `serverTypeId` INTEGER, `sort` INTEGER, `smallImgUrl` TEXT, `userId` INTEGER, `userUrlNn` TEXT, `local_type` INTEGER NOT NULL, `gameTagId` INTEGER, PRIMARY KEY(`server_id`, `local_type`))");
        // A label row has the same primary key as its community and references that community
        // through a foreign key. With ON DELETE CASCADE, deleting community (7, 1) also deletes
        // label (7, 1). Inserting a label whose pair has no community fails while foreign keys are
        // on, which onOpen enables. Because the referencing columns are also the primary key, each
        // community has at most one label row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `labels` (`server_id` INTEGER NOT NULL, `local_type` INTEGER NOT NULL, `imgUrl` TEXT, `label_id` INTEGER, `labelName` TEXT, `labelType` INTEGER, `platform` INTEGER, PRIMARY KEY(`server_id`, `local_type`), FOREIGN KEY(`server_id`, `local_type`) REFERENCES `communities`(`server_id`, `local_type`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A non-unique index on the two foreign key columns. onValidateSchema expects exactly this
        // index by name and columns, so changing it here alone makes the compared descriptions
        // differ.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_labels_server_id_local_type` ON `labels` (`server_id`, `local_type`)");
        // Keyed by (gameId, local_type), the same pattern as communities, so one gameId can appear
        // once in each local_type group. gameId is TEXT, and hasLiked and hasFollowed are NOT NULL
        // integers, while packName, serverAddr, downloadUrl, signature and subLable may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `games` (`gameId` TEXT NOT NULL, `gameType` INTEGER NOT NULL, `name` TEXT NOT NULL, `packName` TEXT, `gamePic` TEXT NOT NULL, `gameThumb` TEXT NOT NULL, `hot` INTEGER NOT NULL, `areaId` INTEGER NOT NULL, `location` INTEGER NOT NULL, `serverAddr` TEXT, `downloadUrl` TEXT, `letter` TEXT NOT NULL, `local_type` INTEGER NOT NULL, `hasLiked` INTEGER NOT NULL, `hasFollowed` INTEGER NOT NULL, `signature` TEXT, `subLable` INTEGER, PRIMARY KEY(`gameId`, `local_type`))");
        // Keyed by gameId alone, so each gameId appears once, whatever its platform. Unlike games,
        // every column here is NOT NULL, so a row must carry downloadUrl, packName, schemes and
        // serverAddr.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_games` (`gameId` TEXT NOT NULL, `areaId` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `gamePic` TEXT NOT NULL, `gameThumb` TEXT NOT NULL, `hot` INTEGER NOT NULL, `location` INTEGER NOT NULL, `name` TEXT NOT NULL, `packName` TEXT NOT NULL, `platform` INTEGER NOT NULL, `schemes` TEXT NOT NULL, `serverAddr` TEXT NOT NULL, PRIMARY KEY(`gameId`))");
        // Keyed by the text column _id. _total, _progress and _downloadState are NOT NULL
        // integers. The URLs, file name, package name and the two format columns are nullable TEXT
        // stored next to them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_info` (`_id` TEXT NOT NULL, `_url` TEXT, `_targetUrl` TEXT, `_total` INTEGER NOT NULL, `_progress` INTEGER NOT NULL, `_fileName` TEXT, `_downloadState` INTEGER NOT NULL, `_packageName` TEXT, `formatProgress` TEXT, `formatSpeed` TEXT, PRIMARY KEY(`_id`))");
        // The key (openType, unionId) lists openType first, so a given unionId can be stored once
        // for each openType. userId is a NOT NULL TEXT column outside the key, so different keys
        // may carry the same userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `third_bind` (`userId` TEXT NOT NULL, `unionId` TEXT NOT NULL, `openType` TEXT NOT NULL, `isBind` INTEGER NOT NULL, PRIMARY KEY(`openType`, `unionId`))");
        // Keyed by appUserId; the other forty columns are all nullable. The snake_case names
        // differ from the camelCase used in most other tables and must match the names in
        // onValidateSchema exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pc_user` (`appUserId` INTEGER NOT NULL, `address` TEXT, `avatar` TEXT, `avatar_new` TEXT, `billing_type` INTEGER, `birthday` TEXT, `country_code` INTEGER, `email` TEXT, `experience_expiry_time` TEXT, `experience_time` INTEGER, `expired_experience_time` TEXT, `expiry_time` TEXT, `expiry_time_samp` INTEGER, `first_invoice_discount` INTEGER, `is_pay_user` INTEGER, `is_set_admin_pass` INTEGER, `is_switch_package` INTEGER, `lang` TEXT, `last_login_ip` TEXT, `last_login_time` TEXT, `last_pause_time` TEXT, `master_account` INTEGER, `mobile` TEXT, `mobile_contact_number` TEXT, `mobile_contact_title` TEXT, `mobile_contact_type` INTEGER, `nickname` TEXT, `nn_number` INTEGER, `package_id` INTEGER, `package_level` INTEGER, `package_title` TEXT, `pause_status` TEXT, `pause_status_id` INTEGER, `public_ip` TEXT, `region_code` INTEGER, `sex` TEXT, `stoped_remaining` TEXT, `user_name` TEXT, `user_signature` TEXT, `vip_level` TEXT, `wall_log_switch` INTEGER, PRIMARY KEY(`appUserId`))");
        // Keyed by the text conversationId. One row holds both channel-related and person-related
        // columns. Only the first six columns and createTime are NOT NULL. The column named on is
        // wrapped in backticks, like every identifier here, which lets it be used as a column name
        // even though ON is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`isTop` INTEGER NOT NULL, `topTime` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `conversationType` INTEGER NOT NULL, `lastMessageContent` TEXT NOT NULL, `lastMessageId` INTEGER NOT NULL, `status` INTEGER, `unreadCount` INTEGER, `channelId` INTEGER, `channelImgUrl` TEXT, `channelName` TEXT, `channelNo` TEXT, `channelType` INTEGER, `enterType` INTEGER, `isShutup` INTEGER, `joinType` INTEGER, `members` INTEGER, `senderUid` INTEGER, `friendUid` INTEGER, `nickName` TEXT, `nnNumber` INTEGER, `owner` INTEGER, `userUrlNn` TEXT, `sex` TEXT, `userId` INTEGER, `alias` TEXT, `on` INTEGER, `createTime` INTEGER NOT NULL, `updateTime` INTEGER, PRIMARY KEY(`conversationId`))");
        // Keyed by friendUid. user_id (NOT NULL) and userId (nullable) are two separate columns.
        // signature is NOT NULL here, although the users table allows it to be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`isNotDisturb` INTEGER NOT NULL, `alias` TEXT, `extra` TEXT, `friendUid` INTEGER NOT NULL, `onlineDeveceTypes` TEXT, `onlineStatus` INTEGER, `status` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `nickName` TEXT, `nnNumber` INTEGER, `sex` TEXT, `userId` INTEGER, `userUrlNn` TEXT, `signature` TEXT NOT NULL, `roldId` INTEGER, `cityId` INTEGER, `provinceId` INTEGER, PRIMARY KEY(`friendUid`))");
        // Keyed by the text channelId; the table has forty-five columns. The _cm and _sv suffixes
        // keep columns such as create_time_cm and create_time_sv apart from the plain createTime.
        // The last seventeen columns, from gameTagStr to shortName, have the same names, types and
        // NOT NULL markers as the server table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channelId` TEXT NOT NULL, `channelImgUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL, `channelNo` INTEGER NOT NULL, `channelType` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `enterType` INTEGER NOT NULL, `gameId` TEXT NOT NULL, `isShutup` INTEGER NOT NULL, `joinType` INTEGER NOT NULL, `labels` TEXT, `members` INTEGER NOT NULL, `membersList` TEXT, `onlineInfo` TEXT, `serverId` TEXT NOT NULL, `sexTotals` TEXT, `channel_id` TEXT, `channelMemberId` TEXT, `channelNickName` TEXT, `create_time_cm` TEXT, `nickName` TEXT, `nnNumber` INTEGER, `roldId` INTEGER, `server_id_cm` TEXT, `sex` TEXT, `userId` INTEGER, `userUrlNn` TEXT, `status` INTEGER, `gameTagStr` TEXT NOT NULL, `labelsStr` TEXT NOT NULL, `backColor` TEXT NOT NULL, `backImgUrl` TEXT NOT NULL, `coverImgUrl` TEXT NOT NULL, `createSysUser` TEXT NOT NULL, `create_time_sv` TEXT NOT NULL, `fontColor` TEXT NOT NULL, `game_id_sv` TEXT NOT NULL, `headImgUrl` TEXT NOT NULL, `letter` TEXT NOT NULL, `members_sv` INTEGER NOT NULL, `onlineNum` INTEGER NOT NULL, `server_id_sv` TEXT NOT NULL, `serverName` TEXT NOT NULL, `serverNo` INTEGER NOT NULL, `shortName` TEXT NOT NULL, PRIMARY KEY(`channelId`))");
        // id is an AUTOINCREMENT integer key: SQLite hands out ids that only grow and never reuses
        // one freed by a delete, so the entity's id is ignored only when it is left to SQLite to
        // assign. Every other column is NOT NULL, including the text msgId and the numeric tid
        // that the unique indexes below cover.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT NOT NULL, `tid` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `clientFileId` INTEGER NOT NULL, `sliceId` INTEGER NOT NULL, `sliceEnd` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `msgId` TEXT NOT NULL, `content` TEXT NOT NULL, `content_ex` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `sendTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `readTime` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `toUid` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `cmdInChat` INTEGER NOT NULL, `uniqueCode` TEXT NOT NULL, `note` TEXT NOT NULL, `subType` INTEGER NOT NULL)");
        // Seven non-unique single-column indexes (fromUid, toUid, sessionType, subType, status,
        // isDelete, direction) speed up filters on each column separately. Each one is also listed
        // in onValidateSchema, because the index set is part of the table description being
        // compared.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_fromUid` ON `messages` (`fromUid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_toUid` ON `messages` (`toUid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_sessionType` ON `messages` (`sessionType`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_subType` ON `messages` (`subType`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_status` ON `messages` (`status`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_isDelete` ON `messages` (`isDelete`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_direction` ON `messages` (`direction`)");
        // Unique index on msgId: a second message with the same msgId is rejected as a constraint
        // violation. The exception is a statement with a conflict clause such as OR REPLACE, which
        // deletes the older row first.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_msgId` ON `messages` (`msgId`)");
        // tid is unique on its own as well, so two rows may not share a tid even if their msgId
        // values differ.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_tid` ON `messages` (`tid`)");
        // Keyed by remoteName, so each name has one row; nextKey is a nullable INTEGER, so null is
        // a value that can be stored for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteKeysEntity` (`remoteName` TEXT NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`remoteName`))");
        // The key (type, content) allows the same text once for each type. time is NOT NULL but
        // outside the key, so saving the same text and type again meets the existing row instead
        // of adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`type` INTEGER NOT NULL, `content` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`type`, `content`))");
        // Keyed by id, with type, createTime and content all required; createTime is TEXT here,
        // while messages and conversation store times as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensitive_words` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the text column server_id_sv; all seventeen columns are NOT NULL, and the
        // channel table repeats them under the same names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server` (`gameTagStr` TEXT NOT NULL, `labelsStr` TEXT NOT NULL, `backColor` TEXT NOT NULL, `backImgUrl` TEXT NOT NULL, `coverImgUrl` TEXT NOT NULL, `createSysUser` TEXT NOT NULL, `create_time_sv` TEXT NOT NULL, `fontColor` TEXT NOT NULL, `game_id_sv` TEXT NOT NULL, `headImgUrl` TEXT NOT NULL, `letter` TEXT NOT NULL, `members_sv` INTEGER NOT NULL, `onlineNum` INTEGER NOT NULL, `server_id_sv` TEXT NOT NULL, `serverName` TEXT NOT NULL, `serverNo` INTEGER NOT NULL, `shortName` TEXT NOT NULL, PRIMARY KEY(`server_id_sv`))");
        // Keyed by gameLabelId. Every column is NOT NULL, including childList, which is a single
        // TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server_group_label` (`childList` TEXT NOT NULL, `createTime` TEXT NOT NULL, `gameLabel` TEXT NOT NULL, `gameLabelId` INTEGER NOT NULL, `grade` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `labelType` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`gameLabelId`))");
        // The key is an AUTOINCREMENT id, not the member identity, so the schema itself does not
        // stop the same userId from appearing more than once under one channelId. nickName,
        // isGuest, noTalkingTime and deviceType are the required member fields beside channelId
        // and userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatRoomMembers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `signature` TEXT NOT NULL, `roldId` INTEGER, `cityId` INTEGER, `provinceId` INTEGER, `channelId` INTEGER NOT NULL, `channelMemberId` TEXT, `channelNickName` TEXT, `userId` INTEGER NOT NULL, `userUrlNn` TEXT, `nickName` TEXT NOT NULL, `sex` TEXT, `nnNumber` INTEGER, `roleId` INTEGER, `serverId` TEXT, `createTime` TEXT, `isGuest` INTEGER NOT NULL, `noTalkingTime` INTEGER NOT NULL, `deviceType` TEXT NOT NULL)");
        // Two separate non-unique indexes, one on channelId and one on userId, serve lookups by
        // channel or by user. Both are listed again in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatRoomMembers_channelId` ON `ChatRoomMembers` (`channelId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatRoomMembers_userId` ON `ChatRoomMembers` (`userId`)");
        // room_master_table holds the identity hash that RoomOpenHelper reads. dropAllTables,
        // clearAllTables and the invalidation tracker all leave it out, so it survives each of
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running createAllTables again
        // after a destructive migration overwrites the hash instead of adding a second row. The
        // string must equal the first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf66070ceabfdc70de9f9100d2e0d378')");
      }

      // Drops every entity table, losing all rows, when the version changes, no migration path
      // exists and destructive fallback is allowed. createAllTables then rebuilds the file, and
      // the registered callbacks are told afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `banners`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
        _db.execSQL("DROP TABLE IF EXISTS `communities`");
        _db.execSQL("DROP TABLE IF EXISTS `labels`");
        _db.execSQL("DROP TABLE IF EXISTS `games`");
        _db.execSQL("DROP TABLE IF EXISTS `local_games`");
        _db.execSQL("DROP TABLE IF EXISTS `download_info`");
        _db.execSQL("DROP TABLE IF EXISTS `third_bind`");
        _db.execSQL("DROP TABLE IF EXISTS `pc_user`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `friend`");
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `RemoteKeysEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `sensitive_words`");
        _db.execSQL("DROP TABLE IF EXISTS `server`");
        _db.execSQL("DROP TABLE IF EXISTS `server_group_label`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatRoomMembers`");
        // mCallbacks is null when no callbacks were registered with the builder, so each loop over
        // it is guarded by this check. The size is read once, before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after the tables have been created for the first time. It only forwards the new
      // database to each registered callback, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any create or migrate step. The order of the
      // three steps below matters.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base class first, so base-class methods used by the tracker
        // and by the callbacks work on this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection before any callback runs, so writes to the
        // tables named in createInvalidationTracker can reach observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, after the connection is stored, foreign keys are on and tracking is
        // ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, DBUtil.dropFtsSyncTriggers removes any triggers that keep full-text
      // tables in sync, so that migration statements can change tables. The empty shadow-table map
      // in createInvalidationTracker shows this schema declares no full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // RoomOpenHelper calls this after migrating. For each table in turn, it builds the expected
      // description from this code, reads the actual one from the file and compares the two. It
      // returns at the first mismatch with a message naming the table and its entity class, so
      // later tables are not checked. RoomOpenHelper turns an invalid result into an exception, so
      // the database does not open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes, in order: name, type affinity, NOT NULL flag, position in the primary
        // key (0 for a column outside the key, 1 for the first key column), default value (null
        // meaning none) and where the description comes from. Each HashMap is sized to its table's
        // column count, here 8.
        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(8);
        _columnsBanners.put("bannerType", new TableInfo.Column("bannerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("hits", new TableInfo.Column("hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only key column, so its key position is 1 and every other column has 0.
        _columnsBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("targetType", new TableInfo.Column("targetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanners.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign keys and indexes are compared as well; these empty sets say the banners table
        // has neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        // TableInfo.read builds the same kind of description from the table as it actually exists
        // in the open file.
        final TableInfo _existingBanners = TableInfo.read(_db, "banners");
        // On a mismatch, the message prints the Expected description from this code next to the
        // Found description from the file. Comparing the two shows which column, key or index
        // differs.
        if (! _infoBanners.equals(_existingBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "banners(com.nn.common.db.table.BannerBean).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        // Twenty-two columns with userId at key position 1. The NOT NULL flags mirror the CREATE
        // statement: true for token and localTimeStamp, false for userUrl and the other optional
        // fields.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(22);
        _columnsUsers.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userUrl", new TableInfo.Column("userUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("telNum", new TableInfo.Column("telNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("countryCode", new TableInfo.Column("countryCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isLimitFree", new TableInfo.Column("isLimitFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updaeTime", new TableInfo.Column("updaeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("localTimeStamp", new TableInfo.Column("localTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.nn.common.db.table.UserBean).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Three required columns with gameTagId as the only key column; no foreign keys or indexes
        // are expected.
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(3);
        _columnsTags.put("gameTagId", new TableInfo.Column("gameTagId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "tags");
        if (! _infoTags.equals(_existingTags)) {
          return new RoomOpenHelper.ValidationResult(false, "tags(com.nn.common.db.table.TagBean).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        // server_id has key position 1 and local_type position 2, the order given in PRIMARY
        // KEY(server_id, local_type). Every other column of the twenty-one is nullable.
        final HashMap<String, TableInfo.Column> _columnsCommunities = new HashMap<String, TableInfo.Column>(21);
        _columnsCommunities.put("backImgUrl", new TableInfo.Column("backImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("bigImgUrl", new TableInfo.Column("bigImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("intor", new TableInfo.Column("intor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("isFirst", new TableInfo.Column("isFirst", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("mambers", new TableInfo.Column("mambers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("onlineNum", new TableInfo.Column("onlineNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("roldId", new TableInfo.Column("roldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("serverMemberId", new TableInfo.Column("serverMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("serverTypeId", new TableInfo.Column("serverTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("smallImgUrl", new TableInfo.Column("smallImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("local_type", new TableInfo.Column("local_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunities.put("gameTagId", new TableInfo.Column("gameTagId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunities = new TableInfo("communities", _columnsCommunities, _foreignKeysCommunities, _indicesCommunities);
        final TableInfo _existingCommunities = TableInfo.read(_db, "communities");
        if (! _infoCommunities.equals(_existingCommunities)) {
          return new RoomOpenHelper.ValidationResult(false, "communities(com.nn.common.db.table.CommunityBean).\n"
                  + " Expected:\n" + _infoCommunities + "\n"
                  + " Found:\n" + _existingCommunities);
        }
        // Labels repeat the community key, with server_id at position 1 and local_type at position
        // 2; the five remaining columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsLabels = new HashMap<String, TableInfo.Column>(7);
        _columnsLabels.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("local_type", new TableInfo.Column("local_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("label_id", new TableInfo.Column("label_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("labelName", new TableInfo.Column("labelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("labelType", new TableInfo.Column("labelType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabels.put("platform", new TableInfo.Column("platform", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabels = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are: parent table, ON DELETE action, ON UPDATE action, child
        // columns, parent columns. So this entry reads: labels(server_id, local_type) refers to
        // communities(server_id, local_type), cascading on delete and taking no action on update,
        // just as the CREATE statement says.
        _foreignKeysLabels.add(new TableInfo.ForeignKey("communities", "CASCADE", "NO ACTION", Arrays.asList("server_id", "local_type"), Arrays.asList("server_id", "local_type")));
        final HashSet<TableInfo.Index> _indicesLabels = new HashSet<TableInfo.Index>(1);
        // The second argument, false, marks the index as non-unique; the column list must keep the
        // order server_id, local_type.
        _indicesLabels.add(new TableInfo.Index("index_labels_server_id_local_type", false, Arrays.asList("server_id", "local_type")));
        final TableInfo _infoLabels = new TableInfo("labels", _columnsLabels, _foreignKeysLabels, _indicesLabels);
        final TableInfo _existingLabels = TableInfo.read(_db, "labels");
        if (! _infoLabels.equals(_existingLabels)) {
          return new RoomOpenHelper.ValidationResult(false, "labels(com.nn.common.db.table.LabelBean).\n"
                  + " Expected:\n" + _infoLabels + "\n"
                  + " Found:\n" + _existingLabels);
        }
        // gameId has key position 1 and local_type position 2, matching PRIMARY KEY(gameId,
        // local_type). Seventeen columns in all, with packName, serverAddr, downloadUrl, signature
        // and subLable nullable.
        final HashMap<String, TableInfo.Column> _columnsGames = new HashMap<String, TableInfo.Column>(17);
        _columnsGames.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("gameType", new TableInfo.Column("gameType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("packName", new TableInfo.Column("packName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("gamePic", new TableInfo.Column("gamePic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("gameThumb", new TableInfo.Column("gameThumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("serverAddr", new TableInfo.Column("serverAddr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("letter", new TableInfo.Column("letter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("local_type", new TableInfo.Column("local_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("hasLiked", new TableInfo.Column("hasLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("hasFollowed", new TableInfo.Column("hasFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGames.put("subLable", new TableInfo.Column("subLable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGames = new TableInfo("games", _columnsGames, _foreignKeysGames, _indicesGames);
        final TableInfo _existingGames = TableInfo.read(_db, "games");
        if (! _infoGames.equals(_existingGames)) {
          return new RoomOpenHelper.ValidationResult(false, "games(com.nn.common.db.table.GameBean).\n"
                  + " Expected:\n" + _infoGames + "\n"
                  + " Found:\n" + _existingGames);
        }
        // Twelve columns, all NOT NULL, with gameId as the only key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsLocalGames = new HashMap<String, TableInfo.Column>(12);
        _columnsLocalGames.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("gamePic", new TableInfo.Column("gamePic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("gameThumb", new TableInfo.Column("gameThumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("packName", new TableInfo.Column("packName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("platform", new TableInfo.Column("platform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("schemes", new TableInfo.Column("schemes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalGames.put("serverAddr", new TableInfo.Column("serverAddr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalGames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalGames = new TableInfo("local_games", _columnsLocalGames, _foreignKeysLocalGames, _indicesLocalGames);
        final TableInfo _existingLocalGames = TableInfo.read(_db, "local_games");
        if (! _infoLocalGames.equals(_existingLocalGames)) {
          return new RoomOpenHelper.ValidationResult(false, "local_games(com.nn.common.db.table.LocalGame).\n"
                  + " Expected:\n" + _infoLocalGames + "\n"
                  + " Found:\n" + _existingLocalGames);
        }
        // Ten columns keyed by _id. The NOT NULL flag is true only for _id, _total, _progress and
        // _downloadState.
        final HashMap<String, TableInfo.Column> _columnsDownloadInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsDownloadInfo.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("_url", new TableInfo.Column("_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("_targetUrl", new TableInfo.Column("_targetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("_total", new TableInfo.Column("_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("_progress", new TableInfo.Column("_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("_fileName", new TableInfo.Column("_fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("_downloadState", new TableInfo.Column("_downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("_packageName", new TableInfo.Column("_packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("formatProgress", new TableInfo.Column("formatProgress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("formatSpeed", new TableInfo.Column("formatSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadInfo = new TableInfo("download_info", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final TableInfo _existingDownloadInfo = TableInfo.read(_db, "download_info");
        if (! _infoDownloadInfo.equals(_existingDownloadInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "download_info(com.nn.common.db.table.DownloadInfo).\n"
                  + " Expected:\n" + _infoDownloadInfo + "\n"
                  + " Found:\n" + _existingDownloadInfo);
        }
        // unionId is put into the map before openType, but key positions come from the numbers,
        // not from map order. openType is 1 and unionId is 2, matching PRIMARY KEY(openType,
        // unionId).
        final HashMap<String, TableInfo.Column> _columnsThirdBind = new HashMap<String, TableInfo.Column>(4);
        _columnsThirdBind.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBind.put("unionId", new TableInfo.Column("unionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBind.put("openType", new TableInfo.Column("openType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBind.put("isBind", new TableInfo.Column("isBind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdBind = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThirdBind = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdBind = new TableInfo("third_bind", _columnsThirdBind, _foreignKeysThirdBind, _indicesThirdBind);
        final TableInfo _existingThirdBind = TableInfo.read(_db, "third_bind");
        if (! _infoThirdBind.equals(_existingThirdBind)) {
          return new RoomOpenHelper.ValidationResult(false, "third_bind(com.nn.common.db.table.ThirdBind).\n"
                  + " Expected:\n" + _infoThirdBind + "\n"
                  + " Found:\n" + _existingThirdBind);
        }
        // Forty-one columns. appUserId is the only NOT NULL column and the only key column, at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsPcUser = new HashMap<String, TableInfo.Column>(41);
        _columnsPcUser.put("appUserId", new TableInfo.Column("appUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("avatar_new", new TableInfo.Column("avatar_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("billing_type", new TableInfo.Column("billing_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("country_code", new TableInfo.Column("country_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("experience_expiry_time", new TableInfo.Column("experience_expiry_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("experience_time", new TableInfo.Column("experience_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("expired_experience_time", new TableInfo.Column("expired_experience_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("expiry_time", new TableInfo.Column("expiry_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("expiry_time_samp", new TableInfo.Column("expiry_time_samp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("first_invoice_discount", new TableInfo.Column("first_invoice_discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("is_pay_user", new TableInfo.Column("is_pay_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("is_set_admin_pass", new TableInfo.Column("is_set_admin_pass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("is_switch_package", new TableInfo.Column("is_switch_package", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("last_login_ip", new TableInfo.Column("last_login_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("last_login_time", new TableInfo.Column("last_login_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("last_pause_time", new TableInfo.Column("last_pause_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("master_account", new TableInfo.Column("master_account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_contact_number", new TableInfo.Column("mobile_contact_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_contact_title", new TableInfo.Column("mobile_contact_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("mobile_contact_type", new TableInfo.Column("mobile_contact_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("nn_number", new TableInfo.Column("nn_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("package_id", new TableInfo.Column("package_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("package_level", new TableInfo.Column("package_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("package_title", new TableInfo.Column("package_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("pause_status", new TableInfo.Column("pause_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("pause_status_id", new TableInfo.Column("pause_status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("public_ip", new TableInfo.Column("public_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("region_code", new TableInfo.Column("region_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("stoped_remaining", new TableInfo.Column("stoped_remaining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("user_signature", new TableInfo.Column("user_signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("vip_level", new TableInfo.Column("vip_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPcUser.put("wall_log_switch", new TableInfo.Column("wall_log_switch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPcUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPcUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPcUser = new TableInfo("pc_user", _columnsPcUser, _foreignKeysPcUser, _indicesPcUser);
        final TableInfo _existingPcUser = TableInfo.read(_db, "pc_user");
        if (! _infoPcUser.equals(_existingPcUser)) {
          return new RoomOpenHelper.ValidationResult(false, "pc_user(com.nn.common.db.table.PCUserInfo).\n"
                  + " Expected:\n" + _infoPcUser + "\n"
                  + " Found:\n" + _existingPcUser);
        }
        // Twenty-nine columns keyed by conversationId at position 1. channelNo is expected as TEXT
        // here, while the channel table expects an INTEGER channelNo; each table is checked on its
        // own.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(29);
        _columnsConversation.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("topTime", new TableInfo.Column("topTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("conversationType", new TableInfo.Column("conversationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageContent", new TableInfo.Column("lastMessageContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelImgUrl", new TableInfo.Column("channelImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelNo", new TableInfo.Column("channelNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("channelType", new TableInfo.Column("channelType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("enterType", new TableInfo.Column("enterType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isShutup", new TableInfo.Column("isShutup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("joinType", new TableInfo.Column("joinType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("members", new TableInfo.Column("members", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("senderUid", new TableInfo.Column("senderUid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("friendUid", new TableInfo.Column("friendUid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("on", new TableInfo.Column("on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.nn.common.db.table.ChatConversationBean).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // Seventeen columns keyed by friendUid. user_id and userId are two separate entries with
        // different NOT NULL flags, true and false.
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(17);
        _columnsFriend.put("isNotDisturb", new TableInfo.Column("isNotDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("friendUid", new TableInfo.Column("friendUid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("onlineDeveceTypes", new TableInfo.Column("onlineDeveceTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("roldId", new TableInfo.Column("roldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriend = new TableInfo("friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "friend");
        if (! _infoFriend.equals(_existingFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "friend(com.nn.common.db.table.Friend).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        // Forty-five columns, the largest map in this method, keyed by channelId at position 1.
        // Each suffixed name (_cm, _sv) is its own entry.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(45);
        _columnsChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelImgUrl", new TableInfo.Column("channelImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelNo", new TableInfo.Column("channelNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("enterType", new TableInfo.Column("enterType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isShutup", new TableInfo.Column("isShutup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("joinType", new TableInfo.Column("joinType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("members", new TableInfo.Column("members", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("membersList", new TableInfo.Column("membersList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("onlineInfo", new TableInfo.Column("onlineInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("sexTotals", new TableInfo.Column("sexTotals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelMemberId", new TableInfo.Column("channelMemberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelNickName", new TableInfo.Column("channelNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("create_time_cm", new TableInfo.Column("create_time_cm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("roldId", new TableInfo.Column("roldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("server_id_cm", new TableInfo.Column("server_id_cm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("gameTagStr", new TableInfo.Column("gameTagStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("labelsStr", new TableInfo.Column("labelsStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("backColor", new TableInfo.Column("backColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("backImgUrl", new TableInfo.Column("backImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("coverImgUrl", new TableInfo.Column("coverImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("createSysUser", new TableInfo.Column("createSysUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("create_time_sv", new TableInfo.Column("create_time_sv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("fontColor", new TableInfo.Column("fontColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("game_id_sv", new TableInfo.Column("game_id_sv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("headImgUrl", new TableInfo.Column("headImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("letter", new TableInfo.Column("letter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("members_sv", new TableInfo.Column("members_sv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("onlineNum", new TableInfo.Column("onlineNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("server_id_sv", new TableInfo.Column("server_id_sv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("serverName", new TableInfo.Column("serverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("serverNo", new TableInfo.Column("serverNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        if (! _infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "channel(com.nn.common.db.table.ChatChannel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // Twenty-four columns with id at key position 1. AUTOINCREMENT does not appear in a column
        // description, so only name, type, nullability and key position are compared for it.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(24);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("tid", new TableInfo.Column("tid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("clientFileId", new TableInfo.Column("clientFileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sliceId", new TableInfo.Column("sliceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sliceEnd", new TableInfo.Column("sliceEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("content_ex", new TableInfo.Column("content_ex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("readTime", new TableInfo.Column("readTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("fromUid", new TableInfo.Column("fromUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("toUid", new TableInfo.Column("toUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("cmdInChat", new TableInfo.Column("cmdInChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("uniqueCode", new TableInfo.Column("uniqueCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("subType", new TableInfo.Column("subType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        // Nine indexes are expected. The unique flag is true only for index_messages_msgId and
        // index_messages_tid, matching the two CREATE UNIQUE INDEX statements.
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(9);
        _indicesMessages.add(new TableInfo.Index("index_messages_fromUid", false, Arrays.asList("fromUid")));
        _indicesMessages.add(new TableInfo.Index("index_messages_toUid", false, Arrays.asList("toUid")));
        _indicesMessages.add(new TableInfo.Index("index_messages_sessionType", false, Arrays.asList("sessionType")));
        _indicesMessages.add(new TableInfo.Index("index_messages_subType", false, Arrays.asList("subType")));
        _indicesMessages.add(new TableInfo.Index("index_messages_status", false, Arrays.asList("status")));
        _indicesMessages.add(new TableInfo.Index("index_messages_isDelete", false, Arrays.asList("isDelete")));
        _indicesMessages.add(new TableInfo.Index("index_messages_direction", false, Arrays.asList("direction")));
        _indicesMessages.add(new TableInfo.Index("index_messages_msgId", true, Arrays.asList("msgId")));
        _indicesMessages.add(new TableInfo.Index("index_messages_tid", true, Arrays.asList("tid")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.nn.common.db.table.ChatMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Two columns: remoteName is the NOT NULL key at position 1, and nextKey is a nullable
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRemoteKeysEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsRemoteKeysEntity.put("remoteName", new TableInfo.Column("remoteName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeysEntity.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeysEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteKeysEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKeysEntity = new TableInfo("RemoteKeysEntity", _columnsRemoteKeysEntity, _foreignKeysRemoteKeysEntity, _indicesRemoteKeysEntity);
        final TableInfo _existingRemoteKeysEntity = TableInfo.read(_db, "RemoteKeysEntity");
        if (! _infoRemoteKeysEntity.equals(_existingRemoteKeysEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RemoteKeysEntity(com.nn.common.db.table.RemoteKeysEntity).\n"
                  + " Expected:\n" + _infoRemoteKeysEntity + "\n"
                  + " Found:\n" + _existingRemoteKeysEntity);
        }
        // type has key position 1 and content position 2, matching PRIMARY KEY(type, content);
        // time is required but outside the key.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("content", new TableInfo.Column("content", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.nn.common.db.table.HistoryBean).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Four NOT NULL columns with id as the only key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsSensitiveWords = new HashMap<String, TableInfo.Column>(4);
        _columnsSensitiveWords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWords.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWords.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWords.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensitiveWords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensitiveWords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensitiveWords = new TableInfo("sensitive_words", _columnsSensitiveWords, _foreignKeysSensitiveWords, _indicesSensitiveWords);
        final TableInfo _existingSensitiveWords = TableInfo.read(_db, "sensitive_words");
        if (! _infoSensitiveWords.equals(_existingSensitiveWords)) {
          return new RoomOpenHelper.ValidationResult(false, "sensitive_words(com.nn.common.db.table.SensitiveWord).\n"
                  + " Expected:\n" + _infoSensitiveWords + "\n"
                  + " Found:\n" + _existingSensitiveWords);
        }
        // Seventeen NOT NULL columns with server_id_sv, a TEXT column, as the only key at position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsServer = new HashMap<String, TableInfo.Column>(17);
        _columnsServer.put("gameTagStr", new TableInfo.Column("gameTagStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("labelsStr", new TableInfo.Column("labelsStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("backColor", new TableInfo.Column("backColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("backImgUrl", new TableInfo.Column("backImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("coverImgUrl", new TableInfo.Column("coverImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("createSysUser", new TableInfo.Column("createSysUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("create_time_sv", new TableInfo.Column("create_time_sv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("fontColor", new TableInfo.Column("fontColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("game_id_sv", new TableInfo.Column("game_id_sv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("headImgUrl", new TableInfo.Column("headImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("letter", new TableInfo.Column("letter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("members_sv", new TableInfo.Column("members_sv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("onlineNum", new TableInfo.Column("onlineNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("server_id_sv", new TableInfo.Column("server_id_sv", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("serverName", new TableInfo.Column("serverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("serverNo", new TableInfo.Column("serverNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServer.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServer = new TableInfo("server", _columnsServer, _foreignKeysServer, _indicesServer);
        final TableInfo _existingServer = TableInfo.read(_db, "server");
        if (! _infoServer.equals(_existingServer)) {
          return new RoomOpenHelper.ValidationResult(false, "server(com.nn.common.db.table.ServerVo).\n"
                  + " Expected:\n" + _infoServer + "\n"
                  + " Found:\n" + _existingServer);
        }
        // Nine NOT NULL columns keyed by gameLabelId. The failure message names an entity class
        // from a different package than the others, so look for it there when this table fails.
        final HashMap<String, TableInfo.Column> _columnsServerGroupLabel = new HashMap<String, TableInfo.Column>(9);
        _columnsServerGroupLabel.put("childList", new TableInfo.Column("childList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerGroupLabel.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerGroupLabel.put("gameLabel", new TableInfo.Column("gameLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerGroupLabel.put("gameLabelId", new TableInfo.Column("gameLabelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerGroupLabel.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerGroupLabel.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerGroupLabel.put("labelType", new TableInfo.Column("labelType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerGroupLabel.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerGroupLabel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerGroupLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerGroupLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerGroupLabel = new TableInfo("server_group_label", _columnsServerGroupLabel, _foreignKeysServerGroupLabel, _indicesServerGroupLabel);
        final TableInfo _existingServerGroupLabel = TableInfo.read(_db, "server_group_label");
        if (! _infoServerGroupLabel.equals(_existingServerGroupLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "server_group_label(com.nn.common.bean.chat.ServerGroupLabelBean).\n"
                  + " Expected:\n" + _infoServerGroupLabel + "\n"
                  + " Found:\n" + _existingServerGroupLabel);
        }
        // Nineteen columns with id at key position 1. Only signature, channelId, userId, nickName,
        // isGuest, noTalkingTime and deviceType are NOT NULL besides id.
        final HashMap<String, TableInfo.Column> _columnsChatRoomMembers = new HashMap<String, TableInfo.Column>(19);
        _columnsChatRoomMembers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("roldId", new TableInfo.Column("roldId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("channelMemberId", new TableInfo.Column("channelMemberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("channelNickName", new TableInfo.Column("channelNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("userUrlNn", new TableInfo.Column("userUrlNn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("nnNumber", new TableInfo.Column("nnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("roleId", new TableInfo.Column("roleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("isGuest", new TableInfo.Column("isGuest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("noTalkingTime", new TableInfo.Column("noTalkingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRoomMembers.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoomMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatRoomMembers = new HashSet<TableInfo.Index>(2);
        // Both ChatRoomMembers indexes are non-unique and cover a single column each, channelId
        // and userId, as created in createAllTables.
        _indicesChatRoomMembers.add(new TableInfo.Index("index_ChatRoomMembers_channelId", false, Arrays.asList("channelId")));
        _indicesChatRoomMembers.add(new TableInfo.Index("index_ChatRoomMembers_userId", false, Arrays.asList("userId")));
        final TableInfo _infoChatRoomMembers = new TableInfo("ChatRoomMembers", _columnsChatRoomMembers, _foreignKeysChatRoomMembers, _indicesChatRoomMembers);
        final TableInfo _existingChatRoomMembers = TableInfo.read(_db, "ChatRoomMembers");
        if (! _infoChatRoomMembers.equals(_existingChatRoomMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatRoomMembers(com.nn.common.db.table.ChatRoomMember).\n"
                  + " Expected:\n" + _infoChatRoomMembers + "\n"
                  + " Found:\n" + _existingChatRoomMembers);
        }
        // Reached only when all twenty tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "cf66070ceabfdc70de9f9100d2e0d378", "86fc4bf0c7c60a241ea968e792e3c16a");
    // configuration.name becomes the database file name. Room's in-memory builder leaves it null,
    // and the SQLite helper then opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration; the builder uses the framework SQLite helper
    // factory unless another was supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names every table whose writes can notify observers. The two empty maps say that no table has
  // a shadow full-text table and that no view depends on these tables. A table left out of this
  // list can still be queried, but writes to it would not reach observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banners","users","tags","communities","labels","games","local_games","download_info","third_bind","pc_user","conversation","friend","channel","messages","RemoteKeysEntity","search_history","sensitive_words","server","server_group_label","ChatRoomMembers");
  }

  // Deletes every row from every entity table in one transaction, keeping the schema, then writes
  // the WAL back to the main file and compacts it. assertNotMainThread throws when called on the
  // main thread unless main-thread queries were allowed on the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API level 21 (LOLLIPOP) decides how foreign key checks are kept from failing partway
    // through: deferred inside the transaction on newer releases, switched off outside it on older
    // ones.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys postpones constraint checks until commit and resets when the
        // transaction ends, so it has to be set after beginTransaction.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are emptied in this order, communities before labels. With foreign keys on, the
      // cascade removes the matching labels rows as communities is emptied. With them off, on
      // older releases, the labels DELETE removes them; either way labels ends up empty.
      _db.execSQL("DELETE FROM `banners`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `communities`");
      _db.execSQL("DELETE FROM `labels`");
      _db.execSQL("DELETE FROM `games`");
      _db.execSQL("DELETE FROM `local_games`");
      _db.execSQL("DELETE FROM `download_info`");
      _db.execSQL("DELETE FROM `third_bind`");
      _db.execSQL("DELETE FROM `pc_user`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `friend`");
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `RemoteKeysEntity`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `sensitive_words`");
      _db.execSQL("DELETE FROM `server`");
      _db.execSQL("DELETE FROM `server_group_label`");
      _db.execSQL("DELETE FROM `ChatRoomMembers`");
      // Marked successful only after all twenty deletes. If any delete throws, endTransaction in
      // the finally block rolls every table back to its earlier contents.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both paths: it commits when setTransactionSuccessful was reached
      // and rolls back otherwise.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Turns foreign key enforcement back on for older releases even after a failed delete, so
        // the connection is not left with checks off.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint moves committed pages into the main file. The returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer one. Otherwise it rebuilds the file to give back the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the nineteen DAO interfaces to the converter classes its implementation reports
  // needing, so the base class can look them up by DAO type. labels has no DAO and so has no
  // entry.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityDao.class, CommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalGameDao.class, LocalGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThirdBindDao.class, ThirdBindDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PCUserInfoDao.class, PCUserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatConversationDao.class, ChatConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatFriendDao.class, ChatFriendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatChannelDao.class, ChatChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensitiveWordDao.class, SensitiveWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServerDao.class, ServerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServerGroupLabelDao.class, ServerGroupLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRoomMemberDao.class, ChatRoomMemberDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The unlocked volatile read returns the cached DAO on every call
  // after the first. Only when the field is null does the thread take the lock on this object,
  // check again and build the DAO, so threads racing on the first call still share one instance.
  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  // The return happens inside the synchronized block, so the value returned is the one this thread
  // saw or created while holding the lock.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // The implementation is given this database, so its queries run through the helper built in
  // createOpenHelper, the same one every other DAO uses.
  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  // The lock is this database object, the same monitor every getter here uses. First calls to
  // different getters can briefly wait for each other; later calls never take the lock.
  @Override
  public CommunityDao communityDao() {
    if (_communityDao != null) {
      return _communityDao;
    } else {
      synchronized(this) {
        if(_communityDao == null) {
          _communityDao = new CommunityDao_Impl(this);
        }
        return _communityDao;
      }
    }
  }

  // The DAO is built at most once per database object. Another AppDatabase_Impl starts with all
  // caches null and builds its own DAOs.
  @Override
  public LocalGameDao localGameDao() {
    if (_localGameDao != null) {
      return _localGameDao;
    } else {
      synchronized(this) {
        if(_localGameDao == null) {
          _localGameDao = new LocalGameDao_Impl(this);
        }
        return _localGameDao;
      }
    }
  }

  // If the constructor throws, _downloadDao stays null and the next call tries to build the DAO
  // again under the lock.
  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  // The second null check inside the lock is needed. A thread that waited for the lock finds the
  // DAO another thread just built and returns it, instead of replacing it with a second instance.
  @Override
  public GameDao gameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  // The volatile modifier on _thirdBindDao matters here. Without it, the unlocked first read could
  // see the reference before the DAO's own fields were written. The volatile write under the lock
  // orders those writes before the read.
  @Override
  public ThirdBindDao thirdBindDao() {
    if (_thirdBindDao != null) {
      return _thirdBindDao;
    } else {
      synchronized(this) {
        if(_thirdBindDao == null) {
          _thirdBindDao = new ThirdBindDao_Impl(this);
        }
        return _thirdBindDao;
      }
    }
  }

  // The getter is named pcUserInfoDao while its field is _pCUserInfoDao. Callers only see the
  // getter, which overrides the abstract method of AppDatabase by name and return type.
  @Override
  public PCUserInfoDao pcUserInfoDao() {
    if (_pCUserInfoDao != null) {
      return _pCUserInfoDao;
    } else {
      synchronized(this) {
        if(_pCUserInfoDao == null) {
          _pCUserInfoDao = new PCUserInfoDao_Impl(this);
        }
        return _pCUserInfoDao;
      }
    }
  }

  // conversationDao returns a ChatConversationDao. The getter's name and return type must stay as
  // AppDatabase declares them, or this override no longer compiles.
  @Override
  public ChatConversationDao conversationDao() {
    if (_chatConversationDao != null) {
      return _chatConversationDao;
    } else {
      synchronized(this) {
        if(_chatConversationDao == null) {
          _chatConversationDao = new ChatConversationDao_Impl(this);
        }
        return _chatConversationDao;
      }
    }
  }

  // Callers may keep the returned instance; every later call on this database returns the same
  // object.
  @Override
  public ChatFriendDao friendDao() {
    if (_chatFriendDao != null) {
      return _chatFriendDao;
    } else {
      synchronized(this) {
        if(_chatFriendDao == null) {
          _chatFriendDao = new ChatFriendDao_Impl(this);
        }
        return _chatFriendDao;
      }
    }
  }

  // After the first call, each call costs one volatile read and a return, so calling it repeatedly
  // is cheap.
  @Override
  public ChatChannelDao channelDao() {
    if (_chatChannelDao != null) {
      return _chatChannelDao;
    } else {
      synchronized(this) {
        if(_chatChannelDao == null) {
          _chatChannelDao = new ChatChannelDao_Impl(this);
        }
        return _chatChannelDao;
      }
    }
  }

  // Threads that call this at the same time for the first time take the lock one after another.
  // Only the first builds a MessageDao_Impl; the rest return that same instance.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Nothing in this class resets _remoteKeysDao, so once built the DAO lives as long as this
  // database object.
  @Override
  public RemoteKeysDao remoteKeysDao() {
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        if(_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDao_Impl(this);
        }
        return _remoteKeysDao;
      }
    }
  }

  // Never returns null: it returns either the cached reference or the one just assigned under the
  // lock.
  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  // Follows the same pattern: a volatile fast path, then a locked check-and-build that sets
  // _sensitiveWordDao once.
  @Override
  public SensitiveWordDao sensitiveWordDao() {
    if (_sensitiveWordDao != null) {
      return _sensitiveWordDao;
    } else {
      synchronized(this) {
        if(_sensitiveWordDao == null) {
          _sensitiveWordDao = new SensitiveWordDao_Impl(this);
        }
        return _sensitiveWordDao;
      }
    }
  }

  // Its converter list is registered under ServerDao.class in getRequiredTypeConverters, the key
  // matching this getter's return type.
  @Override
  public ServerDao serverDao() {
    if (_serverDao != null) {
      return _serverDao;
    } else {
      synchronized(this) {
        if(_serverDao == null) {
          _serverDao = new ServerDao_Impl(this);
        }
        return _serverDao;
      }
    }
  }

  // The same one-time build applies; the ServerGroupLabelDao_Impl constructor runs only while the
  // lock is held.
  @Override
  public ServerGroupLabelDao serverGroupLabelDao() {
    if (_serverGroupLabelDao != null) {
      return _serverGroupLabelDao;
    } else {
      synchronized(this) {
        if(_serverGroupLabelDao == null) {
          _serverGroupLabelDao = new ServerGroupLabelDao_Impl(this);
        }
        return _serverGroupLabelDao;
      }
    }
  }

  // The last cached getter. Any new DAO added to AppDatabase needs a field, a getter of this shape
  // and an entry in getRequiredTypeConverters.
  @Override
  public ChatRoomMemberDao chatRoomMemberDao() {
    if (_chatRoomMemberDao != null) {
      return _chatRoomMemberDao;
    } else {
      synchronized(this) {
        if(_chatRoomMemberDao == null) {
          _chatRoomMemberDao = new ChatRoomMemberDao_Impl(this);
        }
        return _chatRoomMemberDao;
      }
    }
  }
}
