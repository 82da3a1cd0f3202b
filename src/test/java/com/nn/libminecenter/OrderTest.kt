/*
 * Tests of the order centre, order detail and complaint screens, built on LoggedInTest.
 * LoggedInTest keeps the server, the login and the view helpers. There is no @Before login, so
 * each test calls login itself, and every test must do so because stop reads server. stop tears
 * down each screen opened through start in reverse order before stopping the server. rentOrder
 * places a rent order through the app's Api and marks it paid on the server, and OrderTest then
 * reads the orders through the order centre's pages and calendar filter.
 */
package com.nn.libminecenter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.nn.common.net.core.Api
import com.nn.common.utils.InjectorUtils
import com.nn.libminecenter.activity.ComplainActivity
import com.nn.libminecenter.activity.OrderDetailActivity
import com.nn.libminecenter.fragment.OrderCenterFragment
import com.nn.nnstore.stubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** A user logged in through the app's password login, the stand-in server in-process; the screens it opens. */
abstract class LoggedInTest {
    val ctx = RuntimeEnvironment.getApplication()
    lateinit var server: StubServer
    /**
     * Holds every controller made by start, so that stop can pause, stop and destroy them, last
     * opened first.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    fun login(phone: String, pwd: String) {
        server = stubServer()
        runBlocking { InjectorUtils.getLoginRepository(ctx).pwdLogin(phone, pwd) }
    }

    @After
    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        System.clearProperty("nn.host")
        server.stop()
    }

    fun await(ms: Long = 5000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            // idle() runs only the tasks already due and does not move the looper clock, so posts
            // delayed into the future stay queued unless a test advances the clock itself.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle later
     * (pause, resume) or call get().
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup()

    /**
     * Returns the fragment itself, so tests can reach its binding. The host activity goes into
     * opened and is torn down in stop.
     */
    fun <T : Fragment> host(fragment: T) = fragment.also {
        start(FragmentActivity::class.java).get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, it).commitNow()
    }

    fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    fun View.texts() = all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString().trim() }

    /** A user's tap on the shown text (taps less than 0.5 s apart are dropped by the app). */
    fun View.tapText(text: String) {
        await(600)
        generateSequence(all().first { it is TextView && it.isShown && it.text.toString().trim() == text }) { it.parent as? View }
            .first { it.isClickable }.let { if (it.isEnabled) it.performClick() }   // a touch can't click a disabled view
        await(300)
    }

    /**
     * Returns the most recent dialog that is still showing, and throws NoSuchElementException
     * while none is.
     */
    fun dialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun started(cls: Class<*>): Intent? =
        generateSequence { shadowOf(ctx).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /**
     * Runs the call on an IO dispatcher thread and blocks the test thread until it returns.
     */
    fun <T> io(call: () -> T) = runBlocking(Dispatchers.IO) { call() }

    /** A 2-hour rent order of Alice (logged in), paid by the test as the pay provider would. */
    fun rentOrder(goodsId: Int): String {
        // Orders goods goodsId with price_id goodsId * 10 + 1 (for example, 1011 gives 10111) and
        // a rent_time of 2.
        io { Api.getInstance3().pcPay(mapOf("pay_type" to "4", "goods_id" to goodsId, "price_id" to goodsId * 10 + 1, "rent_time" to 2, "is_third" to 1)) }
        // Looks up the order under Alice's id 10001, so callers must be logged in as Alice. The
        // order found is marked paid and its number returned.
        return server.state().latestOrder(10001)!!.also { server.state().markPaid(it) }
    }
}

/** Order centre, order detail and complaint, Alice logged in. */
@RunWith(RobolectricTestRunner::class)
class OrderTest : LoggedInTest() {
    /**
     * Waits for the centre to load, switches its pager to page, then waits again for that page's
     * list. The tests use page 1 for rent orders and page 0 for transactions.
     */
    private fun center(page: Int) = host(OrderCenterFragment()).also {
        await(1000)
        it.binding.viewPager.currentItem = page
        await(1000)
    }

    /** The calendar dialog: filter status [status] (a radio id) and days [from]..[to] of the previous month. */
    private fun OrderCenterFragment.filter(status: Int? = null, from: Int = 0, to: Int = 0) {
        binding.ivCalendar.performClick()
        val d = dialog()
        status?.let { d.findViewById<View>(it).performClick() }
        // When from is 0, no dates are picked and only the status, if any, is applied.
        if (from > 0) {
            d.findViewById<View>(R.id.action_pre_month).performClick()
            val cal = d.findViewById<CalendarView>(R.id.calendarView)
            // Each day is clicked at the first adapter position whose Calendar has that day; blank
            // cells give a null Calendar and are skipped. The first click sets the start and the
            // second sets the end.
            listOf(from, to).forEach { day ->
                val pos = (0 until cal.adapter.count).first { (cal.adapter.getItem(it) as Calendar?)?.day == day }
                cal.performItemClick(null, pos, pos.toLong())
            }
        }
        d.findViewById<View>(R.id.btn_commit).performClick()
        await(1500)
    }

    @Test
    fun rentOrdersListByStatusAndOpenDetailAndComplaint() {
        login("13800000001", "Alice2024")
        val ended = rentOrder(1011)
        server.state().endRent(ended)
        // Order 1011 is ended and 1012 is still running, so the list holds one order of each
        // status.
        val running = rentOrder(1012)
        val center = center(1)
        val list = center.view!!
        assertTrue(await { list.texts().containsAll(listOf("Diamond, 120 skins", "Gold, 30 skins", "租赁中", "已完成")) })

        center.filter(R.id.rb_normal)
        assertTrue(await { "Diamond, 120 skins" !in list.texts() && "Gold, 30 skins" in list.texts() })
        assertTrue(center.binding.hasFilters!!)
        center.filter(R.id.rb_completed)
        assertTrue(await { "Gold, 30 skins" !in list.texts() && "Diamond, 120 skins" in list.texts() })

        // With only the completed filter on, the one "投诉" and the one "订单详情" shown belong to the
        // ended order.
        list.tapText("投诉")
        assertEquals(ended, started(ComplainActivity::class.java)!!.getStringExtra("key_order_id"))
        list.tapText("订单详情")
        assertEquals(ended, started(OrderDetailActivity::class.java)!!.getStringExtra("key_order_id"))

        val detail = start(OrderDetailActivity::class.java, Intent().putExtra("key_order_id", running)).get()
        val shown = detail.window.decorView
        assertTrue(await { "租赁中" in shown.texts() })
        assertTrue(shown.texts().containsAll(listOf("订单号：$running", "Gold, 30 skins", "4.00元", "10.00元", "14.00元", "2小时", "al_1012", "Al#1012")))
    }

    @Test
    fun aDateRangeFiltersTransactions() {
        login("13800000001", "Alice2024")
        server.state().endRent(rentOrder(1011))   // the deposit comes back: one transaction today
        val center = center(0)
        val list = center.view!!
        assertTrue(await { list.texts().any { it == "+10.00" } })
        // Days in the previous month never include today, so today's deposit transaction drops
        // out.
        center.filter(from = 1, to = 2)
        assertTrue(await { "+10.00" !in list.texts() && "暂无数据" in list.texts() })
        assertTrue(center.binding.hasFilters!!)
    }

    @Test
    fun complaintNeedsATypeAndACompleteOneIsRecorded() {
        login("13800000001", "Alice2024")
        val order = rentOrder(1012)
        val a = start(ComplainActivity::class.java, Intent().putExtra("key_order_id", order)).get()
        val root = a.window.decorView
        assertTrue(await { "Account banned" in root.texts() })
        a.findViewById<EditText>(R.id.et_complain_reason).setText("Cannot log in")
        root.tapText("提交")
        // With no type picked, submitting is refused and nothing reaches the server.
        assertEquals("请选择投诉类型", toast())
        assertEquals(0, server.state().complaints().size())

        root.tapText("Wrong password")
        a.findViewById<EditText>(R.id.et_other_reason).setText("Twice")
        root.tapText("提交")
        assertTrue(await { a.isFinishing })
        val c = server.state().complaints()[0].asJsonObject
        // The recorded description joins the main reason and the extra reason with a newline.
        assertEquals(listOf(order, "1", "Cannot log in\nTwice"), listOf("order_id", "cause_id", "desc").map { c[it].asString })
        assertEquals("", c["image_key"].asString)
    }
}
