/*
 * Sends requests through Api's Retrofit clients to a local HttpServer that the nn.host property
 * points at. Each request is recorded in requests and answered with whatever reply holds at that
 * moment, so a test sets reply, makes a call through io and then checks the returned status, the
 * stored user, or the headers and path the server saw. io runs every call on a single worker
 * thread, as the call adapters expect to work off the main thread.
 */
package com.nn.common.net.core

import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.UserBean
import com.nn.common.net.tool.Status
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Calls through Api's Retrofit clients, with nn.host pointing at a local HTTP server: the reply
 * rules of the call adapters, the host rewrite, and the headers HeaderInterceptor adds.
 */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private val worker = Executors.newSingleThreadExecutor()
    private lateinit var server: HttpServer
    /**
     * The status code and body the server answers with; it is read on the server's thread when
     * each request arrives.
     */
    private var reply = 200 to "{}"
    private val requests = mutableListOf<HttpExchange>()

    // Api calls block and the adapters touch Room, so they run off the main thread as in the app.
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is then put into nn.host.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            requests += ex
            val body = reply.second.toByteArray()
            ex.sendResponseHeaders(reply.first, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("nn.host", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        System.clearProperty("nn.host")
        server.stop(0)
    }

    @Test
    fun statusFollowsRetCode() {
        val db = AppDatabase.getDB(RuntimeEnvironment.getApplication())
        // Counts the rows in the users table, where a stored login lives.
        val users = { db.query("SELECT COUNT(*) FROM users", null).use { it.moveToFirst(); it.getInt(0) } }
        val cases = listOf(
            (200 to """{"retCode":"100","retData":{"user_real_switch":"2"}}""") to Status.SUCCESS,
            (200 to """{"retCode":"100"}""") to Status.EMPTY,
            (200 to """{"retCode":"300","retMsg":"no"}""") to Status.ERROR,
            (500 to "oops") to Status.ERROR,
            (200 to """{"retCode":"auth_40001"}""") to Status.TOKEN_EXPIRE,
            (200 to """{"retCode":"userver_10007"}""") to Status.BE_KICKED,
        )
        for ((r, expected) in cases) {
            reply = r
            // Each case starts with exactly one stored user, so a removal shows up as a count of
            // 0.
            io { db.userDao().deleteAll(); db.userDao().insert(UserBean(userId = 9, token = "tk")) }
            // The reply body is passed as the assertion message, so a failure names the case.
            assertEquals(r.second, expected, io { Api.getInstance3().isCertifyOn() }.status)
            // Expired or kicked sessions remove the stored user.
            val signedOut = expected == Status.TOKEN_EXPIRE || expected == Status.BE_KICKED
            assertEquals(signedOut, io(users) == 0)
        }
        assertEquals("/user.service.example/config/system-config/index", requests.last().requestURI.path)

        // Nothing listens on local port 1, so the connection is refused and the adapter reports
        // NET_ERROR with a non-empty message.
        System.setProperty("nn.host", "http://127.0.0.1:1")
        val down = io { Api.getInstance3().isCertifyOn() }
        assertEquals(Status.NET_ERROR, down.status)
        assertTrue(down.retMsg!!.isNotEmpty())
    }

    @Test
    fun headersReachServer() {
        TEMP_TOKEN = "temp-7"
        reply = 200 to """{"retCode":"100","retData":true}"""
        // The return value is ignored; only the headers the server recorded are checked.
        io { Api.getInstance().isEjectSex() }
        val headers = requests.last().requestHeaders
        assertEquals("temp-7", headers.getFirst("token"))
        assertEquals(listOf("YOUR_APP_ID", "2", "2", "nn_accelerator", "Android"),
            listOf("appId", "platform", "reqChannel", "appName", "registerCanal").map { headers.getFirst(it) })
        assertTrue(headers.getFirst("deviceId").isNotEmpty())
    }
}
