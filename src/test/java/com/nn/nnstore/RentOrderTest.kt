/*
 * Follows a rent from the goods details page through the real-name dialog, order confirmation and
 * payment to order success, and also covers collecting and the account assets pages. The tests
 * also read and change the StubServer's state directly. details writes a user row holding a token
 * the server issued, then starts RentGameDetailsActivity and waits until the page is logged in and
 * loaded; confirmAndRent builds on it. Calls on server.state() check what the app sent, or mark an
 * order paid as a payment made outside the app would. stopServer destroys the last runner's
 * activities, top one first, before clearing nn.host.
 */
package com.nn.nnstore

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.base.BaseApplication
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.UserBean
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.activity.OrderConfirmationActivity
import com.nn.nnstore.activity.OrderSuccessActivity
import com.nn.nnstore.activity.RentGameAssetActivity
import com.nn.nnstore.activity.RentGameDetailsActivity
import com.nn.nnstore.activity.RentSearchActivity2
import com.nn.nnstore.dialog.CertifyByRealNameDialog
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Goods details, real-name check, order confirmation and pay, order success, the account's assets. */
@RunWith(RobolectricTestRunner::class)
class RentOrderTest {
    private lateinit var server: StubServer
    private val context = RuntimeEnvironment.getApplication()
    /**
     * User id 10001, the user whose token details issues and whose collects and orders the tests
     * check.
     */
    private val alice = 10001
    /**
     * Kept so stopServer can destroy the last runner's activities; null when a test built none.
     */
    private var runner: AppRunner? = null

    @Before
    fun startServer() {
        server = stubServer()
    }

    @After
    fun stopServer() {
        runner?.activities?.reversed()?.forEach { it.destroy() }   // the login LiveData is the app's, shared
        System.clearProperty("nn.host")
        server.stop()
    }

    /** On the details page of [goodsId], Alice logged in (the user row a login stores) or nobody. */
    private fun details(goodsId: Int, login: Boolean = true) = AppRunner().apply {
        // Set first, so cleanup reaches these activities even when the wait below fails.
        runner = this
        // A token the server accepts for user 10001; it goes into the stored user row.
        val token = server.state().issueToken(alice)
        val dao = AppDatabase.getDB(context).userDao()
        // The database work runs on a worker thread and join waits for it, so the row is there (or
        // gone) before the activity reads the login.
        thread { dao.deleteAll(); if (login) dao.insert(UserBean(userId = alice, token = token)) }.join()
        context.startActivity(Intent(context, RentGameDetailsActivity::class.java).putExtra("goods_id", goodsId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(await(3000) {   // logged in (or not) and the details loaded: a tap on rent before that only toasts
            InjectorUtils.getLoginRepository(context).isLogin() == login
                && top.findViewById<RecyclerView>(R.id.recycler_view).childCount > 0 && top.findViewById<TextView>(R.id.rent).text == "立即租用"
        })
    }

    private fun AppRunner.certify() {
        // The dialog only appears once the rent tap's steps have run, hence the wait.
        assertTrue(await(3000) { dialog() != null })
        step("type:#et_real_name=张三")
        step("type:#et_identity=11010519491231002X")
        step("tap:提交")
        assertTrue(await(3000) { dialog() == null })
    }

    /** Rent → real-name check → the confirmation page; "rent" there with the agreement ticked. */
    private fun confirmAndRent(goodsId: Int) = details(goodsId).apply {
        // The first rent tap opens the real-name dialog; after certifying, the second reaches the
        // confirmation page, where #cb ticks the agreement before the third tap.
        step("tap:#rent")
        certify()
        step("tap:#rent")
        assertTrue(top is OrderConfirmationActivity)
        step("tap:#cb")
        step("tap:#rent")
    }

    /**
     * Reads the dialog's texts when one shows and the page's otherwise, so amounts in the pay
     * dialog are found.
     */
    private fun AppRunner.texts() = texts((dialog()?.window ?: top.window).decorView)

    @Test
    fun collectTogglesAndShowsTheNewState() {
        // Goods 1012: the star's selected state must follow the server's collected flag both on
        // and off.
        val app = details(1012)
        val star = { app.top.findViewById<View>(R.id.iv_collection).isSelected }
        app.step("tap:#collection")
        assertTrue(app.await(3000) { star() && server.state().collected(alice, "1012") })
        app.step("tap:#collection")
        assertTrue(app.await(3000) { !star() && !server.state().collected(alice, "1012") })
    }

    @Test
    fun loggedOutUserIsSentToLoginInsteadOfCollectingOrRenting() {
        // started is checked rather than top, since every intent is recorded whether or not its
        // activity can be built; both taps must send the login intent, so the count is 2.
        val app = details(1012, login = false)
        val page = app.top
        page.findViewById<View>(R.id.collection).performClick()
        page.findViewById<View>(R.id.rent).performClick()
        app.await()
        assertEquals(2, app.started.count { it.component?.className == "com.nn.libminecenter.activity.OneLoginActivity" })
        assertFalse(server.state().collected(alice, "1012"))
        assertNull(app.dialog())
    }

    @Test
    fun realNameRefusesEmptyFieldsAndCertifiesAValidOne() {
        val app = details(1012)
        app.step("tap:#rent")
        assertTrue(app.dialog() is CertifyByRealNameDialog)
        // Submitting with both fields empty toasts the name prompt and leaves the dialog open.
        app.step("tap:提交")
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        assertTrue(app.dialog() is CertifyByRealNameDialog)
        app.certify()
        // A passed check is stored in the default preferences, so the next rent tap goes straight
        // to the confirmation page.
        assertTrue(BaseApplication.defaultSp.getBoolean("isCurrentDeviceCertified", false))
        app.step("tap:#rent")
        assertTrue(app.top is OrderConfirmationActivity)
    }

    @Test
    fun balancePaymentWithoutBalanceOffersThirdPartyAndHeldGoodsShowThePayFailDialog() {
        val app = confirmAndRent(1012)
        // hourly 2.00 × 2 h + deposit 10.00; Alice has no N-coins
        assertTrue(app.texts().any { it.contains("14.00") })
        // Paying by balance with no N-coins creates no order; back then closes the pay dialog.
        assertNull(server.state().latestOrder(alice))
        app.step("back")

        // Bob's unpaid third-party order holds the goods
        val c = URL(server.url() + "/user.service.example/order/v1/pc-pay").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", server.state().issueToken(10002))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("""{"pay_type":"4","goods_id":1012,"price_id":10121,"rent_time":2,"is_third":1}""".toByteArray())
        assertEquals(200, c.responseCode)
        // Renting the held goods shows the pay-fail dialog, and its collect button works from
        // there.
        app.step("tap:#rent")
        val collect = app.dialog()!!.findViewById<View>(R.id.tv_collection)
        assertFalse(collect.isSelected)
        app.step("tap:#tv_collection")
        assertTrue(app.await(3000) { collect.isSelected && server.state().collected(alice, "1012") })
    }

    @Test
    fun thirdPartyPaymentStaysUnpaidAndTheOrderIsUnlocked() {
        val app = confirmAndRent(1012)
        // Installing a package under this name makes the app find the pay app it needs for the
        // third-party path.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        app.step("tap:#tv_confirm_payment")
        // The failure must also reach the server: the latest order's status becomes 4 while the
        // page stays on confirmation.
        assertTrue(app.await(3000) { ShadowToast.getTextOfLatestToast() == "支付失败" })
        val id = server.state().latestOrder(alice)
        assertTrue(app.await(3000) { server.state().order(id).get("status").asInt == 4 })
        assertTrue(app.top is OrderConfirmationActivity)
    }

    @Test
    fun anOrderMarkedPaidReachesOrderSuccessWithItsCredentials() {
        val app = confirmAndRent(1012)
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // The other pay app is installed and its radio button chosen before the confirm tap.
        app.dialog()!!.findViewById<View>(R.id.rb_weixin).performClick()
        app.dialog()!!.findViewById<View>(R.id.tv_confirm_payment).performClick()
        // the test pays for the order before the pay app answers (the main looper has not run since)
        val end = System.currentTimeMillis() + 3000
        // Polls on the test thread for up to 3 s without running the main looper, so the order
        // exists while the app has not yet handled the pay result; markPaid then runs first.
        while (server.state().latestOrder(alice) == null && System.currentTimeMillis() < end) Thread.sleep(10)
        server.state().markPaid(server.state().latestOrder(alice))

        val texts = { app.texts(app.top.window.decorView) }
        // The success page shows the account and password the server holds for goods 1012.
        assertTrue(app.await(3000) { app.top is OrderSuccessActivity && texts().contains("账号：al_1012") })
        assertTrue(texts().contains("密码：Al#1012"))
        app.top.findViewById<View>(R.id.tv_account_copy).performClick()
        // The copy button puts the account and password, separated by a newline, on the clipboard.
        val clip = context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertTrue(clip.contains("游戏账号:al_1012\n游戏密码:Al#1012"))
    }

    @Test
    fun assetsShowOneTabPerShownAttributeAndSearchFiltersThem() {
        val app = details(1001)
        // The assets section of goods 1001 sits far down the details list, so scrolling to
        // position 11 brings it on screen.
        app.top.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(11)
        assertTrue(app.await(3000) { app.texts().contains("账号资产") })
        assertEquals(listOf("Heroes", "Skins"), app.top.window.decorView.textsOf(R.id.tv_key))   // both rows on screen
        assertEquals(1, app.texts().count { it == "租号须知" })
        // The first view with a click listener whose only tv_key text is Heroes is that row, which
        // opens RentGameAssetActivity.
        app.top.window.decorView.all().first { it.hasOnClickListeners() && it.textsOf(R.id.tv_key) == listOf("Heroes") }.tap()
        app.await()
        assertTrue(app.top is RentGameAssetActivity)
        // One tab for each shown attribute, in the same order as on the details page.
        assertEquals(listOf("Heroes", "Skins"), app.top.window.decorView.textsOf(R.id.tv_tab))
        // Heroes are listed under letter headers, A and M here.
        assertTrue(app.await(3000) { app.texts().containsAll(listOf("A", "Archer", "M", "Monk")) })
        app.step("tap:Skins")
        assertTrue(app.await(3000) { app.texts().containsAll(listOf("Archer Winter", "Monk Gold")) })
        app.step("tap:#ll_search")
        assertTrue(app.top is RentSearchActivity2)
        // Results follow the typed text with no search key and cover both attributes: Monk from
        // Heroes, Monk Gold from Skins.
        app.step("type:#et_search=Monk")
        assertTrue(app.await(3000) { app.texts().containsAll(listOf("Monk", "Monk Gold")) })
        assertFalse(app.texts().contains("Archer"))
        app.step("type:#et_search=Arch")   // a second search shows its own results
        assertTrue(app.await(3000) { app.texts().containsAll(listOf("Archer", "Archer Winter")) })
        assertFalse(app.texts().contains("Monk"))
    }
}
