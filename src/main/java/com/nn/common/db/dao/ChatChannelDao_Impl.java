/*
 * Stores and reads chat channel records in one SQLite table named channel, through the Room
 * persistence library. Each ChatChannel is flattened into one 45-column row: 16 columns for its
 * Channel part, 12 for its ChannelMember part and 17 for its ServerVo part. A shared Converters
 * instance turns list and object fields into strings. Writes suspend the caller and run inside a
 * database transaction. Reads either suspend once, or return LiveData that Room re-queries
 * whenever the channel table is written. The column order bound by the insert and update adapters
 * must match the column names the readers look up, so all of them have to change together.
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

import com.nn.common.db.table.Channel;
import com.nn.common.db.table.ChannelMember;
import com.nn.common.db.table.ChatChannel;
import com.nn.common.db.table.ChatLabelInfoBean;
import com.nn.common.db.table.ChatOnlineInfoBean;
import com.nn.common.db.table.ChatRoomMember;
import com.nn.common.db.table.ChatSexTotalBean;
import com.nn.common.db.table.Converters;
import com.nn.common.db.table.ServerVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Builds one adapter or shared statement per write operation in the constructor and reuses it on
 * every call. Read methods build a fresh RoomSQLiteQuery on each call instead, because their bound
 * arguments differ from call to call. Every member works through the single RoomDatabase passed to
 * the constructor.
 */
public final class ChatChannelDao_Impl implements ChatChannelDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against.
   * Transactions begun on it here wrap the adapter and statement calls made inside them.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ChatChannel rows with INSERT OR REPLACE. Both insert overloads use it, so single
   * and batch inserts treat key conflicts the same way.
   */
  private final EntityInsertionAdapter<ChatChannel> __insertionAdapterOfChatChannel;

  /**
   * Deletes by the channelId of the embedded Channel. A ChatChannel whose Channel or channelId is
   * null binds NULL. SQL equality with NULL never matches, so such a delete removes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ChatChannel> __deletionAdapterOfChatChannel;

  /**
   * Rewrites every column of the row whose channelId matches. It never adds a row, so updating a
   * channel that was never inserted leaves the table unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<ChatChannel> __updateAdapterOfChatChannel;

  /**
   * Compiled once and shared between calls; it sets status on channelType 1 rows that are not
   * already at status 2. acquire hands out the cached statement, or a new one if the cached one is
   * still in use. release returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllGroupStatus;

  /**
   * Shared statement for the same status change as the group version, but it targets channelType 2
   * rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllChannelStatus;

  /**
   * Shared unfiltered DELETE; it removes every row whatever its type or status.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared DELETE limited to channelType 2 rows; rows of any other type survive.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChannel;

  /**
   * Shared DELETE limited to channelType 1 rows; rows of any other type survive.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroup;

  /**
   * Shared statement that renames one row. The new name is bound at position 1 and the channel id
   * at position 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatRoomName;

  /**
   * Turns labels, the member list, online info and sex totals into strings on write, and back into
   * objects on read. One instance serves every method here. getRequiredConverters reports no
   * converters because this class creates this one itself with new.
   */
  private final Converters __converters = new Converters();

  /**
   * Creates all adapters and shared statements up front. Each one only supplies its SQL through
   * createQuery, which Room calls when it first needs a compiled statement. No SQL runs during
   * construction.
   */
  public ChatChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Flattens a ChatChannel into positional parameters 1 to 45. The positions follow the column
    // list in createQuery exactly, so adding, removing or reordering a column means editing the
    // SQL, this binder, the update binder and every reader together.
    this.__insertionAdapterOfChatChannel = new EntityInsertionAdapter<ChatChannel>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes any existing row that would break a uniqueness constraint, then inserts
        // the new one, so re-inserting a stored channel overwrites it instead of failing.
        // Positions 1 to 16 are Channel, 17 to 28 ChannelMember and 29 to 45 ServerVo. The _cm and
        // _sv suffixes keep same-named properties apart: createTime, create_time_cm and
        // create_time_sv are three different columns.
        return "INSERT OR REPLACE INTO `channel` (`channelId`,`channelImgUrl`,`channelName`,`channelNo`,`channelType`,`createTime`,`enterType`,`gameId`,`isShutup`,`joinType`,`labels`,`members`,`membersList`,`onlineInfo`,`serverId`,`sexTotals`,`channel_id`,`channelMemberId`,`channelNickName`,`create_time_cm`,`nickName`,`nnNumber`,`roldId`,`server_id_cm`,`sex`,`userId`,`userUrlNn`,`status`,`gameTagStr`,`labelsStr`,`backColor`,`backImgUrl`,`coverImgUrl`,`createSysUser`,`create_time_sv`,`fontColor`,`game_id_sv`,`headImgUrl`,`letter`,`members_sv`,`onlineNum`,`server_id_sv`,`serverName`,`serverNo`,`shortName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each entity being inserted, on a compiled statement that is reused between
      // entities. Every one of the 45 positions is bound on every path, either with a value or
      // with NULL. That way no value left over from the previous entity ends up in the next row.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatChannel value) {
        // A ChatChannel may carry no Channel. The else branch then stores NULL in all 16 Channel
        // columns, and the readers turn that all-NULL group back into a null Channel.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          // Strings are bound only after a null check, because bindString does not accept null. A
          // null property becomes SQL NULL instead. The same pattern guards every string position
          // below.
          if (_tmpChannel.getChannelId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpChannel.getChannelId());
          }
          if (_tmpChannel.getChannelImgUrl() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpChannel.getChannelImgUrl());
          }
          if (_tmpChannel.getChannelName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpChannel.getChannelName());
          }
          // Numeric properties are bound directly, with no null branch. Whenever a Channel exists,
          // channelNo, channelType, enterType, isShutup, joinType and members always get numbers.
          // This is why a stored Channel never reads back as null.
          stmt.bindLong(4, _tmpChannel.getChannelNo());
          stmt.bindLong(5, _tmpChannel.getChannelType());
          if (_tmpChannel.getCreateTime() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChannel.getCreateTime());
          }
          stmt.bindLong(7, _tmpChannel.getEnterType());
          if (_tmpChannel.getGameId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpChannel.getGameId());
          }
          // isShutup is written through bindLong, so it is stored as an integer. The readers fetch
          // it back with getInt.
          stmt.bindLong(9, _tmpChannel.isShutup());
          stmt.bindLong(10, _tmpChannel.getJoinType());
          // The converter decides the text form of the label list, and a null result is stored as
          // SQL NULL. Positions 13, 14 and 16 repeat this pattern for the member list, the online
          // info and the sex totals.
          final String _tmp = __converters.saveLabels(_tmpChannel.getLabels());
          if (_tmp == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp);
          }
          // members at position 12 is a plain number. membersList at position 13 is a separate
          // column that holds the converted list.
          stmt.bindLong(12, _tmpChannel.getMembers());
          final String _tmp_1 = __converters.saveMembers(_tmpChannel.getMembersList());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __converters.saveOnlineInfo(_tmpChannel.getOnlineInfo());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
          if (_tmpChannel.getServerId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpChannel.getServerId());
          }
          // Last Channel position; sexTotals at 16 closes the first group, and the member group
          // starts at 17.
          final String _tmp_3 = __converters.saveSexTotals(_tmpChannel.getSexTotals());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
        } else {
          // All 16 Channel positions get NULL, including the numeric ones. The readers' test that
          // all columns are NULL then recognises the missing Channel.
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Second group, positions 17 to 28. The member's own channelId goes to the channel_id
        // column, which is separate from the Channel's channelId at position 1, so the two values
        // can differ.
        final ChannelMember _tmpChannelMember = value.getChannelMember();
        if (_tmpChannelMember != null) {
          if (_tmpChannelMember.getChannelId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpChannelMember.getChannelId());
          }
          if (_tmpChannelMember.getChannelMemberId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpChannelMember.getChannelMemberId());
          }
          if (_tmpChannelMember.getChannelNickName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpChannelMember.getChannelNickName());
          }
          if (_tmpChannelMember.getCreateTime() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpChannelMember.getCreateTime());
          }
          if (_tmpChannelMember.getNickName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpChannelMember.getNickName());
          }
          // nnNumber, roldId, userId and status are bound as numbers whenever a member exists, so
          // a stored member never reads back as null.
          stmt.bindLong(22, _tmpChannelMember.getNnNumber());
          stmt.bindLong(23, _tmpChannelMember.getRoldId());
          if (_tmpChannelMember.getServerId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpChannelMember.getServerId());
          }
          if (_tmpChannelMember.getSex() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpChannelMember.getSex());
          }
          stmt.bindLong(26, _tmpChannelMember.getUserId());
          if (_tmpChannelMember.getUserUrlNn() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpChannelMember.getUserUrlNn());
          }
          // status at position 28 comes from the member group. This is the status that
          // updateAllGroupStatus, updateAllChannelStatus, selectChannel, selectGroup, both
          // ByStatus queries and searchChannel filter on.
          stmt.bindLong(28, _tmpChannelMember.getStatus());
        } else {
          // With no member, status at position 28 is NULL. NULL is never equal to 0 or to any
          // bound value, so such a row is skipped by every status filter in this class.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Third group, positions 29 to 45, filled from the ServerVo. Its createTime, gameId,
        // members and serverId share names with properties of the other parts, and are kept apart
        // by the _sv and _cm column names.
        final ServerVo _tmpServer = value.getServer();
        if (_tmpServer != null) {
          if (_tmpServer.getGameTagStr() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpServer.getGameTagStr());
          }
          if (_tmpServer.getLabelsStr() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpServer.getLabelsStr());
          }
          if (_tmpServer.getBackColor() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpServer.getBackColor());
          }
          if (_tmpServer.getBackImgUrl() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpServer.getBackImgUrl());
          }
          if (_tmpServer.getCoverImgUrl() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpServer.getCoverImgUrl());
          }
          if (_tmpServer.getCreateSysUser() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpServer.getCreateSysUser());
          }
          if (_tmpServer.getCreateTime() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpServer.getCreateTime());
          }
          if (_tmpServer.getFontColor() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpServer.getFontColor());
          }
          if (_tmpServer.getGameId() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpServer.getGameId());
          }
          if (_tmpServer.getHeadImgUrl() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpServer.getHeadImgUrl());
          }
          if (_tmpServer.getLetter() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpServer.getLetter());
          }
          // members_sv, onlineNum and serverNo are always numbers when a ServerVo is present, so a
          // stored server never reads back as null.
          stmt.bindLong(40, _tmpServer.getMembers());
          stmt.bindLong(41, _tmpServer.getOnlineNum());
          if (_tmpServer.getServerId() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpServer.getServerId());
          }
          if (_tmpServer.getServerName() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpServer.getServerName());
          }
          // serverNo at position 44 is numeric; shortName at position 45 is the final column of
          // the row.
          stmt.bindLong(44, _tmpServer.getServerNo());
          if (_tmpServer.getShortName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpServer.getShortName());
          }
        } else {
          // A null ServerVo stores NULL in all 17 server columns, which the readers map back to a
          // null server.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
      }
    };
    // Binds only the key; the other 44 column values of the entity play no part in a delete.
    this.__deletionAdapterOfChatChannel = new EntityDeletionOrUpdateAdapter<ChatChannel>(__db) {
      @Override
      public String createQuery() {
        // Matches on channelId alone. Two different ChatChannel objects that carry the same
        // channelId therefore delete the same rows.
        return "DELETE FROM `channel` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatChannel value) {
        // The key is read from the embedded Channel, not from the member's channel_id column.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          if (_tmpChannel.getChannelId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpChannel.getChannelId());
          }
        } else {
          // No Channel means there is no key. NULL is bound, the DELETE matches no row, and the
          // table is unchanged.
          stmt.bindNull(1);
        }
      }
    };
    // Binds 46 parameters: the same 45 values as the insert, followed by the key for the WHERE
    // clause.
    this.__updateAdapterOfChatChannel = new EntityDeletionOrUpdateAdapter<ChatChannel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw out of handle. The
        // calling transaction then skips setTransactionSuccessful, so earlier rows in the same
        // batch roll back. Position 46 is read from the same Channel as position 1, so the
        // channelId column is rewritten with the value it already has.
        return "UPDATE OR ABORT `channel` SET `channelId` = ?,`channelImgUrl` = ?,`channelName` = ?,`channelNo` = ?,`channelType` = ?,`createTime` = ?,`enterType` = ?,`gameId` = ?,`isShutup` = ?,`joinType` = ?,`labels` = ?,`members` = ?,`membersList` = ?,`onlineInfo` = ?,`serverId` = ?,`sexTotals` = ?,`channel_id` = ?,`channelMemberId` = ?,`channelNickName` = ?,`create_time_cm` = ?,`nickName` = ?,`nnNumber` = ?,`roldId` = ?,`server_id_cm` = ?,`sex` = ?,`userId` = ?,`userUrlNn` = ?,`status` = ?,`gameTagStr` = ?,`labelsStr` = ?,`backColor` = ?,`backImgUrl` = ?,`coverImgUrl` = ?,`createSysUser` = ?,`create_time_sv` = ?,`fontColor` = ?,`game_id_sv` = ?,`headImgUrl` = ?,`letter` = ?,`members_sv` = ?,`onlineNum` = ?,`server_id_sv` = ?,`serverName` = ?,`serverNo` = ?,`shortName` = ? WHERE `channelId` = ?";
      }

      // Position layout, null handling and the numeric-column rules are the same as in the insert
      // binder. Positions 1 to 45 mirror it one for one, so a change to the column layout has to
      // be made in both binders.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatChannel value) {
        // A null Channel clears all 16 Channel columns of the matched row. With a null Channel the
        // key at position 46 is also NULL, though, so in practice such an update matches no row.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          if (_tmpChannel.getChannelId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpChannel.getChannelId());
          }
          if (_tmpChannel.getChannelImgUrl() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpChannel.getChannelImgUrl());
          }
          if (_tmpChannel.getChannelName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpChannel.getChannelName());
          }
          stmt.bindLong(4, _tmpChannel.getChannelNo());
          stmt.bindLong(5, _tmpChannel.getChannelType());
          if (_tmpChannel.getCreateTime() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChannel.getCreateTime());
          }
          stmt.bindLong(7, _tmpChannel.getEnterType());
          if (_tmpChannel.getGameId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpChannel.getGameId());
          }
          stmt.bindLong(9, _tmpChannel.isShutup());
          stmt.bindLong(10, _tmpChannel.getJoinType());
          final String _tmp = __converters.saveLabels(_tmpChannel.getLabels());
          if (_tmp == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp);
          }
          stmt.bindLong(12, _tmpChannel.getMembers());
          final String _tmp_1 = __converters.saveMembers(_tmpChannel.getMembersList());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
          }
          final String _tmp_2 = __converters.saveOnlineInfo(_tmpChannel.getOnlineInfo());
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_2);
          }
          if (_tmpChannel.getServerId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpChannel.getServerId());
          }
          final String _tmp_3 = __converters.saveSexTotals(_tmpChannel.getSexTotals());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
        } else {
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Member group again, at positions 17 to 28. Updating an entity that has no ChannelMember
        // sets status and the other member columns to NULL, which takes the row out of every
        // status-filtered query.
        final ChannelMember _tmpChannelMember = value.getChannelMember();
        if (_tmpChannelMember != null) {
          if (_tmpChannelMember.getChannelId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpChannelMember.getChannelId());
          }
          if (_tmpChannelMember.getChannelMemberId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpChannelMember.getChannelMemberId());
          }
          if (_tmpChannelMember.getChannelNickName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpChannelMember.getChannelNickName());
          }
          if (_tmpChannelMember.getCreateTime() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpChannelMember.getCreateTime());
          }
          if (_tmpChannelMember.getNickName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpChannelMember.getNickName());
          }
          stmt.bindLong(22, _tmpChannelMember.getNnNumber());
          stmt.bindLong(23, _tmpChannelMember.getRoldId());
          if (_tmpChannelMember.getServerId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpChannelMember.getServerId());
          }
          if (_tmpChannelMember.getSex() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpChannelMember.getSex());
          }
          // userId is stored at position 26 as a number. Unlike the string fields it has no NULL
          // branch while a member exists.
          stmt.bindLong(26, _tmpChannelMember.getUserId());
          if (_tmpChannelMember.getUserUrlNn() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpChannelMember.getUserUrlNn());
          }
          stmt.bindLong(28, _tmpChannelMember.getStatus());
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // Server group at positions 29 to 45. An update whose ServerVo is null erases every stored
        // server field of the matched row.
        final ServerVo _tmpServer = value.getServer();
        if (_tmpServer != null) {
          if (_tmpServer.getGameTagStr() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpServer.getGameTagStr());
          }
          if (_tmpServer.getLabelsStr() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpServer.getLabelsStr());
          }
          if (_tmpServer.getBackColor() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpServer.getBackColor());
          }
          if (_tmpServer.getBackImgUrl() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpServer.getBackImgUrl());
          }
          if (_tmpServer.getCoverImgUrl() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpServer.getCoverImgUrl());
          }
          if (_tmpServer.getCreateSysUser() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpServer.getCreateSysUser());
          }
          if (_tmpServer.getCreateTime() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpServer.getCreateTime());
          }
          if (_tmpServer.getFontColor() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpServer.getFontColor());
          }
          if (_tmpServer.getGameId() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpServer.getGameId());
          }
          if (_tmpServer.getHeadImgUrl() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpServer.getHeadImgUrl());
          }
          if (_tmpServer.getLetter() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpServer.getLetter());
          }
          stmt.bindLong(40, _tmpServer.getMembers());
          stmt.bindLong(41, _tmpServer.getOnlineNum());
          if (_tmpServer.getServerId() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpServer.getServerId());
          }
          if (_tmpServer.getServerName() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpServer.getServerName());
          }
          stmt.bindLong(44, _tmpServer.getServerNo());
          if (_tmpServer.getShortName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpServer.getShortName());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // Position 46 is the WHERE key. For example, a ChatChannel whose Channel has channelId
        // "c1" binds "c1" at position 1 and again at 46, so only rows keyed "c1" are overwritten.
        final Channel _tmpChannel_1 = value.getChannel();
        if (_tmpChannel_1 != null) {
          if (_tmpChannel_1.getChannelId() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpChannel_1.getChannelId());
          }
        } else {
          // Without a Channel the key is NULL, the WHERE clause matches nothing, and the update
          // changes no row.
          stmt.bindNull(46);
        }
      }
    };
    // Sets one status on every channelType 1 row except those at status 2. For example, type-1
    // rows with status 0, 1 and 2, updated with 5, end as 5, 5 and 2. Rows whose status is NULL
    // are also left alone, because NULL != 2 is not true in SQL.
    this.__preparedStmtOfUpdateAllGroupStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel SET status = ? WHERE channelType = 1 AND status !=2";
        return _query;
      }
    };
    // Same rule as the group version, applied to channelType 2 rows: status 2 is kept, every other
    // non-NULL status is overwritten.
    this.__preparedStmtOfUpdateAllChannelStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel SET status = ? WHERE channelType = 2 AND status !=2";
        return _query;
      }
    };
    // Unfiltered, so every row goes. LiveData readers on this table re-run and emit empty results
    // after the commit.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel";
        return _query;
      }
    };
    // The filter is channelType 2 only. Group rows of type 1, and rows of any other type, survive.
    this.__preparedStmtOfDeleteAllChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel where channelType == 2";
        return _query;
      }
    };
    // The filter is channelType 1 only. Type-2 rows survive.
    this.__preparedStmtOfDeleteAllGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel where channelType == 1";
        return _query;
      }
    };
    // Changes only channelName. Every other column, including the converted text columns, keeps
    // its stored value.
    this.__preparedStmtOfUpdateChatRoomName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel SET channelName = ? WHERE channelId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends the caller while one ChatChannel is inserted inside a transaction. The Object return
   * and the Continuation parameter are the Java form of a Kotlin suspend function that returns
   * Unit.
   */
  @Override
  public Object insert(final ChatChannel chatChannel,
      final Continuation<? super Unit> continuation) {
    // The true argument tells Room that this block opens a transaction, so Room runs it on its
    // transaction executor rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the adapter call, so the write and its commit happen
        // together.
        __db.beginTransaction();
        try {
          // The adapter binds all 45 positions and executes INSERT OR REPLACE; the row id it
          // returns is not used.
          __insertionAdapterOfChatChannel.insert(chatChannel);
          // Success is marked only after the insert returns. An exception skips this line, and
          // endTransaction then rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure. It commits if the transaction was marked successful
          // and rolls back otherwise, and in both cases it ends the transaction so the connection
          // is not left inside it.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts every item in one transaction. If the third of five items fails, the first two are
   * rolled back too and nothing is stored. An empty list commits an empty transaction and changes
   * nothing.
   */
  @Override
  public Object insert(final List<ChatChannel> chatChannel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list and rebinds the shared statement for each item. A
          // later item with the same key as an earlier one replaces it, so the last duplicate
          // wins.
          __insertionAdapterOfChatChannel.insert(chatChannel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends the caller while the row keyed by this item's channelId is deleted inside a
   * transaction.
   */
  @Override
  public Object delete(final ChatChannel chatChannel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the key and runs the DELETE. The count of affected rows it returns is
          // dropped, so callers cannot tell whether a row existed.
          __deletionAdapterOfChatChannel.handle(chatChannel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each item's row within one transaction. Items with no Channel, or with a key not in
   * the table, are no-ops and do not fail the batch.
   */
  @Override
  public Object delete(final List<ChatChannel> chatChannel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the DELETE once per item, in list order.
          __deletionAdapterOfChatChannel.handleMultiple(chatChannel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites the stored row with every field of the given ChatChannel. Fields that are null in
   * the object become NULL in the table; they are not kept from the old row.
   */
  @Override
  public Object update(final ChatChannel chatChannel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A row that does not exist is not created; the update simply affects zero rows.
          __updateAdapterOfChatChannel.handle(chatChannel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates each item's row within a single transaction, so the whole list is applied or none of
   * it is.
   */
  @Override
  public Object update(final List<ChatChannel> chatChannel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The items are executed one after another. An ABORT on any item throws, and the rows
          // already updated earlier in the list roll back with it.
          __updateAdapterOfChatChannel.handleMultiple(chatChannel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Applies the given status to every channelType 1 row whose status is not 2, in one transaction,
   * and suspends until the change has committed.
   */
  @Override
  public Object updateAllGroupStatus(final int status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. Binding happens before the transaction starts,
        // which is harmless because binding touches no data.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllGroupStatus.acquire();
        int _argIndex = 1;
        // The only placeholder is the new status at position 1. An int value is widened to a long
        // for bindLong.
        _stmt.bindLong(_argIndex, status);
        try {
          // The inner try commits or rolls back. The outer finally returns the statement whether
          // or not the transaction throws, so the next caller can reuse the compiled statement.
          __db.beginTransaction();
          try {
            // The count of changed rows is not used. Callers get Unit whether one row matched or
            // none did.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Every acquire needs this release. Otherwise the cached statement stays marked as in
          // use, and later calls compile a fresh copy each time.
          __preparedStmtOfUpdateAllGroupStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same flow as updateAllGroupStatus, but for channelType 2 rows. Rows already at status 2 keep
   * it.
   */
  @Override
  public Object updateAllChannelStatus(final int status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses its own shared statement, so it does not compete with the group version for the
        // same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllChannelStatus.acquire();
        int _argIndex = 1;
        // Position 1 receives the new status. There are no other placeholders, because channelType
        // 2 and the status-2 exclusion are fixed in the SQL.
        _stmt.bindLong(_argIndex, status);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAllChannelStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the channel table inside a transaction. The LiveData from select, selectChannel,
   * selectGroup and getGroupInfoById all watch this table and refresh after the commit.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters to bind; the statement is acquired and run as is.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is ignored; emptying an already empty table completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes only channelType 2 rows, in a transaction, using the shared statement built for that
   * purpose.
   */
  @Override
  public Object deleteAllChannel(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire, transaction and release follow the same nesting as deleteAll, so the statement
        // is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannel.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllChannel.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes only channelType 1 rows, in a transaction, using the shared statement built for that
   * purpose.
   */
  @Override
  public Object deleteAllGroup(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired and released around the transaction, with the same nesting as the other shared
        // statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroup.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Renames the rows whose channelId matches, in a transaction. The id arrives as an int and is
   * bound as an integer.
   */
  @Override
  public Object updateChatRoomName(final int channelId, final String channelName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatRoomName.acquire();
        int _argIndex = 1;
        // A null name is stored as SQL NULL rather than rejected. A later read then yields a
        // Channel whose channelName is null.
        if (channelName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, channelName);
        }
        // Position 2 is the WHERE key. It must be bound after the name because of the placeholder
        // order in the SQL.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, channelId);
        try {
          __db.beginTransaction();
          try {
            // Matching nothing is not an error; the call completes and returns Unit either way.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateChatRoomName.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every row as LiveData. While the LiveData is observed, Room runs the query off the
   * main thread and re-runs it each time the channel table is written.
   */
  @Override
  public LiveData<List<ChatChannel>> select() {
    // Selects all 45 columns, and the cursor indexes below are found by name, so the column order
    // in the table does not matter here.
    final String _sql = "SELECT * FROM channel";
    // The query has no placeholders, so the pooled query object is taken with an argument count of
    // 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what Room's invalidation tracker watches. A write to any other table
    // does not trigger a re-run. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new Callable<List<ChatChannel>>() {
      @Override
      public List<ChatChannel> call() throws Exception {
        // Each re-run opens a new cursor on the same statement. The cursor is closed in finally,
        // even if a converter throws partway through a row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is missing, which shows up right away if the table no longer has these names.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          // channel_id, create_time_cm and server_id_cm belong to the member group. The _1 and _2
          // suffixes on the index variables track which group's same-named column is meant.
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          // create_time_sv, game_id_sv, members_sv and server_id_sv belong to the server group,
          // and are read into ServerVo under the plain property names.
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // The list is sized from getCount so it does not grow while filling. An empty table
          // gives an empty list, never null.
          final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, goes
          // through the loop once.
          while(_cursor.moveToNext()) {
            final ChatChannel _item;
            final Channel _tmpChannel;
            // A Channel is built unless all 16 of its columns are NULL. Insert and update bind six
            // numeric Channel columns whenever a Channel exists, so only rows written with a null
            // Channel produce null here.
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelImgUrl;
              _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              final String _tmpChannelName;
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              final int _tmpChannelNo;
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final List<ChatLabelInfoBean> _tmpLabels;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLabels);
              // The converter turns the stored text back into the label list. It runs only inside
              // this branch, so a missing Channel never reaches the converters.
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final List<ChatRoomMember> _tmpMembersList;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final ChatOnlineInfoBean _tmpOnlineInfo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              // Online info is restored from the text in column 14; whatever the converter
              // returns, null included, goes into the Channel unchanged.
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              final ChatSexTotalBean _tmpSexTotals;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              // The arguments are passed to the Channel constructor by position. Swapping two
              // arguments of the same type, such as the leading strings, would still compile but
              // silently mix up the fields.
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              // All 16 Channel columns were NULL, which only happens for a row stored from a
              // ChatChannel without a Channel.
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            // ChannelMember is null only when all 12 of its columns are NULL, that is, when the
            // row was written without a member.
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfStatus))) {
              final String _tmpChannelId_1;
              _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              final String _tmpChannelMemberId;
              _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              final String _tmpChannelNickName;
              _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              final String _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              final String _tmpSex;
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              // The member is built from the _cm columns and channel_id, so its createTime,
              // serverId and channelId are independent of the Channel's.
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn,_tmpStatus);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            // ServerVo stays null only when all 17 of its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfGameTagStr) && _cursor.isNull(_cursorIndexOfLabelsStr) && _cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              // Unlike the other two parts, ServerVo is created empty and then filled through one
              // setter per column.
              _tmpServer = new ServerVo();
              final String _tmpGameTagStr;
              _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
              _tmpServer.setGameTagStr(_tmpGameTagStr);
              final String _tmpLabelsStr;
              _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
              _tmpServer.setLabelsStr(_tmpLabelsStr);
              final String _tmpBackColor;
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              _tmpServer.setBackColor(_tmpBackColor);
              final String _tmpBackImgUrl;
              _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              _tmpServer.setBackImgUrl(_tmpBackImgUrl);
              final String _tmpCoverImgUrl;
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              _tmpServer.setCoverImgUrl(_tmpCoverImgUrl);
              final String _tmpCreateSysUser;
              _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              _tmpServer.setCreateSysUser(_tmpCreateSysUser);
              final String _tmpCreateTime_2;
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              _tmpServer.setCreateTime(_tmpCreateTime_2);
              final String _tmpFontColor;
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              _tmpServer.setFontColor(_tmpFontColor);
              final String _tmpGameId_1;
              _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              _tmpServer.setGameId(_tmpGameId_1);
              final String _tmpHeadImgUrl;
              _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              _tmpServer.setHeadImgUrl(_tmpHeadImgUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              _tmpServer.setLetter(_tmpLetter);
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              _tmpServer.setMembers(_tmpMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              _tmpServer.setOnlineNum(_tmpOnlineNum);
              final String _tmpServerId_2;
              _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              _tmpServer.setServerId(_tmpServerId_2);
              final String _tmpServerName;
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              _tmpServer.setServerName(_tmpServerName);
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              _tmpServer.setServerNo(_tmpServerNo);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              _tmpServer.setShortName(_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            // The wrapper is always created, even when all three parts are null, so the list never
            // holds a null element.
            _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on every exit from the block. The statement itself is kept, because the next
          // re-run needs it.
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of this LiveData, so it cannot be released after
      // one call. It goes back to Room's pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by channelId and suspends until it has been read. Returns null when no row
   * matches.
   */
  @Override
  public Object select(final String channelId,
      final Continuation<? super ChatChannel> continuation) {
    // Equality on channelId, with the value bound as a parameter, so the id text is never spliced
    // into the SQL.
    final String _sql = "SELECT * FROM channel WHERE channelId = ?";
    // One placeholder, bound here before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null channelId binds NULL, which matches no row, so the call resumes with null.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read that opens no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatChannel>() {
      @Override
      public ChatChannel call() throws Exception {
        // Opens the cursor; its columns are then found by name, exactly as in the LiveData
        // readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final ChatChannel _result;
          // Only the first row is read. If several rows shared a channelId, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final Channel _tmpChannel;
            // Same all-NULL test as the list readers. A row found by channelId normally has a
            // non-NULL channelId, so the Channel is built.
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelImgUrl;
              _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              final String _tmpChannelName;
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              final int _tmpChannelNo;
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final List<ChatLabelInfoBean> _tmpLabels;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLabels);
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final List<ChatRoomMember> _tmpMembersList;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final ChatOnlineInfoBean _tmpOnlineInfo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              final ChatSexTotalBean _tmpSexTotals;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfStatus))) {
              final String _tmpChannelId_1;
              _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              final String _tmpChannelMemberId;
              _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              final String _tmpChannelNickName;
              _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              final String _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              final String _tmpSex;
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn,_tmpStatus);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            if (! (_cursor.isNull(_cursorIndexOfGameTagStr) && _cursor.isNull(_cursorIndexOfLabelsStr) && _cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              _tmpServer = new ServerVo();
              final String _tmpGameTagStr;
              _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
              _tmpServer.setGameTagStr(_tmpGameTagStr);
              final String _tmpLabelsStr;
              _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
              _tmpServer.setLabelsStr(_tmpLabelsStr);
              final String _tmpBackColor;
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              _tmpServer.setBackColor(_tmpBackColor);
              final String _tmpBackImgUrl;
              _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              _tmpServer.setBackImgUrl(_tmpBackImgUrl);
              final String _tmpCoverImgUrl;
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              _tmpServer.setCoverImgUrl(_tmpCoverImgUrl);
              final String _tmpCreateSysUser;
              _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              _tmpServer.setCreateSysUser(_tmpCreateSysUser);
              final String _tmpCreateTime_2;
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              _tmpServer.setCreateTime(_tmpCreateTime_2);
              final String _tmpFontColor;
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              _tmpServer.setFontColor(_tmpFontColor);
              final String _tmpGameId_1;
              _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              _tmpServer.setGameId(_tmpGameId_1);
              final String _tmpHeadImgUrl;
              _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              _tmpServer.setHeadImgUrl(_tmpHeadImgUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              _tmpServer.setLetter(_tmpLetter);
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              _tmpServer.setMembers(_tmpMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              _tmpServer.setOnlineNum(_tmpOnlineNum);
              final String _tmpServerId_2;
              _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              _tmpServer.setServerId(_tmpServerId_2);
              final String _tmpServerName;
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              _tmpServer.setServerName(_tmpServerName);
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              _tmpServer.setServerNo(_tmpServerNo);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              _tmpServer.setShortName(_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            // One ChatChannel wraps whichever of the three parts were present.
            _result = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
          } else {
            // No row matched, so the suspend call resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so the statement goes back to the pool right after the cursor
          // closes. The LiveData variants release theirs in finalize instead.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * LiveData of channelType 2 rows whose member status is 0. It re-emits after any write to the
   * channel table, including writes that touch no matching row.
   */
  @Override
  public LiveData<List<ChatChannel>> selectChannel() {
    // Both conditions must hold. A type-2 row with NULL status (stored without a member) or with
    // status 2 is excluded.
    final String _sql = "SELECT * FROM channel WHERE channelType == 2 AND status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the channel table, like select, so updateAllChannelStatus and deleteAllChannel
    // trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new Callable<List<ChatChannel>>() {
      @Override
      public List<ChatChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          // The status index points at the member group's column, the same value the WHERE clause
          // tested.
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // An empty list is emitted when no type-2 row is at status 0.
          final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatChannel _item;
            final Channel _tmpChannel;
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelImgUrl;
              _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              final String _tmpChannelName;
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              final int _tmpChannelNo;
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final List<ChatLabelInfoBean> _tmpLabels;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLabels);
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final List<ChatRoomMember> _tmpMembersList;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final ChatOnlineInfoBean _tmpOnlineInfo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              final ChatSexTotalBean _tmpSexTotals;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfStatus))) {
              final String _tmpChannelId_1;
              _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              final String _tmpChannelMemberId;
              _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              final String _tmpChannelNickName;
              _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              final String _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              final String _tmpSex;
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn,_tmpStatus);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            if (! (_cursor.isNull(_cursorIndexOfGameTagStr) && _cursor.isNull(_cursorIndexOfLabelsStr) && _cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              _tmpServer = new ServerVo();
              final String _tmpGameTagStr;
              _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
              _tmpServer.setGameTagStr(_tmpGameTagStr);
              final String _tmpLabelsStr;
              _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
              _tmpServer.setLabelsStr(_tmpLabelsStr);
              final String _tmpBackColor;
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              _tmpServer.setBackColor(_tmpBackColor);
              final String _tmpBackImgUrl;
              _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              _tmpServer.setBackImgUrl(_tmpBackImgUrl);
              final String _tmpCoverImgUrl;
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              _tmpServer.setCoverImgUrl(_tmpCoverImgUrl);
              final String _tmpCreateSysUser;
              _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              _tmpServer.setCreateSysUser(_tmpCreateSysUser);
              final String _tmpCreateTime_2;
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              _tmpServer.setCreateTime(_tmpCreateTime_2);
              final String _tmpFontColor;
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              _tmpServer.setFontColor(_tmpFontColor);
              final String _tmpGameId_1;
              _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              _tmpServer.setGameId(_tmpGameId_1);
              final String _tmpHeadImgUrl;
              _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              _tmpServer.setHeadImgUrl(_tmpHeadImgUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              _tmpServer.setLetter(_tmpLetter);
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              _tmpServer.setMembers(_tmpMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              _tmpServer.setOnlineNum(_tmpOnlineNum);
              final String _tmpServerId_2;
              _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              _tmpServer.setServerId(_tmpServerId_2);
              final String _tmpServerName;
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              _tmpServer.setServerName(_tmpServerName);
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              _tmpServer.setServerNo(_tmpServerNo);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              _tmpServer.setShortName(_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            // Each matching row becomes one ChatChannel, whose Channel has channelType 2 and whose
            // member has status 0.
            _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when this callable is garbage collected, because every
      // re-run of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of channelType 1 rows whose member status is 0. It re-emits after every write to the
   * channel table.
   */
  @Override
  public LiveData<List<ChatChannel>> selectGroup() {
    // == and = are the same equality test in SQLite, so this filter behaves exactly like the
    // type-2 one apart from the number.
    final String _sql = "SELECT * FROM channel WHERE channelType == 1 AND status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation is table-wide, so a change to a type-2 row also triggers a re-query of this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new Callable<List<ChatChannel>>() {
      @Override
      public List<ChatChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // Sized from getCount; no type-1, status-0 rows gives an empty list.
          final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatChannel _item;
            final Channel _tmpChannel;
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelImgUrl;
              _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              final String _tmpChannelName;
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              final int _tmpChannelNo;
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final List<ChatLabelInfoBean> _tmpLabels;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLabels);
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final List<ChatRoomMember> _tmpMembersList;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final ChatOnlineInfoBean _tmpOnlineInfo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              final ChatSexTotalBean _tmpSexTotals;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfStatus))) {
              final String _tmpChannelId_1;
              _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              final String _tmpChannelMemberId;
              _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              final String _tmpChannelNickName;
              _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              final String _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              final String _tmpSex;
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn,_tmpStatus);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            if (! (_cursor.isNull(_cursorIndexOfGameTagStr) && _cursor.isNull(_cursorIndexOfLabelsStr) && _cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              _tmpServer = new ServerVo();
              final String _tmpGameTagStr;
              _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
              _tmpServer.setGameTagStr(_tmpGameTagStr);
              final String _tmpLabelsStr;
              _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
              _tmpServer.setLabelsStr(_tmpLabelsStr);
              final String _tmpBackColor;
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              _tmpServer.setBackColor(_tmpBackColor);
              final String _tmpBackImgUrl;
              _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              _tmpServer.setBackImgUrl(_tmpBackImgUrl);
              final String _tmpCoverImgUrl;
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              _tmpServer.setCoverImgUrl(_tmpCoverImgUrl);
              final String _tmpCreateSysUser;
              _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              _tmpServer.setCreateSysUser(_tmpCreateSysUser);
              final String _tmpCreateTime_2;
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              _tmpServer.setCreateTime(_tmpCreateTime_2);
              final String _tmpFontColor;
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              _tmpServer.setFontColor(_tmpFontColor);
              final String _tmpGameId_1;
              _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              _tmpServer.setGameId(_tmpGameId_1);
              final String _tmpHeadImgUrl;
              _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              _tmpServer.setHeadImgUrl(_tmpHeadImgUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              _tmpServer.setLetter(_tmpLetter);
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              _tmpServer.setMembers(_tmpMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              _tmpServer.setOnlineNum(_tmpOnlineNum);
              final String _tmpServerId_2;
              _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              _tmpServer.setServerId(_tmpServerId_2);
              final String _tmpServerName;
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              _tmpServer.setServerName(_tmpServerName);
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              _tmpServer.setServerNo(_tmpServerNo);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              _tmpServer.setShortName(_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            // The Channel inside each element holds channelType 1 whenever the Channel is present.
            _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when this callable is garbage collected, because every re-run of the
      // LiveData reuses the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the single channelType 1 row with the given id. It emits null when no such group
   * exists, including after it is deleted, and emits the refreshed row after each write to the
   * channel table.
   */
  @Override
  public LiveData<ChatChannel> getGroupInfoById(final String channelId) {
    // A type-2 row with the same id is not returned; the type check makes this a lookup for groups
    // only.
    final String _sql = "SELECT * FROM channel WHERE channelType == 1 AND channelId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created. Watching a different group needs a new
    // LiveData. A null id binds NULL and always yields null.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // The Callable returns a single ChatChannel rather than a list, so observers get one value or
    // null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new Callable<ChatChannel>() {
      @Override
      public ChatChannel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final ChatChannel _result;
          // Only the first matching row is used.
          if(_cursor.moveToFirst()) {
            final Channel _tmpChannel;
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelImgUrl;
              _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              final String _tmpChannelName;
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              final int _tmpChannelNo;
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final List<ChatLabelInfoBean> _tmpLabels;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLabels);
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final List<ChatRoomMember> _tmpMembersList;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final ChatOnlineInfoBean _tmpOnlineInfo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              final ChatSexTotalBean _tmpSexTotals;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfStatus))) {
              final String _tmpChannelId_1;
              _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              final String _tmpChannelMemberId;
              _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              final String _tmpChannelNickName;
              _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              final String _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              final String _tmpSex;
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn,_tmpStatus);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            if (! (_cursor.isNull(_cursorIndexOfGameTagStr) && _cursor.isNull(_cursorIndexOfLabelsStr) && _cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              _tmpServer = new ServerVo();
              final String _tmpGameTagStr;
              _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
              _tmpServer.setGameTagStr(_tmpGameTagStr);
              final String _tmpLabelsStr;
              _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
              _tmpServer.setLabelsStr(_tmpLabelsStr);
              final String _tmpBackColor;
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              _tmpServer.setBackColor(_tmpBackColor);
              final String _tmpBackImgUrl;
              _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              _tmpServer.setBackImgUrl(_tmpBackImgUrl);
              final String _tmpCoverImgUrl;
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              _tmpServer.setCoverImgUrl(_tmpCoverImgUrl);
              final String _tmpCreateSysUser;
              _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              _tmpServer.setCreateSysUser(_tmpCreateSysUser);
              final String _tmpCreateTime_2;
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              _tmpServer.setCreateTime(_tmpCreateTime_2);
              final String _tmpFontColor;
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              _tmpServer.setFontColor(_tmpFontColor);
              final String _tmpGameId_1;
              _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              _tmpServer.setGameId(_tmpGameId_1);
              final String _tmpHeadImgUrl;
              _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              _tmpServer.setHeadImgUrl(_tmpHeadImgUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              _tmpServer.setLetter(_tmpLetter);
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              _tmpServer.setMembers(_tmpMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              _tmpServer.setOnlineNum(_tmpOnlineNum);
              final String _tmpServerId_2;
              _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              _tmpServer.setServerId(_tmpServerId_2);
              final String _tmpServerName;
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              _tmpServer.setServerName(_tmpServerName);
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              _tmpServer.setServerNo(_tmpServerNo);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              _tmpServer.setShortName(_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            _result = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
          } else {
            // No type-1 row has that id, so the LiveData receives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the bound statement stays for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Kept until garbage collection, because every re-run of this LiveData reuses the statement
      // with its id already bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot list of channelType 1 rows whose status equals the given value. Returns an empty list
   * when none match.
   */
  @Override
  public Object queryGroupByStatus(final int status,
      final Continuation<? super List<ChatChannel>> continuation) {
    // The status value is a parameter here, unlike selectGroup, which fixes it at 0.
    final String _sql = "SELECT * FROM channel WHERE channelType == 1 AND status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // status is bound as an integer at position 1. Rows with NULL status never match any value.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The suspend call resumes with the list. Cancelling the coroutine triggers the cancellation
    // signal created above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatChannel>>() {
      @Override
      public List<ChatChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // No matching row gives an empty list, never null.
          final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatChannel _item;
            final Channel _tmpChannel;
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelImgUrl;
              _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              final String _tmpChannelName;
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              final int _tmpChannelNo;
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final List<ChatLabelInfoBean> _tmpLabels;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLabels);
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final List<ChatRoomMember> _tmpMembersList;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final ChatOnlineInfoBean _tmpOnlineInfo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              final ChatSexTotalBean _tmpSexTotals;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfStatus))) {
              final String _tmpChannelId_1;
              _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              final String _tmpChannelMemberId;
              _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              final String _tmpChannelNickName;
              _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              final String _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              final String _tmpSex;
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn,_tmpStatus);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            if (! (_cursor.isNull(_cursorIndexOfGameTagStr) && _cursor.isNull(_cursorIndexOfLabelsStr) && _cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              _tmpServer = new ServerVo();
              final String _tmpGameTagStr;
              _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
              _tmpServer.setGameTagStr(_tmpGameTagStr);
              final String _tmpLabelsStr;
              _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
              _tmpServer.setLabelsStr(_tmpLabelsStr);
              final String _tmpBackColor;
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              _tmpServer.setBackColor(_tmpBackColor);
              final String _tmpBackImgUrl;
              _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              _tmpServer.setBackImgUrl(_tmpBackImgUrl);
              final String _tmpCoverImgUrl;
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              _tmpServer.setCoverImgUrl(_tmpCoverImgUrl);
              final String _tmpCreateSysUser;
              _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              _tmpServer.setCreateSysUser(_tmpCreateSysUser);
              final String _tmpCreateTime_2;
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              _tmpServer.setCreateTime(_tmpCreateTime_2);
              final String _tmpFontColor;
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              _tmpServer.setFontColor(_tmpFontColor);
              final String _tmpGameId_1;
              _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              _tmpServer.setGameId(_tmpGameId_1);
              final String _tmpHeadImgUrl;
              _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              _tmpServer.setHeadImgUrl(_tmpHeadImgUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              _tmpServer.setLetter(_tmpLetter);
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              _tmpServer.setMembers(_tmpMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              _tmpServer.setOnlineNum(_tmpOnlineNum);
              final String _tmpServerId_2;
              _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              _tmpServer.setServerId(_tmpServerId_2);
              final String _tmpServerName;
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              _tmpServer.setServerName(_tmpServerName);
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              _tmpServer.setServerNo(_tmpServerNo);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              _tmpServer.setShortName(_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            // Each wrapper's member status equals the status argument, since that column was the
            // filter.
            _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after use, because a one-shot query never re-runs the statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * One-shot list of channelType 2 rows whose status equals the given value. Returns an empty list
   * when none match.
   */
  @Override
  public Object queryChannelByStatus(final int status,
      final Continuation<? super List<ChatChannel>> continuation) {
    // Same shape as the group query, with channelType fixed at 2.
    final String _sql = "SELECT * FROM channel WHERE channelType == 2 AND status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status argument fills position 1; passing 2 returns the rows that the status updates
    // never change.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatChannel>>() {
      @Override
      public List<ChatChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // An empty list is returned when nothing matches.
          final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatChannel _item;
            final Channel _tmpChannel;
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelImgUrl;
              _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              final String _tmpChannelName;
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              final int _tmpChannelNo;
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final List<ChatLabelInfoBean> _tmpLabels;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLabels);
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final List<ChatRoomMember> _tmpMembersList;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final ChatOnlineInfoBean _tmpOnlineInfo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              final ChatSexTotalBean _tmpSexTotals;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfStatus))) {
              final String _tmpChannelId_1;
              _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              final String _tmpChannelMemberId;
              _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              final String _tmpChannelNickName;
              _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              final String _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              final String _tmpSex;
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn,_tmpStatus);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            if (! (_cursor.isNull(_cursorIndexOfGameTagStr) && _cursor.isNull(_cursorIndexOfLabelsStr) && _cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              _tmpServer = new ServerVo();
              final String _tmpGameTagStr;
              _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
              _tmpServer.setGameTagStr(_tmpGameTagStr);
              final String _tmpLabelsStr;
              _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
              _tmpServer.setLabelsStr(_tmpLabelsStr);
              final String _tmpBackColor;
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              _tmpServer.setBackColor(_tmpBackColor);
              final String _tmpBackImgUrl;
              _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              _tmpServer.setBackImgUrl(_tmpBackImgUrl);
              final String _tmpCoverImgUrl;
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              _tmpServer.setCoverImgUrl(_tmpCoverImgUrl);
              final String _tmpCreateSysUser;
              _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              _tmpServer.setCreateSysUser(_tmpCreateSysUser);
              final String _tmpCreateTime_2;
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              _tmpServer.setCreateTime(_tmpCreateTime_2);
              final String _tmpFontColor;
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              _tmpServer.setFontColor(_tmpFontColor);
              final String _tmpGameId_1;
              _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              _tmpServer.setGameId(_tmpGameId_1);
              final String _tmpHeadImgUrl;
              _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              _tmpServer.setHeadImgUrl(_tmpHeadImgUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              _tmpServer.setLetter(_tmpLetter);
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              _tmpServer.setMembers(_tmpMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              _tmpServer.setOnlineNum(_tmpOnlineNum);
              final String _tmpServerId_2;
              _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              _tmpServer.setServerId(_tmpServerId_2);
              final String _tmpServerName;
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              _tmpServer.setServerName(_tmpServerName);
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              _tmpServer.setServerNo(_tmpServerNo);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              _tmpServer.setShortName(_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            // One element per matching row, built the same way as in the other list readers.
            _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, after the cursor has closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * One-shot search among status-0 rows of the given channelType. The same query string is matched
   * against channelName or channelId with SQL LIKE.
   */
  @Override
  public Object searchChannel(final int channelType, final String query,
      final Continuation<? super List<ChatChannel>> continuation) {
    // LIKE receives the query exactly as passed, with no % added here. So "abc" matches only a
    // name or id equal to abc (ignoring ASCII case), while "%abc%" matches any that contain it.
    // Rows stored without a member have NULL status and never appear.
    final String _sql = "SELECT * FROM channel WHERE channelType = ? AND status = 0 AND (channelName LIKE ? OR channelId LIKE ?)";
    // Three placeholders: the type, then the query for the name and again for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // channelType fills position 1. Any int is accepted, so values other than 1 and 2 simply match
    // whatever rows carry them.
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 2;
    // A null query binds NULL to both LIKE operands. LIKE against NULL is never true, so the
    // result is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The same string goes to position 3, so one pattern is tested against both the name and the
    // id.
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read that opens no transaction. The list is read once and returned.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatChannel>>() {
      @Override
      public List<ChatChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelImgUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelNo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNo");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfEnterType = CursorUtil.getColumnIndexOrThrow(_cursor, "enterType");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfIsShutup = CursorUtil.getColumnIndexOrThrow(_cursor, "isShutup");
          final int _cursorIndexOfJoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "joinType");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfMembersList = CursorUtil.getColumnIndexOrThrow(_cursor, "membersList");
          final int _cursorIndexOfOnlineInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineInfo");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfSexTotals = CursorUtil.getColumnIndexOrThrow(_cursor, "sexTotals");
          final int _cursorIndexOfChannelId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfChannelMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelMemberId");
          final int _cursorIndexOfChannelNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNickName");
          final int _cursorIndexOfCreateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_cm");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfNnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nnNumber");
          final int _cursorIndexOfRoldId = CursorUtil.getColumnIndexOrThrow(_cursor, "roldId");
          final int _cursorIndexOfServerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_cm");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserUrlNn = CursorUtil.getColumnIndexOrThrow(_cursor, "userUrlNn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGameTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTagStr");
          final int _cursorIndexOfLabelsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsStr");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfBackImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backImgUrl");
          final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImgUrl");
          final int _cursorIndexOfCreateSysUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createSysUser");
          final int _cursorIndexOfCreateTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time_sv");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfGameId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id_sv");
          final int _cursorIndexOfHeadImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgUrl");
          final int _cursorIndexOfLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
          final int _cursorIndexOfMembers_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "members_sv");
          final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
          final int _cursorIndexOfServerId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id_sv");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serverNo");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          // Sized from getCount; a search with no hits returns an empty list.
          final List<ChatChannel> _result = new ArrayList<ChatChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatChannel _item;
            final Channel _tmpChannel;
            if (! (_cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfChannelImgUrl) && _cursor.isNull(_cursorIndexOfChannelName) && _cursor.isNull(_cursorIndexOfChannelNo) && _cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfEnterType) && _cursor.isNull(_cursorIndexOfGameId) && _cursor.isNull(_cursorIndexOfIsShutup) && _cursor.isNull(_cursorIndexOfJoinType) && _cursor.isNull(_cursorIndexOfLabels) && _cursor.isNull(_cursorIndexOfMembers) && _cursor.isNull(_cursorIndexOfMembersList) && _cursor.isNull(_cursorIndexOfOnlineInfo) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfSexTotals))) {
              final String _tmpChannelId;
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
              final String _tmpChannelImgUrl;
              _tmpChannelImgUrl = _cursor.getString(_cursorIndexOfChannelImgUrl);
              final String _tmpChannelName;
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
              final int _tmpChannelNo;
              _tmpChannelNo = _cursor.getInt(_cursorIndexOfChannelNo);
              final int _tmpChannelType;
              _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
              final String _tmpCreateTime;
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              final int _tmpEnterType;
              _tmpEnterType = _cursor.getInt(_cursorIndexOfEnterType);
              final String _tmpGameId;
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
              final int _tmpIsShutup;
              _tmpIsShutup = _cursor.getInt(_cursorIndexOfIsShutup);
              final int _tmpJoinType;
              _tmpJoinType = _cursor.getInt(_cursorIndexOfJoinType);
              final List<ChatLabelInfoBean> _tmpLabels;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLabels);
              _tmpLabels = __converters.restoreLabels(_tmp);
              final int _tmpMembers;
              _tmpMembers = _cursor.getInt(_cursorIndexOfMembers);
              final List<ChatRoomMember> _tmpMembersList;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMembersList);
              _tmpMembersList = __converters.restoreMembers(_tmp_1);
              final ChatOnlineInfoBean _tmpOnlineInfo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOnlineInfo);
              _tmpOnlineInfo = __converters.restoreOnlineInfo(_tmp_2);
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              final ChatSexTotalBean _tmpSexTotals;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfSexTotals);
              _tmpSexTotals = __converters.restoreSexTotals(_tmp_3);
              _tmpChannel = new Channel(_tmpChannelId,_tmpChannelImgUrl,_tmpChannelName,_tmpChannelNo,_tmpChannelType,_tmpCreateTime,_tmpEnterType,_tmpGameId,_tmpIsShutup,_tmpJoinType,_tmpLabels,_tmpMembers,_tmpMembersList,_tmpOnlineInfo,_tmpServerId,_tmpSexTotals);
            }  else  {
              _tmpChannel = null;
            }
            final ChannelMember _tmpChannelMember;
            if (! (_cursor.isNull(_cursorIndexOfChannelId_1) && _cursor.isNull(_cursorIndexOfChannelMemberId) && _cursor.isNull(_cursorIndexOfChannelNickName) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfNnNumber) && _cursor.isNull(_cursorIndexOfRoldId) && _cursor.isNull(_cursorIndexOfServerId_1) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserUrlNn) && _cursor.isNull(_cursorIndexOfStatus))) {
              final String _tmpChannelId_1;
              _tmpChannelId_1 = _cursor.getString(_cursorIndexOfChannelId_1);
              final String _tmpChannelMemberId;
              _tmpChannelMemberId = _cursor.getString(_cursorIndexOfChannelMemberId);
              final String _tmpChannelNickName;
              _tmpChannelNickName = _cursor.getString(_cursorIndexOfChannelNickName);
              final String _tmpCreateTime_1;
              _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final int _tmpNnNumber;
              _tmpNnNumber = _cursor.getInt(_cursorIndexOfNnNumber);
              final int _tmpRoldId;
              _tmpRoldId = _cursor.getInt(_cursorIndexOfRoldId);
              final String _tmpServerId_1;
              _tmpServerId_1 = _cursor.getString(_cursorIndexOfServerId_1);
              final String _tmpSex;
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpUserUrlNn;
              _tmpUserUrlNn = _cursor.getString(_cursorIndexOfUserUrlNn);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _tmpChannelMember = new ChannelMember(_tmpChannelId_1,_tmpChannelMemberId,_tmpChannelNickName,_tmpCreateTime_1,_tmpNickName,_tmpNnNumber,_tmpRoldId,_tmpServerId_1,_tmpSex,_tmpUserId,_tmpUserUrlNn,_tmpStatus);
            }  else  {
              _tmpChannelMember = null;
            }
            final ServerVo _tmpServer;
            if (! (_cursor.isNull(_cursorIndexOfGameTagStr) && _cursor.isNull(_cursorIndexOfLabelsStr) && _cursor.isNull(_cursorIndexOfBackColor) && _cursor.isNull(_cursorIndexOfBackImgUrl) && _cursor.isNull(_cursorIndexOfCoverImgUrl) && _cursor.isNull(_cursorIndexOfCreateSysUser) && _cursor.isNull(_cursorIndexOfCreateTime_2) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfGameId_1) && _cursor.isNull(_cursorIndexOfHeadImgUrl) && _cursor.isNull(_cursorIndexOfLetter) && _cursor.isNull(_cursorIndexOfMembers_1) && _cursor.isNull(_cursorIndexOfOnlineNum) && _cursor.isNull(_cursorIndexOfServerId_2) && _cursor.isNull(_cursorIndexOfServerName) && _cursor.isNull(_cursorIndexOfServerNo) && _cursor.isNull(_cursorIndexOfShortName))) {
              _tmpServer = new ServerVo();
              final String _tmpGameTagStr;
              _tmpGameTagStr = _cursor.getString(_cursorIndexOfGameTagStr);
              _tmpServer.setGameTagStr(_tmpGameTagStr);
              final String _tmpLabelsStr;
              _tmpLabelsStr = _cursor.getString(_cursorIndexOfLabelsStr);
              _tmpServer.setLabelsStr(_tmpLabelsStr);
              final String _tmpBackColor;
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
              _tmpServer.setBackColor(_tmpBackColor);
              final String _tmpBackImgUrl;
              _tmpBackImgUrl = _cursor.getString(_cursorIndexOfBackImgUrl);
              _tmpServer.setBackImgUrl(_tmpBackImgUrl);
              final String _tmpCoverImgUrl;
              _tmpCoverImgUrl = _cursor.getString(_cursorIndexOfCoverImgUrl);
              _tmpServer.setCoverImgUrl(_tmpCoverImgUrl);
              final String _tmpCreateSysUser;
              _tmpCreateSysUser = _cursor.getString(_cursorIndexOfCreateSysUser);
              _tmpServer.setCreateSysUser(_tmpCreateSysUser);
              final String _tmpCreateTime_2;
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime_2);
              _tmpServer.setCreateTime(_tmpCreateTime_2);
              final String _tmpFontColor;
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
              _tmpServer.setFontColor(_tmpFontColor);
              final String _tmpGameId_1;
              _tmpGameId_1 = _cursor.getString(_cursorIndexOfGameId_1);
              _tmpServer.setGameId(_tmpGameId_1);
              final String _tmpHeadImgUrl;
              _tmpHeadImgUrl = _cursor.getString(_cursorIndexOfHeadImgUrl);
              _tmpServer.setHeadImgUrl(_tmpHeadImgUrl);
              final String _tmpLetter;
              _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
              _tmpServer.setLetter(_tmpLetter);
              final int _tmpMembers_1;
              _tmpMembers_1 = _cursor.getInt(_cursorIndexOfMembers_1);
              _tmpServer.setMembers(_tmpMembers_1);
              final int _tmpOnlineNum;
              _tmpOnlineNum = _cursor.getInt(_cursorIndexOfOnlineNum);
              _tmpServer.setOnlineNum(_tmpOnlineNum);
              final String _tmpServerId_2;
              _tmpServerId_2 = _cursor.getString(_cursorIndexOfServerId_2);
              _tmpServer.setServerId(_tmpServerId_2);
              final String _tmpServerName;
              _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
              _tmpServer.setServerName(_tmpServerName);
              final int _tmpServerNo;
              _tmpServerNo = _cursor.getInt(_cursorIndexOfServerNo);
              _tmpServer.setServerNo(_tmpServerNo);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              _tmpServer.setShortName(_tmpShortName);
            }  else  {
              _tmpServer = null;
            }
            // Matches on the name and matches on the id appear once each, since a row is returned
            // once however many conditions it meets.
            _item = new ChatChannel(_tmpChannel,_tmpChannelMember,_tmpServer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, because the query runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list. The only converter used here, Converters, is created by this class with
   * new rather than supplied by the database, so there is nothing for the database to provide.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
