/*
 * Runs the IM client against an IMServer on a loopback port. User 10001 goes through the IMKit
 * singleton, and other users get NettyTcpClient instances of their own; each connection reports to
 * an Events object that queues messages and connection states, so tests block on next and await
 * instead of sleeping. Tests cover private and chat-room delivery with acks, a second bind of the
 * same user closing the first, a cold app start that reconnects from a saved login, and a
 * malformed frame from a raw socket. tearDown disconnects every client, stops the server and
 * clears nn.im.host.
 */
package com.nn.im

import com.nn.common.base.BaseApplication
import com.nn.common.db.dao.AppDatabase
import com.nn.common.utils.InjectorUtils
import com.nn.im.client.NettyTcpClient
import com.nn.im.config.IMOptions
import com.nn.im.enums.ConnectState
import com.nn.im.interfaces.OnEventListener
import com.nn.im.message.IMProtocol
import com.nn.im.message.Message
import com.nn.im.message.MsgGenerator
import com.nn.nnstore.AppRunner
import com.nn.nnstore.freshProcess
import com.nn.nnstore.stubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import src.main.protobuf.CMessageProtobuf.CChatRoomMsg
import src.main.protobuf.CMessageProtobuf.CChatRoomUserActionType.E_CHAT_ROOM_USER_ACTION_ENTER
import src.main.protobuf.CMessageProtobuf.CChatRoomUserListAck
import src.main.protobuf.CMessageProtobuf.CMsgAck
import src.main.protobuf.CMessageProtobuf.CP2PMsg
import stubs.server.im.IMServer
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class IMKitTest {
    /**
     * Listener callbacks arrive on the client's threads; the blocking queues hand them over to the
     * test thread in order.
     */
    private class Events : OnEventListener {
        val msgs = LinkedBlockingQueue<Message<*>>()
        val states = LinkedBlockingQueue<ConnectState>()
        override fun dispatchMsg(msg: Message<*>) { msgs.add(msg) }
        override fun onConnectStatusChanged(state: ConnectState) { states.add(state) }
        /**
         * Waits up to 10 s for the next message and fails the test if none comes.
         */
        fun next(): Message<*> = msgs.poll(10, SECONDS) ?: throw AssertionError("no message")
        /**
         * Drops states until the wanted one arrives; any gap of 10 s without a state fails the
         * test.
         */
        fun await(state: ConnectState) { while ((states.poll(10, SECONDS) ?: throw AssertionError("not $state")) != state) Unit }
    }

    /**
     * The lookup accepts only token-a (user 10001) and token-b (user 10002); any other token maps
     * to null.
     */
    private val server = IMServer(0) { mapOf("token-a" to 10001, "token-b" to 10002)[it] }.start()
    private val others = mutableListOf<NettyTcpClient>()
    private val a = Events()
    private val b = Events()

    /** User 10001 through IMKit, as the app starts it after login; the other users on clients of their own. */
    private fun startIMKit(host: String = server.address()) {
        System.setProperty("nn.im.host", host)
        // IMKit reads its host from nn.im.host, so the property is set before init; the call
        // returns a boolean that must be true.
        assertTrue(IMKit.instance.init(RuntimeEnvironment.getApplication(), IMOptions.fromSetting("token-a", 10001, "device-a"), a))
        IMKit.instance.connect()
        a.await(ConnectState.SUCCESS)
    }

    /**
     * Every client is added to others so tearDown closes it even when an assertion fails.
     */
    private fun client(token: String, uid: Int, ev: Events) = NettyTcpClient().also {
        others += it
        it.init(RuntimeEnvironment.getApplication(), IMOptions.fromSetting(token, uid, "device-$uid")!!, ev)
        it.connect()
        ev.await(ConnectState.SUCCESS)
    }

    /** A user-list round trip: the server answers once the connection is bound (frames of one connection keep order). */
    private fun bound(send: (Message<*>) -> Unit, ev: Events, room: Int = 0): List<Int> {
        send(MsgGenerator.genChatRoomUserList(0, room, 1, 20))
        // The returned list holds the uids the server reports in that room.
        return (ev.next().getBody() as CChatRoomUserListAck).uidList
    }

    @After
    fun tearDown() {
        IMKit.instance.disconnect()
        others.forEach { it.close() }
        server.stop()
        System.clearProperty("nn.im.host")
    }

    @Test
    fun privateMessageReachesTheReceiverAndTheSenderGetsItsAck() {
        startIMKit()
        client("token-b", 10002, b)
        val sent = MsgGenerator.genP2PTextMsg(10001, 10002, "hello")
        IMKit.instance.sendMessage(sent)
        val got = b.next()
        assertEquals(10001, got.getMsgHead().fromUid)
        assertEquals("hello", (got.getBody() as CP2PMsg).content)
        val ack = a.next().getBody() as CMsgAck
        // The ack carries the sender's tId, so the sender can match it to what it sent, and the
        // msgId the receiver got.
        assertEquals((sent.getBody() as CP2PMsg).tId, ack.tId)
        assertEquals((got.getBody() as CP2PMsg).msgId, ack.msgId)
    }

    @Test
    fun userActionsMakeTheRoomAndItsMessagesReachTheMembers() {
        startIMKit()
        val bob = client("token-b", 10002, b)
        fun enter(send: (Message<*>) -> Unit, uid: Int) = send(MsgGenerator.genChatRoomUserAction(
            E_CHAT_ROOM_USER_ACTION_ENTER, 0, uid, 7, "user$uid", isGuest = false, deviceType = 3, roomType = 1))
        enter({ bob.sendMessage(it, false) }, 10002)
        // The user list returning 10002 shows the enter action was handled before the next step.
        assertEquals(listOf(10002), bound({ bob.sendMessage(it, false) }, b, room = 7))
        enter({ IMKit.instance.sendMessage(it, false) }, 10001)
        // The member already in room 7 is told when user 10001 enters.
        assertEquals(10001, b.next().getMsgHead().fromUid)
        IMKit.instance.sendMessage(MsgGenerator.genChatRoomTextMsg(10001, 7, 0, 1, "hi room"))
        assertEquals("hi room", (b.next().getBody() as CChatRoomMsg).content)
        // The sender's ack names room 7.
        assertEquals(7, (a.next().getBody() as CMsgAck).chatroomId)
    }

    @Test
    fun aSecondBindOfTheUserKicksTheFirstClientOff() {
        startIMKit()
        // The round trip makes sure the first connection is bound before the second one logs in.
        bound({ IMKit.instance.sendMessage(it, false) }, a)
        client("token-a", 10001, Events())
        // The first connection is closed once the same user binds from another client.
        a.await(ConnectState.CLOSED)
    }

    @Test
    fun aColdStartWithALoginSavedByAnEarlierRunConnectsAndReceives() {
        val app = RuntimeEnvironment.getApplication()
        val http = stubServer()
        val im = IMServer(0, http.state()::userOf).start()
        try {
            // Logging in through the repository saves a login that survives into the next run.
            runBlocking { InjectorUtils.getLoginRepository(app).pwdLogin("13800000001", "Alice2024") }
            // With the licence flag saved as agreed, the app can start without stopping at the
            // agreement.
            BaseApplication.defaultSp.edit().putBoolean("isLicenceAgreed", true).commit()
            // freshProcess makes the next launch start as a new process, keeping only what was
            // saved.
            freshProcess()
            System.setProperty("nn.im.host", im.address())
            val runner = AppRunner().launch()
            // User 10002's token is issued by the HTTP server, which the IM server also uses to
            // look up users.
            client(http.state().issueToken(10002), 10002, b).sendMessage(MsgGenerator.genP2PTextMsg(10002, 10001, "back?"), false)
            // Passes only once the message from 10002 to 10001 is stored in Room.
            assertTrue(runner.await(10_000) {
                AppDatabase.getDB(app).query("SELECT content FROM messages WHERE fromUid = 10002 AND toUid = 10001", null)
                    .use { it.moveToFirst() && it.getString(0) == "back?" }
            })
        } finally {
            im.stop()
            http.stop()
            // nn.host is cleared along with the servers so the next test does not inherit it.
            System.clearProperty("nn.host")
            freshProcess()   // the next test starts logged out
        }
    }

    @Test
    fun aFrameWhoseLengthFieldDisagreesWithItsSizeIsDropped() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { raw ->
            startIMKit(host = "127.0.0.1:${raw.localPort}")
            raw.accept().use { s ->
                fun frame(text: String, lengthField: Int) = IMProtocol.encodeTextMsgData(9, "server", 10002, 10001, text, 1L, 1L)
                    .let { byteArrayOf(((it.size + lengthField) shr 8).toByte(), (it.size + lengthField).toByte()) + it }
                // Both frames are written in one go, so the client has to split them from the
                // stream itself.
                s.getOutputStream().write(frame("bad", 3) + frame("good", 2))
                assertEquals("good", (a.next().getBody() as CP2PMsg).content)
                // Only the good frame is delivered; nothing more arrives within a second.
                assertNull(a.msgs.poll(1, SECONDS))
            }
        }
    }
}
