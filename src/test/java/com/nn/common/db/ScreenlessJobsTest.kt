/*
 * Drives view models and repositories straight against Room and a stub HTTP server, with no
 * activity on screen. Each test starts with a fresh server and user 10001 signed in; login swaps
 * TEMP_TOKEN for a server-issued token to act as another account mid-test, and stop clears that
 * token and the nn.host property again. Results are read three ways: LiveData polled by await
 * while the Robolectric main looper is idled, paging flows drained by items into the list a screen
 * would show, and tables queried as strings through rows.
 */
package com.nn.common.db

import android.annotation.SuppressLint
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.repository.IMChannelRepository
import com.nn.common.db.repository.IMConversationRepository
import com.nn.common.db.repository.IMFriendRepository
import com.nn.common.db.repository.IMSettingRepository
import com.nn.common.db.repository.MessageRepository
import com.nn.common.db.repository.MoreRepository
import com.nn.common.db.repository.SensitiveWordRepository
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.DownloadTaskViewModel
import com.nn.common.db.viewmodel.IMChannelViewModel
import com.nn.common.db.viewmodel.IMConversationViewModel
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.db.viewmodel.MemberModel
import com.nn.common.db.viewmodel.MessageViewModel
import com.nn.common.db.viewmodel.MoreViewModel
import com.nn.common.net.download.DownloadState
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.nn.nnstore.stubServer
import stubs.server.StubServer
import java.io.File
import androidx.databinding.Observable
import com.nn.common.BR
import com.nn.common.db.viewmodel.ProfileViewModel
import java.net.URL

/** The data-layer calls no screen of this tree makes, through their view models, Room and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreenlessJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * A getter, not a stored value, so every use goes through AppDatabase.getDB(app) again.
     */
    private val db get() = AppDatabase.getDB(app)
    /**
     * The two account ids the tests switch between with login; 10001 is the one signed in by
     * start.
     */
    private val alice = 10001
    private val bob = 10002

    @Before
    fun start() {
        server = stubServer()
        // Every test begins as user 10001, so calls made before any login act for that account.
        login(alice)
    }

    @After
    fun stop() {
        System.clearProperty("nn.host")
        // runCatching lets teardown pass when a test has already stopped the server itself, as
        // sensitiveWordsFilteredAfterRestart does.
        runCatching { server.stop() }
        // Resetting the token keeps the next test from starting as the last account used here.
        TEMP_TOKEN = ""
    }

    private fun login(userId: Int) {
        // The token comes from the server's own state, so requests made after this call are
        // accepted as that user.
        TEMP_TOKEN = server.state().issueToken(userId)
    }

    /**
     * Polls every 20 ms until done() holds or ms runs out, about 500 rounds at the default 10 000
     * ms. Idling the main looper each round delivers posted LiveData values and main-dispatcher
     * work, which would otherwise never run under Robolectric. done() is checked once more at the
     * end, so a condition met right at the deadline still counts.
     */
    private fun await(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Runs on Dispatchers.IO because Room rejects queries on the main thread. Every column is read
     * with getString, so counts and ids come back as text, such as "3".
     */
    private fun rows(sql: String, vararg args: Any): List<List<String?>> = runBlocking(Dispatchers.IO) {
        db.query(sql, args).use { c -> List(c.count) { c.moveToPosition(it); List(c.columnCount) { i -> c.getString(i) } } }
    }

    /** The items a list screen would show for the paging flow, once at least [count] arrived. */
    private fun <T : Any> items(flow: Flow<PagingData<T>>, count: Int): List<T> {
        // Items match only when they are the same instance, contents by equals; the update
        // callbacks are empty because only the final snapshot is read.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        val scope = MainScope()
        // collectLatest hands each newer PagingData to the differ and drops work on the older one.
        scope.launch { flow.collectLatest { differ.submitData(it) } }
        await { differ.itemCount >= count }
        // Once count items are present, a further 200 ms and idle let pending pages land before
        // the snapshot is taken.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling stops the collection so it cannot keep running into later tests.
        scope.cancel()
        return differ.snapshot().items
    }

    @Test
    fun joinGroupOnApprovalThenPageItsMessagesIntoRoom() = runBlocking {
        val channels = IMChannelViewModel(IMChannelRepository(db))
        val found = items(channels.getGroupOrChannelSearchResult("ranked", "6", 0), 1)
        assertEquals(listOf("KV ranked team-up"), found.map { it.channel.channelName })
        val groupId = found[0].channel.channelId
        // The join request goes out as user 10001 with its reason text, which the owner later
        // reads back as applyInfo.
        assertEquals(Status.SUCCESS, channels.applyJoinGroupOrChannel(groupId, "$alice", "Alice from KV").status)

        login(bob)   // the owner approves from the group notices
        val owner = IMChannelViewModel(IMChannelRepository(db))
        // Loads the join notices into groupNotice; the single notice found there is the request
        // sent above.
        owner.applyList(bob)
        assertTrue(await { owner.groupNotice.value != null })
        val notice = owner.groupNotice.value!!.retData!!.single()
        assertEquals(alice, notice.applyUserId)
        assertEquals("Alice from KV", notice.applyInfo)
        assertEquals(Status.SUCCESS, owner.applyAgree(notice.dbId, groupId, bob).status)
        // Once agreed, the same notice cannot also be ignored, so the second decision is refused.
        assertEquals(Status.ERROR, owner.applyIgnored(notice.dbId, groupId, bob).status)

        login(alice)
        // Refreshing the groups is what stores the new membership in Room, read back through
        // queryChannelByChannelId.
        channels.getGroup()
        assertTrue(await { channels.finishRefresh.value == true })
        assertEquals(alice, channels.queryChannelByChannelId(groupId)!!.channelMember!!.userId)

        val messages = items(MessageViewModel(MessageRepository.getInstance(db))
            .loadGroupMessageList(groupId.toInt(), 0, true, 20), 3)
        assertEquals(listOf("Lobby code in five minutes", "Need a support main", "Ranked tonight at 9?"), messages.map { it.content })
        // All three group messages were written to the messages table; the row compares their
        // count, 3, and their smallest status, 2.
        assertEquals(listOf(listOf("3", "2")), rows("SELECT count(*), min(status) FROM messages WHERE sessionType = 2 AND toUid = ?", groupId))
    }

    @Test
    fun conversationsCountUnreadUntilRead() = runBlocking {
        val vm = IMConversationViewModel(IMConversationRepository(db))
        // Reads one conversation row: index 0 is the unread count, 1 the last message text, 2 the
        // last message id used as the read marker.
        fun unread() = rows("SELECT unreadCount, lastMessageContent, lastMessageId FROM conversation WHERE conversationId = '9002'").single()
        vm.getConversation()
        assertTrue(await { vm.finishRefresh.value == true })
        assertEquals(listOf("2", "New hero: Frost Warden"), unread().take(2))
        assertEquals(1, rows("SELECT * FROM conversation WHERE conversationType = 1").size)

        // Marks the group read up to its last message id.
        assertEquals(Status.SUCCESS, vm.groupChatAllMsgRead(9002, alice, unread()[2]!!.toLong())!!.status)
        // Resetting the flag makes the next await wait for this refresh rather than pass on the
        // earlier true.
        vm.finishRefresh.value = false
        vm.getConversation()
        assertTrue(await { vm.finishRefresh.value == true })
        assertEquals("0", unread()[0])
    }

    @Test
    fun friendRequestAgreedFromTheOtherAccount() = runBlocking {
        val vm = IMFriendViewModel(IMFriendRepository(db))
        vm.getFriendRecommend()
        assertTrue(await { vm.recommend.value != null })
        val recommended = vm.recommend.value!!.retData!!.single()
        assertEquals("Bob", recommended.nickName)
        assertEquals(Status.SUCCESS, vm.addFriend(alice.toLong(), recommended.userId!!.toLong()).status)
        assertEquals(Status.ERROR, vm.addFriend(bob.toLong(), alice.toLong()).status)   // not the signed-in user
        assertEquals(4, vm.getFriendInfo(bob).retData!!.friendStatus)   // applying

        login(bob)
        val other = IMFriendViewModel(IMFriendRepository(db))
        // Paging the apply list as user 10002 yields the request sent by user 10001.
        val request = items(other.loadFriendApplyList(2, 0, bob.toLong()), 1).single()
        assertEquals("Alice", request.user!!.nickName)
        assertEquals(Status.SUCCESS, other.agreeNewFriend(request.dbId).status)
        assertEquals(Status.ERROR, other.refuseNewFriend(request.dbId).status)   // already decided
        other.getAll()
        assertTrue(await { other.finishRefresh.value == true })
        assertEquals(listOf("Alice"), other.searchFriend("alice").map { it.friendInfo.nickName })
        // After agreeing, the friend table holds exactly one row, for 10001, with status "0".
        assertEquals(listOf(listOf("$alice", "0")), rows("SELECT friendUid, status FROM friend"))
        // a suspend call's reply carries its status too
        assertEquals(Status.SUCCESS, IMConversationViewModel(IMConversationRepository(db)).getConversationStatus(bob, alice).status)
    }

    @Test
    fun ownerSeesMembersByRoleAndRemovesOne() = runBlocking {
        val settings = IMSettingViewModel(IMSettingRepository.getInstance(db))
        assertEquals(Status.ERROR, settings.kickOutChannel(9002, bob).status)   // a member may not

        login(bob)
        // Each call pages the members again, so it sees the current server state; every row is
        // cast to MemberItem.
        fun members() = items(settings.findChannelMember(9002), 1).map { it as MemberModel.MemberItem }
        val shown = members()
        assertEquals(listOf(true, false, true, false), shown.map { it.isTop })
        // Of the four rows, two carry a member, with roles 1 and 3 in that order; the last row
        // holds the member then muted and removed.
        assertEquals(listOf(1, 3), shown.mapNotNull { it.first?.role_id })
        val member = shown.last().first!!
        assertEquals("Alice", member.nickName)
        assertEquals(Status.SUCCESS, settings.shutupMember(9002, 60, member.channelMemberId!!).status)
        assertEquals(Status.SUCCESS, settings.kickOutChannel(9002, member.userId!!).status)
        // After the kick, only the role-1 member remains.
        assertEquals(listOf(1), members().mapNotNull { it.first?.role_id })
    }

    @Test
    fun sensitiveWordsFilteredAfterRestart() = runBlocking {
        val words = SensitiveWordRepository.getInstance(db)
        words.getSensitiveWords()
        // Each matched character becomes one star: "free diamonds" has 13 characters and becomes
        // 13 stars.
        assertEquals("get ************* now", words.queryWords("get free diamonds now"))

        // Clears the repository's private singleton field through reflection, so the next
        // getInstance builds a new repository as a restarted process would.
        SensitiveWordRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server.stop()   // the stored words are used, nothing is fetched again
        val again = SensitiveWordRepository.getInstance(db)
        again.getSensitiveWords()
        // "scam link" is 9 characters, so 9 stars, found with the server already stopped.
        assertEquals("no ********* here", again.queryWords("no scam link here"))
    }

    @Test
    fun downloadResumesFromTheBytesOnDisk() = runBlocking {
        val games = GameRepository(db)
        games.loadGameListAll()
        // Loading the game list fills download_info; the wait ends once game 2's row exists.
        assertTrue(await { rows("SELECT _url FROM download_info WHERE _id = '2'").isNotEmpty() })
        val game = games.queryGame("2")!!
        val url = "${server.url()}/dl.service.example/game/kings_valley.apk"
        val whole = URL(url).readBytes()
        File(game._targetUrl!!).writeBytes(whole.copyOf(120_000))   // what an earlier, paused download left

        DownloadTaskViewModel(games).addTask(game)
        // A finished row holds the FINISH ordinal as its state and the whole file size as its
        // progress.
        val finished = listOf("${DownloadState.FINISH.ordinal}", "${whole.size}")
        assertTrue(await { rows("SELECT _downloadState, _progress FROM download_info WHERE _id = '2'") == listOf(finished) })
        // The file matching byte for byte shows the download continued after the 120 000 bytes
        // already on disk.
        assertArrayEquals(whole, File(game._targetUrl!!).readBytes())

        DownloadTaskViewModel(games).deleteTask(listOf(game))
        // Deleting removes both the file and the stored download ids.
        assertTrue(!File(game._targetUrl!!).exists() && games.getDownloadIds().isEmpty())
        // The same version is forbidden for one channel ("1") and allowed for another ("0").
        assertEquals("1", games.checkChannelForbidDownload("store_x", "310"))
        assertEquals("0", games.checkChannelForbidDownload("official", "310"))
    }

    @Test
    fun acceleratorNodesAndLocationThroughHostSetting() = runBlocking {
        val vm = AccelerateViewModel()
        vm.getAccelerateNode("2")
        assertTrue(await { vm.accelerateNodes.value != null })
        val nodes = vm.accelerateNodes.value!!
        assertEquals(listOf("127.0.0.2", "127.0.0.3"), nodes.map { it.proxyIp })
        // sniffingNode returns an index into the node list it was given.
        assertTrue(vm.sniffingNode(nodes) in nodes.indices)
        vm.getAccelerateNode("99")
        // An unknown game id produces an error in accelerateError instead of nodes.
        assertTrue(await { vm.accelerateError.value != null })

        vm.getLocationByIP()
        val log = app.getSharedPreferences("accelerate_log", 0)
        // The location lookup writes its result into the accelerate_log preferences, where the
        // local server's address appears.
        assertTrue(await { log.getString("accelerate_log_key", "")!!.contains("ip:127.0.0.1") })
    }

    @Test
    fun profileNicknameAndNumberChangesReachBoundViews() {
        val vm = ProfileViewModel()
        // Records each property id in the order the callback receives it.
        val changed = ArrayList<Int>()
        vm.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { changed.add(propertyId) }
        })
        vm.nickName = "Alice"
        vm.nnNumber = "10001"
        vm.nickName = "Alice"   // the same value again changes nothing
        assertEquals(listOf(BR.nickName, BR.nnNumber), changed)
    }

    @Test
    fun communitiesOfATagAndTheOfficialOnesLandInTheirLiveData() {
        val vm = MoreViewModel(MoreRepository.getInstance(), 12)
        vm.findServerByGameTag(12)
        vm.appAllOffcialServerPage()
        assertTrue(await { vm.tagCommunity.value != null && vm.offcialLiveData.value != null })
        assertEquals(listOf("Arena Legends club"), vm.tagCommunity.value!!.map { it.community.serverName })
        // The official communities arrive grouped by a letter key, each with its list of servers.
        assertEquals(mapOf("K" to listOf("Kings Valley fans"), "D" to listOf("Desert Shooter squad")),
            vm.offcialLiveData.value!!.mapValues { (_, list) -> list.map { it.serverName } })
    }
}
