/*
 * Robolectric tests of the "my" page screens, run against a StubServer that loginAlice starts
 * before each test and stopServer stops after it. Each test builds an activity or hosts a
 * fragment, changes or taps its views, then waits until the server state, the local Room tables or
 * the shown text reach the expected value. All waiting goes through await, which advances the main
 * looper in 20 ms steps so that posted callbacks and background results are delivered. Navigation
 * is checked through the intents the shadow application records, not by running the opened
 * screens.
 */
package com.nn.libminecenter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.nn.common.activity.WebActivity
import com.nn.common.constant.URLs
import com.nn.common.db.dao.AppDatabase
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.utils.InjectorUtils
import com.nn.libminecenter.activity.AnnouncementMessageActivity
import com.nn.libminecenter.activity.ChangePasswordActivity
import com.nn.libminecenter.activity.ChangeSkinActivity
import com.nn.libminecenter.activity.CommonSettingsActivity
import com.nn.libminecenter.activity.LogActivity
import com.nn.libminecenter.activity.OneLoginActivity
import com.nn.libminecenter.activity.ProfileActivity
import com.nn.libminecenter.activity.UpdatePhoneActivity
import com.nn.libminecenter.fragment.AccountFragment
import com.nn.libminecenter.fragment.MineFragment
import com.nn.libminecenter.fragment.MineSettingsFragment
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.nn.nnstore.stubServer
import stubs.server.StubServer

/** The "my" page's screens, logged in as Alice (seed 10001) through the app's own password login. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun loginAlice() {
        // A new server is started for each test, and the login must come after it. runBlocking
        // makes the login finish before the test body runs, so every screen starts with Alice's
        // user row already stored.
        server = stubServer()
        runBlocking { InjectorUtils.getLoginRepository(ctx).pwdLogin("13800000001", "Alice2024") }
    }

    @After
    fun stopServer() {
        System.clearProperty("nn.host")
        server.stop()
    }

    /**
     * Checks done after each 20 ms slice of main-looper time and returns true the first time it
     * holds, or false once ms milliseconds of wall time have passed. With the default done, which
     * is always false, it is a plain pause that still runs the looper: await(600) returns false
     * after about 600 ms.
     */
    private fun await(ms: Long = 5000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            // idleFor moves the looper clock forward, so delayed posts due within the slice also
            // run. The Thread.sleep below gives background threads real time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Hosts the fragment in a bare FragmentActivity and returns that activity. commitNow adds the
     * fragment synchronously, so its views can be found through the activity as soon as this
     * returns.
     */
    private fun host(fragment: Fragment) = start(FragmentActivity::class.java).also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /**
     * Clicks the nearest clickable view, starting from this one and walking up its parents. It
     * throws NoSuchElementException when nothing is clickable before the walk reaches a parent
     * that is not a View.
     */
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.isClickable }.performClick()

    /** A user's tap on the shown text (NoDoubleClickListener drops taps less than 0.5 s apart). */
    private fun View.tapText(text: String) {
        // The 600 ms pause puts this tap past the 0.5 s window of any earlier tap, and the 300 ms
        // after it lets the click's posted work run. The first shown TextView in tree order whose
        // trimmed text matches is the one tapped.
        await(600)
        all().first { it is TextView && it.isShown && it.text.toString().trim() == text }.tap()
        await(300)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the stored user's province and city joined by '-', or null when the users table is
     * empty.
     */
    private fun userRegion() = AppDatabase.getDB(ctx).openHelper.readableDatabase
        .query("SELECT provinceName || '-' || cityName FROM users").use { if (it.moveToFirst()) it.getString(0) else null }

    private fun userRows(table: String) = AppDatabase.getDB(ctx).openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * Takes intents off the shadow application's started-activity queue until one targets cls, and
     * returns null when the queue runs out. Intents skipped on the way are consumed, so a later
     * call only sees what is still queued.
     */
    private fun started(cls: Class<*>): Intent? =
        generateSequence { shadowOf(ctx).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /**
     * Edits the profile: the nickname keeps at most 8 characters, the sex dialog and the
     * province/city wheels save their picks, and a newly opened profile shows the saved region.
     */
    @Test
    fun profileCutsNicknameAtEightAndSavesEditsThatReopenAsSaved() {
        val a = start(ProfileActivity::class.java)
        val nick = a.findViewById<EditText>(R.id.et_nickname)
        assertTrue(await { nick.text.isNotEmpty() })
        nick.requestFocus()
        nick.setText("abcdefghij")
        assertEquals("abcdefgh", nick.text.toString())
        nick.setText("小明同学")
        // Leaving the field is what sends the nickname; the next line waits for the server's user
        // 10001 to hold it.
        nick.clearFocus()
        assertTrue(await { server.state().user(10001)["nickName"].asString == "小明同学" })

        a.findViewById<View>(R.id.cl_sex).tap()
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("男")
        assertTrue(await { server.state().user(10001)["sex"].asString == "man" })
        assertEquals("男", a.text(R.id.tv_sex))
        assertEquals("小明同学", nick.text.toString())

        // tap() has no built-in pause, so this wait keeps the address tap out of the 0.5 s window
        // after the dialog tap.
        await(600)
        a.findViewById<View>(R.id.cl_address).tap()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // zip pairs the dialog's wheels, in tree order, with the names, so the first wheel gets
        // the province and the second the city. Each wheel is clicked at the index of its matching
        // entry.
        picker.all().filterIsInstance<WheelPicker>().zip(listOf("广东省", "深圳市")).forEach { (wheel, name) ->
            wheel.performItemClick(null, wheel.data.indexOfFirst { it.toString() == name }, 0)
        }
        picker.tapText("确定")
        assertTrue(await { userRegion() == "广东省-深圳市" })
        runBlocking { InjectorUtils.getLoginRepository(ctx).reloadUserInfo() }   // the "my" page's refresh on resume
        // A second ProfileActivity reads the reloaded user, so the address shown there proves the
        // region survived the round trip.
        val reopened = start(ProfileActivity::class.java)
        assertTrue(await { reopened.text(R.id.tv_address) == "广东省-深圳市" })
    }

    @Test
    fun accountUnbindsThenBindsWeChatAndOpensPasswordAndPhonePages() {
        val a = host(AccountFragment())
        assertTrue(await { a.text(R.id.tv_bind_wx) == "已绑定" })
        assertEquals("13800000001", a.text(R.id.tv_phone))
        a.findViewById<View>(R.id.action_bind_wx).tap()
        assertTrue(await { a.text(R.id.tv_bind_wx) == "未绑定" })
        // Both taps hit the same row, so the second one must wait out the 0.5 s drop window.
        await(600)
        a.findViewById<View>(R.id.action_bind_wx).tap()
        assertTrue(await { a.text(R.id.tv_bind_wx) == "已绑定" })

        await(600)
        a.findViewById<View>(R.id.action_change_phone).tap()
        assertEquals("13800000001", started(UpdatePhoneActivity::class.java)!!.getStringExtra("phone_number"))
        await(600)
        a.findViewById<View>(R.id.action_change_password).tap()
        assertTrue(started(ChangePasswordActivity::class.java) != null)
    }

    @Test
    fun changePasswordRefusesWrongCodeAndRightOneLogsOut() {
        val a = start(ChangePasswordActivity::class.java)
        assertTrue(await { a.text(R.id.modify_pwd_step1_phone) == "138****0001" })
        a.findViewById<View>(R.id.modify_pwd_step1_vc_btn).performClick()
        // The code button makes the server record an SMS code for the number, and the test reads
        // it back from the server state.
        assertTrue(await { server.state().smsCode("13800000001") != null })
        val code = server.state().smsCode("13800000001")
        val flipper = a.findViewById<ViewFlipper>(R.id.modify_pwd_view_flipper)
        fun submit(vc: String) {
            a.findViewById<EditText>(R.id.modify_pwd_step1_vc).setText(vc)
            a.findViewById<EditText>(R.id.modify_pwd_step1_new).setText("Abc12345")
            a.findViewById<EditText>(R.id.modify_pwd_step1_confirm).setText("Abc12345")
            a.window.decorView.tapText("下一步")
        }
        // Picks a code certain to differ from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        submit(if (code == "000000") "111111" else "000000")
        assertTrue(await { ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != "验证码已发送" })
        assertEquals(0, flipper.displayedChild)
        assertEquals(1, userRows("users"))

        submit(code)
        // A correct code both flips to the second page and empties the users table, which is the
        // logout.
        assertTrue(await { flipper.displayedChild == 1 && userRows("users") == 0 })
        a.window.decorView.tapText("重新登录")
        assertTrue(started(OneLoginActivity::class.java) != null)
        assertEquals("100", runBlocking { InjectorUtils.getLoginRepository(ctx).pwdLogin("13800000001", "Abc12345") }.retCode)
    }

    @Test
    fun logoutConfirmedClearsUserAndPcInfo() {
        // Set by the function registered under "setting_logout", so the test can see that the
        // logout path calls it.
        var toRentTab = false
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("setting_logout") {
            override fun function() { toRentTab = true }
        })
        val a = host(MineSettingsFragment())
        assertTrue(await { userRows("pc_user") == 1 })
        a.findViewById<View>(R.id.btn_logout).tap()
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("退出")
        assertTrue(await { toRentTab && userRows("users") == 0 && userRows("pc_user") == 0 })
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        assertFalse(InjectorUtils.getLoginRepository(ctx).isLogin())
    }

    @Test
    fun announcementReadMarksItReadAndOpensIt() {
        val a = start(AnnouncementMessageActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rv_announcement_message)
        // Waits until the list has loaded far enough for adapter position 1 to be bound.
        assertTrue(await { rv.findViewHolderForAdapterPosition(1) != null })
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Service upgrade tonight", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.v_unread).visibility)
        row.performClick()
        assertTrue(await { rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.v_unread).visibility == View.GONE })
        rv.adapter!!.notifyDataSetChanged()   // a full rebind keeps the read row without its dot
        await(600)
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.v_unread).visibility)
        // Only the clicked row changed: the row at position 2 keeps its dot.
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.v_unread).visibility)
        val web = started(WebActivity::class.java)!!
        assertTrue(web.getStringExtra("web_content")!!.contains("upgraded"))
        assertTrue(web.getBooleanExtra("WEB_TYPE_ANNOUNCEMENT", false))
    }

    @Test
    fun updatePhoneChecksOldNumberThenBindsNewOneAndLogsOut() {
        val a = start(UpdatePhoneActivity::class.java, Intent(ctx, UpdatePhoneActivity::class.java).putExtra("phone_number", "13800000001"))
        val flipper = a.findViewById<ViewFlipper>(R.id.vf_change_phone)
        // Runs one verification step: wait out the tap window, ask for a code, wait for the server
        // to record it for tel, type it into vc and go to the next step.
        fun step(btn: Int, tel: String, vc: Int) {
            await(600)
            a.findViewById<View>(btn).performClick()
            assertTrue(await { server.state().smsCode(tel) != null })
            a.findViewById<EditText>(vc).setText(server.state().smsCode(tel))
            a.window.decorView.tapText("下一步")
        }
        step(R.id.vf_step1_vc_btn, "13800000001", R.id.vf_step1_vc)
        assertTrue(await { flipper.displayedChild == 1 })
        // Robolectric draws no frames: the test runs the flipper's in-animation to its end as a device's frames do
        flipper.inAnimation.run { getTransformation(0, Transformation()); getTransformation(100_000, Transformation()) }
        assertEquals("Step2", a.text(R.id.tv_step2))
        a.findViewById<EditText>(R.id.vf_step2_phone).setText("13900000009")
        step(R.id.vf_step2_vc_btn, "13900000009", R.id.vf_step2_vc)
        assertTrue(await { flipper.displayedChild == 2 && userRows("users") == 0 })
        assertEquals("13900000009", server.state().user(10001)["telNum"].asString)
    }

    @Test
    fun settingsRowsOpenPrivacyFeedbackAndServicePages() {
        val a = host(MineFragment())
        a.window.decorView.tapText("设置")
        // Taps a settings row and returns the WEB_URL extra of the next WebActivity started, or
        // null if none was started.
        fun open(row: Int): String? {
            await(600)
            a.findViewById<View>(row).tap()
            return started(WebActivity::class.java)?.getStringExtra("WEB_URL")
        }
        assertEquals(URLs.PRIVACY_URL, open(R.id.action_privacy_policy))
        assertEquals("https://feedback.example/app/index.html?userId=10001", open(R.id.action_help_feedback))
        // The customer-service page is a bundled asset; the next line checks that this asset reads
        // the nn_number parameter it is given.
        assertEquals("file:///android_asset/tooth.html?region_code=CN&nn_number=800001", open(R.id.action_contact_customer_service))
        assertTrue(ctx.assets.open("tooth.html").reader().readText().contains("nn_number"))
    }

    @Test
    fun commonSettingsSavesSwitchOpensSkinAndClearsCache() {
        // A 4096-byte file in the cache directory shows as "4.00KB", which is 4096 / 1024 shown
        // with two decimals.
        File(ctx.cacheDir, "img.tmp").writeBytes(ByteArray(4096))
        val a = start(CommonSettingsActivity::class.java)
        assertEquals("4.00KB", a.text(R.id.tv_cache))
        a.findViewById<View>(R.id.switch_compat_animation).performClick()
        // The switch is stored in the default shared preferences file, whose name is the package
        // name followed by "_preferences".
        assertTrue(ctx.getSharedPreferences(ctx.packageName + "_preferences", 0).getBoolean("enable_animation", false))
        a.window.decorView.tapText("更换皮肤")
        assertTrue(started(ChangeSkinActivity::class.java) != null)
        a.window.decorView.tapText("清除缓存")
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("清除")
        assertEquals("0B", a.text(R.id.tv_cache))
        assertFalse(File(ctx.cacheDir, "img.tmp").exists())
    }

    @Test
    fun accelerateLogShowsIpCheckAndClears() {
        val a = start(LogActivity::class.java)
        a.window.decorView.tapText("检测IP")
        assertTrue(await { a.text(R.id.tv_log).contains("当前IP地域信息") })
        a.window.decorView.tapText("清空日志")
        assertTrue(await { a.text(R.id.tv_log).isEmpty() })
    }
}
