/*
 * Exercises the app database through AppDatabase.getDB under Robolectric. Two tests fake an older
 * nn.db: they build the current schema, lower its stored version and reshape tables, then check
 * that opening through getDB reaches version 109 with the data intact. The other two tests check
 * DAO queries and updates. Blocking calls run on a single worker thread, and LiveData results are
 * read by pumping the main looper.
 */
package com.nn.common.db

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatRoomMember
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.db.table.UserBean
import com.nn.common.net.download.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking

/**
 * nn.db as AppDatabase.getDB opens it, and the DAOs the login, PC time, search, download and game
 * list jobs write and read through.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = Executors.newSingleThreadExecutor()

    // Blocking DAO calls are refused on the main thread, as in the app.
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    /**
     * Observes until the first value arrives, idling the main looper so that values posted to the
     * main thread are delivered. It gives up after five seconds, and an emitted null still counts
     * as a value.
     */
    private fun <T> LiveData<T>.first(): T? {
        val got = ArrayList<T?>()
        val observer = Observer<T> { got.add(it) }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (got.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        assertTrue("no value emitted", got.isNotEmpty())
        return got[0]
    }

    /**
     * Runs before every test; INSTANCE is static, so setting it to null needs no receiver.
     */
    @Before
    fun freshSingleton() {
        // getDB keeps its instance for the process; each test opens this test's own nn.db.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun nnDbFromVersion108OpensValidatedAt109AndKeepsTheUser() {
        // Built without getDB, this creates nn.db at the schema the class declares; the stored
        // version is lowered afterwards so that getDB treats the file as old.
        val old = Room.databaseBuilder(app, AppDatabase::class.java, "nn.db").build()
        io { old.userDao().insert(UserBean(userId = 7, token = "t7")) }
        old.close()
        // Setting the version through SQLiteDatabase changes only the stored number and leaves the
        // tables and rows as Room wrote them. use closes the handle before getDB opens the file.
        SQLiteDatabase.openDatabase(app.getDatabasePath("nn.db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.version = 108 }

        // Room validates every table after the migration; a mismatch throws here.
        val db = AppDatabase.getDB(app)
        // Opening the writable database blocks and runs the migration, so it goes through io.
        assertEquals(109, io { db.openHelper.writableDatabase.version })
        // select gives LiveData, read with first; token t7 from the insert shows that the user row
        // survived.
        assertEquals("t7", db.userDao().select().first()!!.token)
    }

    @Test
    fun nnDbFromVersion107KeepsMessagesAndDownloads() {
        val old = Room.databaseBuilder(app, AppDatabase::class.java, "nn.db").build()
        io { old.downloadDao().insertDownloads(DownloadInfo.createNew(app, "g1", "http://x/g.apk", "com.g")) }
        old.close()
        // messages as 104→105 made it, and no ChatRoomMembers, as a 107 file has them.
        SQLiteDatabase.openDatabase(app.getDatabasePath("nn.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE messages")
            it.execSQL("DROP TABLE ChatRoomMembers")
            it.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, conversationId TEXT, tid INTEGER NOT NULL, " +
                "direction INTEGER, status INTEGER, sessionType INTEGER, clientFileId INTEGER, sliceId INTEGER, sliceEnd INTEGER, " +
                "isDelete INTEGER, msgId TEXT, content TEXT, content_ex TEXT, createTime INTEGER, sendTime INTEGER, updateTime INTEGER, " +
                "readTime INTEGER, fromUid INTEGER, toUid INTEGER, contentType INTEGER, uniqueCode TEXT, note TEXT, subType INTEGER)")
            // The row leaves sendTime and the other optional columns unset, so they hold NULL
            // before the migration.
            it.execSQL("INSERT INTO messages (conversationId, tid, msgId, content) VALUES ('9002', 5, 'm5', 'hello')")
            it.version = 107
        }

        val db = AppDatabase.getDB(app)
        assertEquals(109, io { db.openHelper.writableDatabase.version })
        // The download inserted before the downgrade is still found by its id g1.
        assertEquals(listOf("g1"), io { db.downloadDao().getDownloads().map { it._id } })
        io { db.openHelper.readableDatabase.query("SELECT content, msgId, sendTime FROM messages WHERE tid = 5") }.use {
            assertTrue(it.moveToFirst())
            // sendTime reads back as 0, not null, so after migration the old row holds 0 where it
            // had NULL.
            assertEquals(listOf("hello", "m5", "0"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
    }

    /**
     * runBlocking wraps the test body, and the update below is called on the test thread without
     * io, unlike the insert.
     */
    @Test
    fun memberNicknameChangesOnlyInItsRoom() = runBlocking {
        val dao = AppDatabase.getDB(app).chatRoomMemberDao()
        fun member(channelId: Int) = ChatRoomMember(channelId = channelId, userId = 7, nickName = "Al", noTalkingTime = 0, deviceType = listOf())
        io { dao.insert(listOf(member(1), member(2))) }
        // The arguments here are channel then user, but queryMemberStatusByUserId below takes user
        // then channel.
        dao.updateChatRoomMember(1, 7, "Al in 1")
        assertEquals("Al in 1", dao.queryMemberStatusByUserId(7, 1).first()!!.nickName)
        // User 7 in channel 2 keeps the old nickname, so the update is filtered by both ids.
        assertEquals("Al", dao.queryMemberStatusByUserId(7, 2).first()!!.nickName)
    }

    @Test
    fun downloadStateIsUpdatedAndGamesShowIt() {
        val db = AppDatabase.getDB(app)
        val game = GameBean("g1", 0, "Game", "com.g", "p", "t", 0, 0, 0, null, "http://x/g.apk", "G", 1, 0, 0, null, null)
        val info = DownloadInfo.createNew(app, "g1", "http://x/g.apk", "com.g")
        io {
            db.gameDao().insertGames(game)
            db.downloadDao().insertDownloads(info)
        }
        // A freshly created download is not in getDMData; it appears once its state is set to
        // PAUSE below.
        assertEquals(emptyList<DownloadInfo>(), io { db.downloadDao().getDMData() })

        info._downloadState = DownloadState.PAUSE
        info._progress = 40
        assertEquals(1, io { db.downloadDao().updateDownloadState(info) })
        assertEquals(listOf("g1"), io { db.downloadDao().getDMData().map { it._id } })

        val shown = db.gameDao().loadRecentGames().first()!!.single()
        // The recent game carries the download's state, progress 40 as a Long, and the file name
        // g1_g.apk, which joins the id g1 to the URL's last segment g.apk.
        assertEquals(listOf("Game", DownloadState.PAUSE, 40L, "g1_g.apk"),
            listOf(shown.name, shown._downloadState, shown._progress, shown._fileName))

        io { db.downloadDao().deleteDownloadInfoById("g1") }
        // After deletion by id, getDownloadInfo returns null.
        assertNull(io { db.downloadDao().getDownloadInfo("g1") })
    }
}
