/*
 * Walks through the login screens of the full app, run by AppRunner against a stub server. main
 * starts the app, agrees to the licence and closes the update dialog; loginGate then opens the
 * "my" tab's gate. Helpers fetch SMS codes from the server's state, wait until a user is logged in
 * and stored in Room, log out, and check the prompt shown when a session ends. teardown resets the
 * process with freshProcess before stopping the server, so each test starts logged out.
 */
package com.nn.libminecenter

import com.google.gson.JsonParser
import com.nn.common.db.dao.AppDatabase
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.MD5Util
import com.nn.libminecenter.activity.BindPhoneActivity
import com.nn.libminecenter.activity.OneLoginActivity
import com.nn.libminecenter.activity.PassLoginActivity
import com.nn.libminecenter.activity.PhoneLoginActivity
import com.nn.libminecenter.activity.TokenExpiredActivity
import com.nn.libminecenter.activity.WelcomeUserActivity
import com.nn.libminecenter.fragment.MineFragment
import com.nn.nnstore.AppRunner
import com.nn.nnstore.MainActivity
import com.nn.nnstore.freshProcess
import com.nn.nnstore.stubServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** The login screens from the "my" tab's login gate against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = stubServer()
    }

    @After
    fun stopServer() {
        // Clearing the process state here keeps a saved login from carrying over into the next
        // test.
        freshProcess()
        System.clearProperty("nn.host")
        server.stop()
    }

    /**
     * Starts the app, agrees to the licence and waits up to 3 s for the first dialog.
     */
    private fun main() = AppRunner().launch().agree().apply {
        await(3000) { dialog() != null }
        step("tap:#iv_dialog_close")   // the seed offers a newer optional version
    }

    /** The app from its start to the login gate of the "my" tab (OneLoginActivity). */
    private fun loginGate() = main().apply {
        step("tap:#my")
        // A user who is not logged in is sent to OneLoginActivity instead of the tab.
        assertTrue(top is OneLoginActivity)
    }

    private fun AppRunner.smsCode(phone: String): String {
        step("type:#et_phone=$phone")
        step("tap:#tv_get_ver")   // captcha (validated by the server), then the SMS
        // Waits until the server has recorded an SMS code for that number, which the test then
        // types in.
        assertTrue(await(5000) { server.state().smsCode(phone) != null })
        return server.state().smsCode(phone)
    }

    /** The login screens are gone and the user is in Room (a new account also gets WelcomeUserActivity). */
    private fun AppRunner.loggedInAs(phone: String) {
        // Passes when a main or welcome screen is on top, Room's user has this phone, and the
        // repository reports a login; a new account stops at WelcomeUserActivity first.
        assertTrue(await(5000) { (top is MainActivity || top is WelcomeUserActivity) && userTel() == phone && InjectorUtils.getLoginRepository(top).isLogin() })
    }

    private fun AppRunner.logout() {
        val repository = InjectorUtils.getLoginRepository(top)
        runBlocking { repository.logout() }
        // Logout is complete only once isLogin turns false.
        assertTrue(await(3000) { !repository.isLogin() })
    }

    /**
     * Returns the first column of the first row, or null when the query finds nothing.
     */
    private fun query(sql: String): String? = AppDatabase.getDB(RuntimeEnvironment.getApplication()).openHelper
        .readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }

    private fun userTel() = query("SELECT telNum FROM users")

    /** The "my" tab's next request shows the prompt [tip] in TokenExpiredActivity, the user is gone, and 重新登录 leads to login. */
    private fun AppRunner.promptAndLoginAgain(tip: Int) {
        step("tap:#my")   // the tab checks the login
        assertTrue(await(3000) { top is TokenExpiredActivity })
        // The first text in the window is the prompt.
        assertEquals(top.getString(tip), texts(top.window.decorView).first())
        // The stored user is gone before the prompt is answered.
        assertNull(userTel())
        step("tap:重新登录")
        assertTrue(top is OneLoginActivity)
    }

    @Test
    fun smsLoginRefusesEmptyPhoneAndWrongCodeThenLogsInAndMyTabOpens() {
        val app = loginGate()
        app.step("tap:其他手机号登录")
        assertTrue(app.top is PhoneLoginActivity)
        app.step("tap:#tv_get_ver")
        // Asking for a code with no phone number typed only shows a toast.
        assertEquals(I18nUtils.enterPhoneNumber(), ShadowToast.getTextOfLatestToast())

        val code = app.smsCode("13800000001")
        // The code plus one, modulo 1 000 000, is always wrong and still six digits: 999999 turns
        // into "000000".
        app.step("type:#et_ver=" + "%06d".format((code.toInt() + 1) % 1_000_000))
        app.step("tap:登录")
        assertTrue(app.await(3000) { app.dialog()?.let { "验证码错误" in app.texts(it.window!!.decorView) } == true })
        // A wrong code stores no user.
        assertNull(userTel())

        app.step("back")
        app.step("type:#et_ver=$code")
        app.step("tap:登录")
        app.loggedInAs("13800000001")
        assertTrue(app.await(5000) {   // the PC user info and the game list follow the login
            // After login the PC user info and a non-empty game list reach Room.
            query("SELECT appUserId FROM pc_user") == "10001" && query("SELECT COUNT(*) FROM games") != "0"
        })
        app.step("tap:#my")
        val main = app.top as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)!!.isVisible)
    }

    @Test
    fun oneClickLoginThenWelcomeSavesNicknameAndSex() {
        val app = loginGate()
        app.step("tap:本机号码一键登录")
        // One-click login uses 13800000009 as the carrier number.
        app.loggedInAs("13800000009")   // the carrier number of the stand-ins
        assertTrue(app.await(3000) { app.top is WelcomeUserActivity })
        app.step("type:#et_nickname_value=Nine")
        app.step("tap:#sex_female")
        app.step("tap:下一步")
        assertTrue(app.await(3000) { app.top is MainActivity })
        // The server records the nickname and sex chosen on the welcome screen for the new
        // account, user 10003.
        val user = server.state().user(10003)
        assertEquals("Nine", user["nickName"].asString)
        assertEquals("female", user["sex"].asString)
    }

    @Test
    fun passwordLoginByNnNumberAndByEmail() {
        val app = loginGate()
        app.step("tap:其他手机号登录")
        app.step("tap:密码登录")
        assertTrue(app.top is PassLoginActivity)
        // Logs in by account number instead of phone.
        app.step("type:#et_account=800002")
        app.step("type:#et_pass=Bob2024x")
        app.step("tap:登录")
        app.loggedInAs("13800000002")

        app.logout()
        app.step("tap:#my")
        app.step("tap:其他手机号登录")
        app.step("tap:密码登录")
        app.step("type:#et_account=alice@mail.example")
        app.step("type:#et_pass=wrong")
        app.step("tap:登录")
        // A wrong password shows the error dialog; back closes it so the password can be typed
        // again.
        assertTrue(app.await(3000) { app.dialog()?.let { "账号或密码错误" in app.texts(it.window!!.decorView) } == true })
        app.step("back")
        app.step("type:#et_pass=Alice2024")
        app.step("tap:登录")
        app.loggedInAs("13800000001")
    }

    @Test
    fun forgottenPasswordIsResetBySmsThenLogsIn() {
        val app = loginGate()
        app.step("tap:其他手机号登录")
        app.step("tap:密码登录")
        app.step("tap:忘记密码")
        val code = app.smsCode("13800000002")
        app.step("type:#et_ver=$code")
        app.step("type:#et_pass=NewPass1")
        app.step("type:#et_pass2=NewPass1")
        app.step("tap:确定")
        assertTrue(app.await(3000) { app.top is PassLoginActivity })
        // The new password works with the email account of the same user.
        app.step("type:#et_account=bob@mail.example")
        app.step("type:#et_pass=NewPass1")
        app.step("tap:登录")
        app.loggedInAs("13800000002")
    }

    @Test
    fun weChatLoginBindsAPhoneOnceThenLogsInDirectly() {
        val app = main()
        // Logs in through the repository first so that an account exists to sign out of.
        runBlocking { InjectorUtils.getLoginRepository(app.top).pwdLogin("800001", "Alice2024") }
        app.loggedInAs("13800000001")
        app.step("tap:#my")
        app.step("tap:设置")
        app.step("tap:退出登录")
        app.step("tap:退出")   // then a WeChat account with no phone yet logs in
        app.step("tap:#my")
        app.step("tap:其他手机号登录")
        app.step("tap:微信")
        app.step("tap:去绑定")
        assertTrue(app.top is BindPhoneActivity)
        // The code sent to this phone binds it to the third-party account.
        val code = app.smsCode("13800000002")   // Bob: no third-party account bound yet
        app.step("type:#et_ver=$code")
        app.step("tap:绑定并登录")
        app.loggedInAs("13800000002")
        // Binding while nobody is logged in never leads to TokenExpiredActivity.
        assertTrue(app.started.none { it.component?.className == TokenExpiredActivity::class.java.name })   // nobody was logged in before the bind

        app.logout()
        app.step("tap:#my")
        app.step("tap:其他手机号登录")
        app.step("tap:微信")
        // Once bound, the same button logs in directly without asking for a phone.
        app.loggedInAs("13800000002")
    }

    @Test
    fun registerThenPasswordLogin() {
        val app = loginGate()
        app.step("tap:其他手机号登录")
        app.step("tap:注册")
        val code = app.smsCode("13900000001")
        app.step("type:#et_ver=$code")
        app.step("type:#et_pass=Abc12345")
        app.step("tap:注册")
        // Registration ends in a dialog whose 去登录 button leads to the password screen.
        assertTrue(app.await(3000) { app.dialog() != null })
        app.step("tap:去登录")
        assertTrue(app.top is PassLoginActivity)
        app.step("type:#et_account=13900000001")
        app.step("type:#et_pass=Abc12345")
        app.step("tap:登录")
        app.loggedInAs("13900000001")
    }

    @Test
    fun unknownTokenLeadsToTokenExpiredThenLogin() {
        val app = main()
        runBlocking { InjectorUtils.getLoginRepository(app.top).pwdLogin("800002", "Bob2024x") }
        app.loggedInAs("13800000002")

        // The server stops accepting user 10002's tokens, so the next request the app makes is
        // refused.
        server.state().expireTokens(10002)
        app.promptAndLoginAgain(R.string.expired_tip)
    }

    @Test
    fun loginElsewhereKicksTheAppOutThenLogin() {
        val app = main()
        runBlocking { InjectorUtils.getLoginRepository(app.top).pwdLogin("800001", "Alice2024") }
        app.loggedInAs("13800000001")

        // Logging in the same account from another client, with the password sent as MD5.
        val elsewhere = URL(server.url() + "/up.service.example/u-mobile/pwdLogin").openConnection() as HttpURLConnection
        elsewhere.requestMethod = "POST"
        elsewhere.doOutput = true
        elsewhere.setRequestProperty("Content-Type", "application/json")
        elsewhere.outputStream.write("""{"nnNumber":"800001","pwdEncry":"${MD5Util.encodeByMD5("Alice2024")}"}""".toByteArray())
        // retCode 100 shows the second login succeeded; the app's own session is then refused with
        // the kicked prompt.
        assertEquals("100", JsonParser.parseReader(elsewhere.inputStream.reader()).asJsonObject["retCode"].asString)
        app.promptAndLoginAgain(R.string.be_kicked_tip)
    }
}
