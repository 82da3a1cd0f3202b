/*
 * Tests of recharging N-coins, the first page's balance, and buying and pausing accelerator time,
 * built on LoggedInTest. A pay flow here runs as follows: payWith installs a pay app package, the
 * pay button makes the server create an unpaid order, and the test marks it paid or leaves it.
 * Pausing and then resuming the screen's controller is the return from the pay app, after which
 * the screen reports a failure or a success to match the server's order state. coins gives a user
 * a balance the same way, through the Api and markPaid.
 */
package com.nn.libminecenter

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.nn.common.net.core.Api
import com.nn.common.utils.InjectorUtils
import com.nn.libminecenter.activity.RechargeAccelerateTimeActivity
import com.nn.libminecenter.activity.RechargeActivity
import com.nn.libminecenter.fragment.MineFirstPageFragment
import com.nn.libminecenter.fragment.RentValueAddedServiceFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recharge and the "my" page's recharge list; accelerator time: pause / resume, time packages. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest : LoggedInTest() {
    private val alice = 10001
    private val bob = 10002

    /**
     * Installs a package that has only this name in the shadow package manager, so the app finds a
     * pay app installed.
     */
    private fun payWith(app: String) = shadowOf(ctx.packageManager).installPackage(PackageInfo().apply { packageName = app })

    /** N-coins for the logged-in user: a recharge the test marks paid. */
    private fun coins(user: Int, amount: Int) {
        // The order is created for the logged-in user, so the test must be logged in as user for
        // latestOrder to find it and mark it paid.
        io { Api.getInstance6().rechargeCreate(mapOf("nnVoucher" to "$amount", "orderType" to 1, "payType" to 1, "remark" to "", "targetAccount" to "")) }
        server.state().markPaid(server.state().latestOrder(user))
    }

    @Test
    fun aRechargeWithNoAmountIsRefused() {
        login("13800000001", "Alice2024")
        val page = host(RentValueAddedServiceFragment()).view!!
        assertTrue(await { "50" in page.texts() })
        page.tapText("立即充值")
        assertEquals("请选择充值金额", toast())
        assertNull(started(RechargeActivity::class.java))

        payWith("com.eg.android.AlipayGphone")
        val a = start(RechargeActivity::class.java, Intent().putExtra("USER_N_COIN_COUNT", "0.00")).get()
        a.window.decorView.tapText("立即支付")   // the agreement box starts unticked: the button does nothing
        assertEquals("请选择充值金额", toast())
        a.window.decorView.tapText("我已阅读并同意")
        a.window.decorView.tapText("立即支付")
        // With the box ticked but still no amount, the refusal message changes and no order is
        // created.
        assertTrue(await { toast() == "充值金额不正确" })
        assertNull(server.state().latestOrder(alice))
    }

    @Test
    fun aRechargeCreatesAnOrderTheServerHoldsUnpaid() {
        login("13800000001", "Alice2024")
        val page = host(RentValueAddedServiceFragment()).view!!
        assertTrue(await { "其他金额" in page.texts() })
        page.tapText("其他金额")
        page.findViewById<EditText>(R.id.et_vas_input_recharge_amount).setText("20000")
        page.tapText("立即充值")
        val intent = started(RechargeActivity::class.java)!!
        assertEquals(10000, intent.getIntExtra("recharge_amount", 0))   // capped at the highest amount
        assertEquals("0.00", intent.getStringExtra("USER_N_COIN_COUNT"))

        payWith("com.eg.android.AlipayGphone")
        val c = start(RechargeActivity::class.java, intent)
        val root = c.get().window.decorView
        root.tapText("为他人充值")
        // The recharge goes to account 800002 rather than to the logged-in user.
        c.get().findViewById<EditText>(R.id.et_recharge_input_other_nn_account).setText("800002")
        root.tapText("我已阅读并同意")
        root.tapText("立即支付")
        assertTrue(await { server.state().latestOrder(alice) != null })
        await(500)
        c.pause().resume()   // back from the pay app
        // The order is still unpaid when the screen resumes, so the screen reports a failure.
        assertTrue(await { toast() == "支付失败" })
        server.state().markPaid(server.state().latestOrder(alice))
        val logins = InjectorUtils.getLoginRepository(ctx)
        // Once the order is paid, the 10000 N-coins show on Bob's first page after a fresh login
        // as Bob.
        runBlocking { logins.logout() }
        assertTrue(await { !logins.isLogin() })
        runBlocking { logins.pwdLogin("13800000002", "Bob2024x") }   // Bob's "my" page shows them
        // Waits until the repository holds Bob's id before hosting his page.
        assertTrue(await { logins.userId() == bob })
        val bobs = host(MineFirstPageFragment())
        assertTrue(await { bobs.binding.layoutMineFirstPageUserAmount.tvUserAmount.text.toString() == "10000.00" })
    }

    /** Bob, no accelerator time left: the first page's time panel, then the time-package dialog's first package. */
    private fun buyFirstTimePackage() {
        val first = host(MineFirstPageFragment())
        // Waits for pcUser to load before the time panel is used.
        assertTrue(await { first.binding.pcUser != null })
        first.binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.performClick()
        dialog().window!!.decorView.tapText("确定")
        // Waits for the package dialog to show the package's buy button.
        assertTrue(await { "立即充值（10N币）" in dialog().window!!.decorView.texts() })
        dialog().window!!.decorView.tapText("立即充值（10N币）")
    }

    @Test
    fun aDurationOrderPaidThroughAPayAppIsDoneOncePaid() {
        login("13800000002", "Bob2024x")   // no N-coins: the order is paid in cash on the time screen
        buyFirstTimePackage()
        var intent: Intent? = null
        // started is called inside the wait and its result kept, because each call consumes the
        // queued intents it reads.
        assertTrue(await { started(RechargeAccelerateTimeActivity::class.java).also { intent = it } != null })
        payWith("com.eg.android.AlipayGphone")
        val c = start(RechargeAccelerateTimeActivity::class.java, intent)
        val root = c.get().window.decorView
        assertTrue(await { "￥10.00" in root.texts() })
        root.tapText("我已阅读并同意")
        root.tapText("立即支付")
        assertTrue(await { c.get().loadingDialog?.isShowing == false })   // handed to the pay app
        server.state().markPaid(server.state().latestOrder(bob))   // which takes the payment
        c.pause().resume()
        // The order is paid before the resume, so the same return now reports success and closes
        // the screen.
        assertTrue(await { toast() == "购买套餐成功" && c.get().isFinishing })
    }

    @Test
    fun aDurationOrderPaidByNCoinWithTooLittleBalanceIsRefused() {
        login("13800000002", "Bob2024x")   // no accelerator time left
        // Bob gets 10 N-coins, marked paid on the server, before the package dialog opens.
        coins(bob, 10)
        buyFirstTimePackage()
        // runCatching is needed because dialog() throws until a dialog shows; this waits for the
        // pay dialog's OK button.
        assertTrue(await { runCatching { dialog().findViewById<View>(R.id.btn_ok) }.getOrNull() != null })

        // meanwhile the N-coins go to another time order
        io {
            val o = Api.getInstance6().durationPlaceOrder(mapOf("channel" to 2, "setMealDetailId" to 1)).retData!!
            Api.getInstance6().payDurationOrder(mapOf("channel" to 2, "orderNo" to o.orderNo!!, "amount" to o.amount!!,
                "payAmount" to o.payAmount!!, "payNnAmount" to o.payNnAmount!!))
        }
        dialog().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(await { toast() == "N币余额不足" })
        // The refused order takes nothing, so Bob's balance stays at 0.
        assertEquals(0.0, server.state().balance(bob), 0.0)
    }

    @Test
    fun pauseThenResumeChangesThePcPauseState() {
        login("13800000001", "Alice2024")
        val first = host(MineFirstPageFragment())
        assertTrue(await { first.binding.pcUser != null })
        val toggle = first.binding.layoutMineFirstPageRemainTime.btnToggleRemainTime
        toggle.performClick()
        dialog().window!!.decorView.tapText("暂停")
        // Both the server and the page's pcUser must show the pause.
        assertTrue(await { server.state().paused(alice) && first.binding.pcUser?.pause_status_id == 1 })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))   // the button waits 2 s after a request
        toggle.performClick()
        dialog().window!!.decorView.tapText("恢复")
        assertTrue(await { !server.state().paused(alice) && first.binding.pcUser?.pause_status_id == 0 })
    }
}
