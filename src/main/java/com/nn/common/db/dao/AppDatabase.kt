/*
 * Builds and caches the Room database behind the app's DAOs. getDB returns one shared file, nn.db,
 * and getUserDB returns one file per userId; each instance is held in its own volatile companion
 * field and is created under the companion lock. Both builders register SQL migrations, which Room
 * chains by version number up to 109, and both fall back to recreating every table empty when no
 * chain reaches that version. Most steps change a table by dropping and recreating it, which
 * discards its rows, while the ALTER TABLE steps and the messages copy in 107→108 keep existing
 * rows. Callers get an instance first, then reach each table through the abstract DAO accessors
 * that Room implements.
 */
package com.nn.common.db.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.nn.common.bean.chat.ServerGroupLabelBean
import com.nn.common.db.table.*

@Database(
    entities = [
        BannerBean::class,
        UserBean::class,
        TagBean::class,
        CommunityBean::class,
        LabelBean::class,
        GameBean::class,
        LocalGame::class,
        DownloadInfo::class,
        ThirdBind::class,
        PCUserInfo::class,
        ChatConversationBean::class,
        Friend::class,
        ChatChannel::class,
        ChatMessage::class,
        RemoteKeysEntity::class,
        HistoryBean::class,
        SensitiveWord::class,
        ServerVo::class,
        ServerGroupLabelBean::class,
        ChatRoomMember::class
    ],
    version = 109,
    exportSchema = false
)
/**
 * Room generates the concrete subclass from the entity list and version above. When an entity's
 * columns change, version must rise together with a matching Migration, because Room compares a
 * schema hash stored in the file at open and throws when it differs at the same version. After a
 * migration Room also checks each table against its entity and throws on any difference in column,
 * type, nullability, key or index. With exportSchema = false no schema file is written, so the
 * CREATE statements below are the only record here of each older shape.
 */
abstract class AppDatabase : RoomDatabase() {

    // Holds both cached instances, the two builders and the Migration objects. synchronized(this)
    // inside it locks on this companion object, so getDB and getUserDB share one lock.
    companion object {
        /**
         * Room resolves a bare name like this inside the app's databases directory. The user files
         * from buildUserDatabase sit beside it with the same tables but their own rows.
         */
        private const val DB_NAME = "nn.db"

        /**
         * Double-checked locking. The first read skips the lock once INSTANCE is set. The second
         * read, inside the lock, stops two threads that both saw null from building two instances.
         * The context is used only on the first successful call; later calls return the cached
         * instance and ignore it. build() does not open the file, so the migrations run when the
         * first DAO call reaches the database, not during this call.
         */
        @JvmStatic
        fun getDB(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Uses the same locking as getDB and the same companion lock, so the two builders never
         * run at once. The instance is kept while calls pass the same userId. A call with a
         * different userId builds and caches the file for that userId instead.
         */
        @JvmStatic
        fun getUserDB(context: Context,userId: String): AppDatabase {
            // Fast path without the lock. takeIf keeps the cached instance only when its file name
            // equals the userId plus .db. For userId 42, a cached 42.db is returned, while a
            // cached 7.db gives null and falls through to the locked block.
            return USER_INSTANCE?.takeIf { it.openHelper.databaseName == "$userId.db" } ?: synchronized(this) {
                // Repeats the check inside the lock, because another thread may have built the
                // file for this userId while this one waited. Only a still-missing or differently
                // named instance leads to a new build, which then replaces USER_INSTANCE.
                USER_INSTANCE?.takeIf { it.openHelper.databaseName == "$userId.db" }
                    ?: buildUserDatabase(context,userId).also { USER_INSTANCE = it }
            }
        }

        /**
         * Room chains the registered migrations from the file's version up to 109. When no chain
         * reaches 109 (for example from a file at 103), fallbackToDestructiveMigration
         * drops every table and recreates it from the entities. All local rows in nn.db are then
         * lost, but the open still succeeds. applicationContext keeps the cached singleton from
         * holding on to an Activity.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            // Room stores each migration by its start and end versions and finds the path itself,
            // so the order of this list does not matter; only which version pairs are present
            // decides whether a chain to 109 exists.
            return Room.databaseBuilder(
                context.applicationContext, AppDatabase::class.java, DB_NAME
            )
                .addMigrations(MIGRATION_100_101, MIGRATION_101_102, MIGRATION_102_103, MIGRATION_104_105, MIGRATION_105_106,MIGRATION_106_107,MIGRATION_107_108,MIGRATION_108_109)
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * The file name is the userId followed by ".db", so each userId gets its own file. Only
         * migrations from 105 onward are registered here. A user file below 105 is rebuilt empty by
         * the destructive fallback rather than migrated.
         */
        private fun buildUserDatabase(context: Context, userId: String): AppDatabase {
            // Same entity set and version as nn.db, so each user file holds every table. A userId
            // seen for the first time gets a new file that Room creates directly at 109 from the
            // entities, so no migration runs for it; the chain registered here only matters for a
            // user file written at an earlier version.
            return Room.databaseBuilder(
                context.applicationContext, AppDatabase::class.java, "$userId.db"
            )
                .addMigrations(MIGRATION_105_106,MIGRATION_106_107,MIGRATION_107_108,MIGRATION_108_109)
                .fallbackToDestructiveMigration()
                .build()
        }

        @Volatile
        private var USER_INSTANCE: AppDatabase? = null

        /**
         * Plays the same role for getDB. It is only ever assigned once, inside getDB, so the same
         * instance is returned for the life of the process.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE download_info ADD formatProgress TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE download_info ADD formatSpeed TEXT  DEFAULT NULL")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `third_bind` " +
                            "(`userId` TEXT NOT NULL, " +
                            "`unionId` TEXT NOT NULL, "                +
                            "`openType` TEXT NOT NULL, "               +
                            "`isBind` INTEGER NOT NULL, "              +
                            "PRIMARY KEY(`openType`, `unionId`))"
                )
                database.execSQL("ALTER TABLE users ADD COLUMN provinceId INTEGER")
                database.execSQL("ALTER TABLE users ADD COLUMN cityId INTEGER")
                database.execSQL("ALTER TABLE users ADD COLUMN provinceName TEXT")
                database.execSQL("ALTER TABLE users ADD COLUMN cityName TEXT")
            }
        }

        /**
         * Adds two columns in place, so existing users and games rows are kept, and each new
         * column reads NULL on them.
         */
        private val MIGRATION_100_101 = object : Migration(100, 101) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE users ADD COLUMN signature TEXT")
                database.execSQL("ALTER TABLE games ADD COLUMN subLable INTEGER DEFAULT NULL")
            }
        }

        /**
         * Creates the conversation, friend and channel tables. IF NOT EXISTS leaves a table of the
         * same name untouched, with whatever columns it already had, so this step only shapes
         * tables that were absent at 101.
         */
        private val MIGRATION_101_102 = object : Migration(101, 102) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `conversation` " +
                            "(`isTop` INTEGER NOT NULL, " +
                            "`topTime` INTEGER NOT NULL, "                +
                            "`isNotNotify` INTEGER NOT NULL, "            +
                            "`conversationId` TEXT NOT NULL, "            +
                            "`conversationType` INTEGER NOT NULL, "       +
                            "`lastMessageContent` TEXT NOT NULL, "        +
                            "`lastMessageId` INTEGER NOT NULL, "          +
                            "`status` INTEGER, "                            +
                            "`unreadCount` INTEGER, "                       +
                            "`channelId` INTEGER, "                         +
                            "`channelImgUrl` TEXT, "                        +
                            "`channelName` TEXT, "                          +
                            "`channelNo` TEXT, "                            +
                            "`channelType` INTEGER, "                       +
                            "`enterType` INTEGER, "                         +
                            "`isShutup` INTEGER, "                          +
                            "`joinType` INTEGER, "                          +
                            "`members` INTEGER, "                           +
                            "`senderUid` INTEGER, "                         +
                            "`friendUid` INTEGER, "                         +
                            "`nickName` TEXT, "                             +
                            "`nnNumber` INTEGER, "                          +
                            "`owner` INTEGER, "                             +
                            "`userUrlNn` TEXT, "                            +
                            "`sex` TEXT, "                                  +
                            "`userId` INTEGER, "                            +
                            "`on` INTEGER, "                                +
                            "PRIMARY KEY(`conversationId`))"
                )

                // pinyin exists in friend only at this version; 102→103 recreates friend without
                // it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `friend` " +
                            "(`isNotDisturb` INTEGER NOT NULL, " +
                            "`pinyin` TEXT NOT NULL, "          +
                            "`alias` TEXT, "                    +
                            "`extra` TEXT, "                    +
                            "`friendUid` INTEGER, "             +
                            "`onlineDeveceTypes` TEXT, "        +
                            "`onlineStatus` INTEGER, "          +
                            "`status` INTEGER NOT NULL, "       +
                            "`user_id` INTEGER NOT NULL, "      +
                            "`nickName` TEXT, "                 +
                            "`nnNumber` INTEGER, "              +
                            "`sex` TEXT, "                      +
                            "`userId` INTEGER, "                +
                            "`userUrlNn` TEXT, "                +
                            "`signature` TEXT NOT NULL, "       +
                            "PRIMARY KEY(`friendUid`))"
                )

                // channel holds channel, member and server fields in one flat row keyed by
                // channelId. The 102→103, 106→107 and 107→108 steps each rebuild this table rather
                // than alter it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `channel` " +
                            "(`channelId` TEXT NOT NULL, " +
                            "`channelImgUrl` TEXT NOT NULL, "     +
                            "`channelName` TEXT NOT NULL, "       +
                            "`channelNo` INTEGER NOT NULL, "      +
                            "`channelType` INTEGER NOT NULL, "    +
                            "`createTime` TEXT NOT NULL, "        +
                            "`enterType` INTEGER NOT NULL, "      +
                            "`gameId` TEXT NOT NULL, "            +
                            "`isShutup` INTEGER NOT NULL, "       +
                            "`joinType` INTEGER NOT NULL, "       +
                            "`labels` TEXT, "            +
                            "`members` INTEGER NOT NULL, "        +
                            "`onlineInfo` TEXT, "           +
                            "`serverId` TEXT NOT NULL, "           +
                            "`channel_id` TEXT, "           +
                            "`channelMemberId` TEXT, "      +
                            "`channelNickName` TEXT, "      +
                            "`create_time_cm` TEXT, "        +
                            "`nickName` TEXT, "             +
                            "`nnNumber` INTEGER, "            +
                            "`roldId` INTEGER, "             +
                            "`server_id_cm` TEXT, "         +
                            "`sex` TEXT, "                  +
                            "`userId` INTEGER, "            +
                            "`userUrlNn` TEXT, "            +
                            "`backColor` TEXT NOT NULL, "   +
                            "`backImgUrl` TEXT NOT NULL, "  +
                            "`coverImgUrl` TEXT NOT NULL, " +
                            "`createSysUser` TEXT NOT NULL, " +
                            "`create_time_sv` TEXT NOT NULL, " +
                            "`fontColor` TEXT NOT NULL, " +
                            "`game_id_sv` TEXT NOT NULL, " +
                            "`gameTags` TEXT, " +
                            "`headImgUrl` TEXT NOT NULL, " +
                            "`labelIds` TEXT, " +
                            "`labels_sv` TEXT, " +
                            "`letter` TEXT NOT NULL, " +
                            "`members_sv` INTEGER NOT NULL, " +
                            "`onlineNum` INTEGER NOT NULL, " +
                            "`server_id_sv` TEXT NOT NULL, " +
                            "`serverName` TEXT NOT NULL, " +
                            "`serverNo` INTEGER NOT NULL, " +
                            "`shortName` TEXT NOT NULL, " +

                            "PRIMARY KEY(`channelId`))"
                )
            }
        }

        /**
         * Rebuilds friend and channel from scratch, so every friend and channel row in the file is
         * lost. friend loses pinyin and gains roldId, cityId and provinceId.
         */
        private val MIGRATION_102_103 = object : Migration(102, 103) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The drops must come first. Otherwise CREATE TABLE IF NOT EXISTS would find the
                // old tables and keep their old columns.
                database.execSQL("DROP TABLE IF EXISTS `friend`")
                database.execSQL("DROP TABLE IF EXISTS `channel`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `friend` " +
                            "(`isNotDisturb` INTEGER NOT NULL, " +
                            "`alias` TEXT, "                    +
                            "`extra` TEXT, "                    +
                            "`friendUid` INTEGER, "             +
                            "`onlineDeveceTypes` TEXT, "        +
                            "`onlineStatus` INTEGER, "          +
                            "`status` INTEGER NOT NULL, "       +
                            "`user_id` INTEGER NOT NULL, "      +
                            "`nickName` TEXT, "                 +
                            "`nnNumber` INTEGER, "              +
                            "`sex` TEXT, "                      +
                            "`userId` INTEGER, "                +
                            "`userUrlNn` TEXT, "                +
                            "`signature` TEXT NOT NULL, "       +
                            "`roldId` INTEGER, "                +
                            "`cityId` INTEGER, "                +
                            "`provinceId` INTEGER, "            +
                            "PRIMARY KEY(`friendUid`))"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `channel` " +
                            "(`channelId` TEXT NOT NULL, " +
                            "`channelImgUrl` TEXT NOT NULL, "     +
                            "`channelName` TEXT NOT NULL, "       +
                            "`channelNo` INTEGER NOT NULL, "      +
                            "`channelType` INTEGER NOT NULL, "    +
                            "`createTime` TEXT NOT NULL, "        +
                            "`enterType` INTEGER NOT NULL, "      +
                            "`gameId` TEXT NOT NULL, "            +
                            "`isShutup` INTEGER NOT NULL, "       +
                            "`joinType` INTEGER NOT NULL, "       +
                            "`labels` TEXT, "            +
                            "`members` INTEGER NOT NULL, "        +
                            "`membersList` TEXT, "           + // 新增的字段
                            "`onlineInfo` TEXT, "           +
                            "`serverId` TEXT NOT NULL, "           +
                            "`sexTotals` TEXT, "            +  // 新增的字段
                            "`channel_id` TEXT, "           +
                            "`channelMemberId` TEXT, "      +
                            "`channelNickName` TEXT, "      +
                            "`create_time_cm` TEXT, "        +
                            "`nickName` TEXT, "             +
                            "`nnNumber` INTEGER, "            +
                            "`roldId` INTEGER, "             +
                            "`server_id_cm` TEXT, "         +
                            "`sex` TEXT, "                  +
                            "`userId` INTEGER, "            +
                            "`userUrlNn` TEXT, "            +
                            "`backColor` TEXT NOT NULL, "   +
                            "`backImgUrl` TEXT NOT NULL, "  +
                            "`coverImgUrl` TEXT NOT NULL, " +
                            "`createSysUser` TEXT NOT NULL, " +
                            "`create_time_sv` TEXT NOT NULL, " +
                            "`fontColor` TEXT NOT NULL, " +
                            "`game_id_sv` TEXT NOT NULL, " +
                            "`gameTags` TEXT, " +
                            "`headImgUrl` TEXT NOT NULL, " +
                            "`labelIds` TEXT, " +
                            "`labels_sv` TEXT, " +
                            "`letter` TEXT NOT NULL, " +
                            "`members_sv` INTEGER NOT NULL, " +
                            "`onlineNum` INTEGER NOT NULL, " +
                            "`server_id_sv` TEXT NOT NULL, " +
                            "`serverName` TEXT NOT NULL, " +
                            "`serverNo` INTEGER NOT NULL, " +
                            "`shortName` TEXT NOT NULL, " +
                            "PRIMARY KEY(`channelId`))"
                )

            }
        }

        /**
         * Runs on a file at 104. conversation gains createTime in place, and messages and
         * sensitive_words are created if absent.
         */
        private val MIGRATION_104_105 = object : Migration(104, 105) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 0 fills createTime with 0 on every existing conversation row instead of
                // NULL. These values do not survive 105→106, which recreates the table.
                database.execSQL("ALTER TABLE conversation ADD COLUMN createTime INTEGER DEFAULT 0")
                // Only id and tid are NOT NULL here, so every other column may hold NULL, which
                // 107→108 later replaces with 0 or ''. AUTOINCREMENT keeps SQLite from reusing the
                // id of a deleted row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`conversationId` TEXT , " +
                            "`tid` INTEGER NOT NULL, " +
                            "`direction` INTEGER , " +
                            "`status` INTEGER, " +
                            "`sessionType` INTEGER, " +
                            "`clientFileId` INTEGER , " +
                            "`sliceId` INTEGER , " +
                            "`sliceEnd` INTEGER , " +
                            "`isDelete` INTEGER, " +
                            "`msgId` TEXT , " +
                            "`content` TEXT , " +
                            "`content_ex` TEXT , " +
                            "`createTime` INTEGER, " +
                            "`sendTime` INTEGER , " +
                            "`updateTime` INTEGER, " +
                            "`readTime` INTEGER , " +
                            "`fromUid` INTEGER , " +
                            "`toUid` INTEGER , " +
                            "`contentType` INTEGER , " +
                            "`uniqueCode` TEXT, " +
                            "`note` TEXT , " +
                            "`subType` INTEGER )"
                )
                // This first sensitive_words has no primary key and an INTEGER content column.
                // 107→108 drops it and recreates it with id as the key and TEXT content.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sensitive_words` (`id` INTEGER NOT NULL, " +
                            "`type` INTEGER , " +
                            "`createTime` TEXT , " +
                            "`content` INTEGER)"
                )



            }
        }

        /**
         * Drops friend and conversation, so every friend and conversation row is lost, including
         * the createTime values filled by 104→105. conversation no longer has isNotNotify, and its
         * createTime has no default, so every insert from here on must supply it.
         */
        private val MIGRATION_105_106 = object : Migration(105, 106) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `friend`")
                database.execSQL("DROP TABLE IF EXISTS `conversation`")
                // conversationId stays the only key. ChatConversationDao inserts with REPLACE, so
                // a row arriving with a stored conversationId replaces that whole row.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `conversation` " +
                            "(`isTop` INTEGER NOT NULL, " +
                            "`topTime` INTEGER NOT NULL, "                +
                            "`conversationId` TEXT NOT NULL, "            +
                            "`conversationType` INTEGER NOT NULL, "       +
                            "`lastMessageContent` TEXT NOT NULL, "        +
                            "`lastMessageId` INTEGER NOT NULL, "          +
                            "`status` INTEGER, "                            +
                            "`unreadCount` INTEGER, "                       +
                            "`channelId` INTEGER, "                         +
                            "`channelImgUrl` TEXT, "                        +
                            "`channelName` TEXT, "                          +
                            "`channelNo` TEXT, "                            +
                            "`channelType` INTEGER, "                       +
                            "`enterType` INTEGER, "                         +
                            "`isShutup` INTEGER, "                          +
                            "`joinType` INTEGER, "                          +
                            "`members` INTEGER, "                           +
                            "`senderUid` INTEGER, "                         +
                            "`friendUid` INTEGER, "                         +
                            "`nickName` TEXT, "                             +
                            "`nnNumber` INTEGER, "                          +
                            "`owner` INTEGER, "                             +
                            "`userUrlNn` TEXT, "                            +
                            "`sex` TEXT, "                                  +
                            "`userId` INTEGER, "                            +
                            "`alias` TEXT, "                                +  // 新增的字段
                            "`on` INTEGER, "                                +
                            "`createTime` INTEGER NOT NULL, "               +  // 新增的字段
                            "`updateTime` INTEGER, "                        +  // 新增的字段
                            "PRIMARY KEY(`conversationId`))"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `friend` " +
                            "(`isNotDisturb` INTEGER NOT NULL, " +
                            "`alias` TEXT, "                    +
                            "`extra` TEXT, "                    +
                            "`friendUid` INTEGER NOT NULL, "    +  // 修改的字段
                            "`onlineDeveceTypes` TEXT, "        +
                            "`onlineStatus` INTEGER, "          +
                            "`status` INTEGER NOT NULL, "       +
                            "`user_id` INTEGER NOT NULL, "      +
                            "`nickName` TEXT, "                 +
                            "`nnNumber` INTEGER, "              +
                            "`sex` TEXT, "                      +
                            "`userId` INTEGER, "                +
                            "`userUrlNn` TEXT, "                +
                            "`signature` TEXT NOT NULL, "       +
                            "`roldId` INTEGER, "                +
                            "`cityId` INTEGER, "                +
                            "`provinceId` INTEGER, "            +
                            "PRIMARY KEY(`friendUid`))"
                )

            }
        }

        /**
         * Rebuilds channel, discarding its rows, and creates server and server_group_label if they
         * are absent.
         */
        private val MIGRATION_106_107 = object : Migration(106, 107) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `channel`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `channel` " +
                            "(`channelId` TEXT NOT NULL, " +
                            "`channelImgUrl` TEXT NOT NULL, "     +
                            "`channelName` TEXT NOT NULL, "       +
                            "`channelNo` INTEGER NOT NULL, "      +
                            "`channelType` INTEGER NOT NULL, "    +
                            "`createTime` TEXT NOT NULL, "        +
                            "`enterType` INTEGER NOT NULL, "      +
                            "`gameId` TEXT NOT NULL, "            +
                            "`isShutup` INTEGER NOT NULL, "       +
                            "`joinType` INTEGER NOT NULL, "       +
                            "`labels` TEXT, "            +
                            "`members` INTEGER NOT NULL, "        +
                            "`membersList` TEXT, "           +
                            "`onlineInfo` TEXT, "           +
                            "`serverId` TEXT NOT NULL, "           +
                            "`sexTotals` TEXT, "            +
                            "`channel_id` TEXT, "           +
                            "`channelMemberId` TEXT, "      +
                            "`channelNickName` TEXT, "      +
                            "`create_time_cm` TEXT, "        +
                            "`nickName` TEXT, "             +
                            "`nnNumber` INTEGER, "            +
                            "`roldId` INTEGER, "             +
                            "`server_id_cm` TEXT, "         +
                            "`sex` TEXT, "                  +
                            "`userId` INTEGER, "            +
                            "`userUrlNn` TEXT, "            +
                            "`status` INTEGER, "            +  // 新增的字段
                            "`backColor` TEXT NOT NULL, "   +
                            "`backImgUrl` TEXT NOT NULL, "  +
                            "`coverImgUrl` TEXT NOT NULL, " +
                            "`createSysUser` TEXT NOT NULL, " +
                            "`create_time_sv` TEXT NOT NULL, " +
                            "`fontColor` TEXT NOT NULL, " +
                            "`game_id_sv` TEXT NOT NULL, " +
                            "`gameTags` TEXT, " +
                            "`headImgUrl` TEXT NOT NULL, " +
                            "`labelIds` TEXT, " +
                            "`labels_sv` TEXT, " +
                            "`letter` TEXT NOT NULL, " +
                            "`members_sv` INTEGER NOT NULL, " +
                            "`onlineNum` INTEGER NOT NULL, " +
                            "`server_id_sv` TEXT NOT NULL, " +
                            "`serverName` TEXT NOT NULL, " +
                            "`serverNo` INTEGER NOT NULL, " +
                            "`shortName` TEXT NOT NULL, " +
                            "PRIMARY KEY(`channelId`))"
                )



                // server repeats the server columns of channel under the same names and is keyed
                // by server_id_sv, so one row stands for each server id however many channel rows
                // carry the same fields.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `server` " +
                            "(`backColor` TEXT NOT NULL, " +
                            "`backImgUrl` TEXT NOT NULL, "     +
                            "`coverImgUrl` TEXT NOT NULL, "       +
                            "`createSysUser` TEXT NOT NULL, "      +
                            "`create_time_sv` TEXT NOT NULL, "    +
                            "`fontColor` TEXT NOT NULL, "        +
                            "`game_id_sv` TEXT NOT NULL, "      +
                            "`gameTags` TEXT, "             +
                            "`headImgUrl` TEXT NOT NULL, "       +
                            "`labelIds` TEXT, "            +
                            "`labels_sv` TEXT, "           +
                            "`letter` TEXT NOT NULL, "        +
                            "`members_sv` INTEGER NOT NULL, "         +
                            "`onlineNum` INTEGER NOT NULL, "           +
                            "`server_id_sv` TEXT NOT NULL, "           +
                            "`serverName` TEXT NOT NULL, "           +
                            "`serverNo` INTEGER NOT NULL, "           +
                            "`shortName` TEXT NOT NULL, "           +
                            "PRIMARY KEY(`server_id_sv`))"
                )



                // Keyed by gameLabelId. Every column is NOT NULL, so each inserted row needs a
                // value for all of them, childList included.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `server_group_label` " +
                            "(`childList` TEXT NOT NULL, " +
                            "`createTime` TEXT NOT NULL, "     +
                            "`gameLabel` TEXT NOT NULL, "       +
                            "`gameLabelId` INTEGER NOT NULL, "      +
                            "`grade` INTEGER NOT NULL, "    +
                            "`imgUrl` TEXT NOT NULL, "        +
                            "`labelType` INTEGER NOT NULL, "      +
                            "`sort` INTEGER NOT NULL, "            +
                            "`status` INTEGER NOT NULL, "       +
                            "PRIMARY KEY(`gameLabelId`))"
                )



            }
        }

        /**
         * Brings a 107 file to the shape that 108→109 starts from. channel takes gameTagStr and
         * labelsStr in place of gameTags, labelIds and labels_sv, and sensitive_words takes a key
         * and TEXT content; both hold server lists and are rebuilt empty. messages gains cmdInChat
         * and NOT NULL columns: its rows are copied into the new table, a NULL taking 0 or '', and
         * a row whose msgId or tid repeats an earlier one is skipped. ChatRoomMembers is created.
         */
        private val MIGRATION_107_108 = object : Migration(107, 108) {
            // Traced on one 107 messages row with msgId 'm1', tid 9, content NULL and status NULL:
            // it arrives in the new table with content '', status 0, cmdInChat 0, tid 9 and its
            // old id. The steps run in the order written, with channel and sensitive_words rebuilt
            // before messages is moved.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `channel`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `channel` " +
                            "(`channelId` TEXT NOT NULL, " +
                            "`channelImgUrl` TEXT NOT NULL, " +
                            "`channelName` TEXT NOT NULL, " +
                            "`channelNo` INTEGER NOT NULL, " +
                            "`channelType` INTEGER NOT NULL, " +
                            "`createTime` TEXT NOT NULL, " +
                            "`enterType` INTEGER NOT NULL, " +
                            "`gameId` TEXT NOT NULL, " +
                            "`isShutup` INTEGER NOT NULL, " +
                            "`joinType` INTEGER NOT NULL, " +
                            "`labels` TEXT, " +
                            "`members` INTEGER NOT NULL, " +
                            "`membersList` TEXT, " +
                            "`onlineInfo` TEXT, " +
                            "`serverId` TEXT NOT NULL, " +
                            "`sexTotals` TEXT, " +
                            "`channel_id` TEXT, " +
                            "`channelMemberId` TEXT, " +
                            "`channelNickName` TEXT, " +
                            "`create_time_cm` TEXT, " +
                            "`nickName` TEXT, " +
                            "`nnNumber` INTEGER, " +
                            "`roldId` INTEGER, " +
                            "`server_id_cm` TEXT, " +
                            "`sex` TEXT, " +
                            "`userId` INTEGER, " +
                            "`userUrlNn` TEXT, " +
                            "`status` INTEGER, " +
                            "`gameTagStr` TEXT NOT NULL, " +
                            "`labelsStr` TEXT NOT NULL, " +
                            "`backColor` TEXT NOT NULL, " +
                            "`backImgUrl` TEXT NOT NULL, " +
                            "`coverImgUrl` TEXT NOT NULL, " +
                            "`createSysUser` TEXT NOT NULL, " +
                            "`create_time_sv` TEXT NOT NULL, " +
                            "`fontColor` TEXT NOT NULL, " +
                            "`game_id_sv` TEXT NOT NULL, " +
                            "`headImgUrl` TEXT NOT NULL, " +
                            "`letter` TEXT NOT NULL, " +
                            "`members_sv` INTEGER NOT NULL, " +
                            "`onlineNum` INTEGER NOT NULL, " +
                            "`server_id_sv` TEXT NOT NULL, " +
                            "`serverName` TEXT NOT NULL, " +
                            "`serverNo` INTEGER NOT NULL, " +
                            "`shortName` TEXT NOT NULL, " +
                            "PRIMARY KEY(`channelId`))"
                )
                database.execSQL("DROP TABLE IF EXISTS `sensitive_words`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sensitive_words` " +
                            "(`id` INTEGER NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`createTime` TEXT NOT NULL, " +
                            "`content` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // A new table is needed because SQLite's ALTER TABLE cannot make an existing
                // column NOT NULL or add a NOT NULL column without a default. Creating, copying,
                // dropping and renaming is the way round that.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `messages_new` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`conversationId` TEXT NOT NULL, " +
                            "`tid` INTEGER NOT NULL, " +
                            "`direction` INTEGER NOT NULL, " +
                            "`status` INTEGER NOT NULL, " +
                            "`sessionType` INTEGER NOT NULL, " +
                            "`clientFileId` INTEGER NOT NULL, " +
                            "`sliceId` INTEGER NOT NULL, " +
                            "`sliceEnd` INTEGER NOT NULL, " +
                            "`isDelete` INTEGER NOT NULL, " +
                            "`msgId` TEXT NOT NULL, " +
                            "`content` TEXT NOT NULL, " +
                            "`content_ex` TEXT NOT NULL, " +
                            "`createTime` INTEGER NOT NULL, " +
                            "`sendTime` INTEGER NOT NULL, " +
                            "`updateTime` INTEGER NOT NULL, " +
                            "`readTime` INTEGER NOT NULL, " +
                            "`fromUid` INTEGER NOT NULL, " +
                            "`toUid` INTEGER NOT NULL, " +
                            "`contentType` INTEGER NOT NULL, " +
                            "`cmdInChat` INTEGER NOT NULL, " +
                            "`uniqueCode` TEXT NOT NULL, " +
                            "`note` TEXT NOT NULL, " +
                            "`subType` INTEGER NOT NULL)"
                )
                // The index names use messages, not messages_new. SQLite keeps indexes attached to
                // the table through RENAME, so after the rename these names match what Room
                // expects for the messages table.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_fromUid` ON `messages_new` (`fromUid`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_toUid` ON `messages_new` (`toUid`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_sessionType` ON `messages_new` (`sessionType`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_subType` ON `messages_new` (`subType`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_status` ON `messages_new` (`status`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_isDelete` ON `messages_new` (`isDelete`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_direction` ON `messages_new` (`direction`)")
                // The unique indexes on msgId and tid are created before the copy so that INSERT
                // OR IGNORE skips clashing rows. If they were created after it, one duplicate
                // would make CREATE UNIQUE INDEX fail and abort the migration.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_msgId` ON `messages_new` (`msgId`)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_tid` ON `messages_new` (`tid`)")
                // IFNULL maps NULL to '' or 0. Two old rows with a NULL msgId therefore both
                // become '', and with the unique index only the first one copied survives. id is
                // copied as it is, so surviving rows keep their ids.
                database.execSQL(
                    "INSERT OR IGNORE INTO `messages_new` (`id`, `conversationId`, `tid`, `direction`, `status`, `sessionType`, `clientFileId`, `sliceId`, `sliceEnd`, `isDelete`, `msgId`, `content`, `content_ex`, `createTime`, `sendTime`, `updateTime`, `readTime`, `fromUid`, `toUid`, `contentType`, `cmdInChat`, `uniqueCode`, `note`, `subType`) " +
                            "SELECT `id`, IFNULL(`conversationId`, ''), `tid`, IFNULL(`direction`, 0), IFNULL(`status`, 0), IFNULL(`sessionType`, 0), IFNULL(`clientFileId`, 0), IFNULL(`sliceId`, 0), IFNULL(`sliceEnd`, 0), IFNULL(`isDelete`, 0), IFNULL(`msgId`, ''), IFNULL(`content`, ''), IFNULL(`content_ex`, ''), IFNULL(`createTime`, 0), IFNULL(`sendTime`, 0), IFNULL(`updateTime`, 0), IFNULL(`readTime`, 0), IFNULL(`fromUid`, 0), IFNULL(`toUid`, 0), IFNULL(`contentType`, 0), 0, IFNULL(`uniqueCode`, ''), IFNULL(`note`, ''), IFNULL(`subType`, 0) FROM `messages`"
                )
                // Dropped only after the copy, and before the rename, because the name messages
                // must be free for it.
                database.execSQL("DROP TABLE `messages`")
                database.execSQL("ALTER TABLE `messages_new` RENAME TO `messages`")
                // ChatRoomMembers uses an autoincrement id as its key with no uniqueness on
                // channelId and userId, so the same pair can appear in several rows.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ChatRoomMembers` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`signature` TEXT NOT NULL, " +
                            "`roldId` INTEGER, " +
                            "`cityId` INTEGER, " +
                            "`provinceId` INTEGER, " +
                            "`channelId` INTEGER NOT NULL, " +
                            "`channelMemberId` TEXT, " +
                            "`channelNickName` TEXT, " +
                            "`userId` INTEGER NOT NULL, " +
                            "`userUrlNn` TEXT, " +
                            "`nickName` TEXT NOT NULL, " +
                            "`sex` TEXT, " +
                            "`nnNumber` INTEGER, " +
                            "`roleId` INTEGER, " +
                            "`serverId` TEXT, " +
                            "`createTime` TEXT, " +
                            "`isGuest` INTEGER NOT NULL, " +
                            "`noTalkingTime` INTEGER NOT NULL, " +
                            "`deviceType` TEXT NOT NULL)"
                )
                // These two indexes serve lookups by channel and by user. Their names follow
                // Room's index_<table>_<column> form, which its post-migration check compares.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatRoomMembers_channelId` ON `ChatRoomMembers` (`channelId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatRoomMembers_userId` ON `ChatRoomMembers` (`userId`)")
            }
        }

        /**
         * server is rebuilt. gameTags, labelIds and labels_sv go away, and gameTagStr and
         * labelsStr arrive as NOT NULL columns, which ALTER TABLE cannot add without a default.
         * Every server row is discarded.
         */
        private val MIGRATION_108_109 = object : Migration(108, 109) {
            // Since 106→107 created server with gameTags, labelIds and labels_sv, and 107→108 left
            // server alone, this is the step that brings server to the shape used at 109.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The drop is needed because the CREATE below uses IF NOT EXISTS and would
                // otherwise keep the 108 columns.
                database.execSQL("DROP TABLE IF EXISTS `server`")
                // gameTagStr and labelsStr come first in this column list. Room's check compares
                // columns by name, so their position in the table does not matter.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `server` " +
                            "(`gameTagStr` TEXT NOT NULL, " +
                            "`labelsStr` TEXT NOT NULL, "     +
                            "`backColor` TEXT NOT NULL, " +
                            "`backImgUrl` TEXT NOT NULL, "     +
                            "`coverImgUrl` TEXT NOT NULL, "       +
                            "`createSysUser` TEXT NOT NULL, "      +
                            "`create_time_sv` TEXT NOT NULL, "    +
                            "`fontColor` TEXT NOT NULL, "        +
                            "`game_id_sv` TEXT NOT NULL, "      +
                            "`headImgUrl` TEXT NOT NULL, "       +
                            "`letter` TEXT NOT NULL, "        +
                            "`members_sv` INTEGER NOT NULL, "         +
                            "`onlineNum` INTEGER NOT NULL, "           +
                            "`server_id_sv` TEXT NOT NULL, "           +
                            "`serverName` TEXT NOT NULL, "           +
                            "`serverNo` INTEGER NOT NULL, "           +
                            "`shortName` TEXT NOT NULL, "           +
                            "PRIMARY KEY(`server_id_sv`))"
                )


            }
        }

    }

    // Room generates the body of each accessor. A DAO works only on the file of the instance it
    // came from, so one taken from getUserDB reads and writes that userId's file, not nn.db.
    abstract fun messageDao(): MessageDao

    abstract fun gameDao(): GameDao

    abstract fun userDao(): UserDao

    abstract fun communityDao(): CommunityDao

    abstract fun localGameDao(): LocalGameDao

    abstract fun thirdBindDao(): ThirdBindDao

    abstract fun downloadDao(): DownloadDao

    abstract fun bannerDao(): BannerDao

    abstract fun historyDao(): HistoryDao

    abstract fun remoteKeysDao(): RemoteKeysDao

    abstract fun pcUserInfoDao(): PCUserInfoDao

    abstract fun conversationDao(): ChatConversationDao

    abstract fun chatRoomMemberDao(): ChatRoomMemberDao

    abstract fun friendDao(): ChatFriendDao

    abstract fun channelDao(): ChatChannelDao

    abstract fun serverDao(): ServerDao

    abstract fun tagDao(): TagDao

    abstract fun serverGroupLabelDao(): ServerGroupLabelDao

    abstract fun sensitiveWordDao(): SensitiveWordDao

}
