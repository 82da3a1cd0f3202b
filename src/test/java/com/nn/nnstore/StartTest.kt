package com.nn.nnstore

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonParser
import com.nn.common.base.BaseApplication
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.dialog.LicenseDialog
import com.nn.nnstore.fragment.RentHomeFragment
import java.io.File
import java.time.Duration
import java.lang.reflect.Modifier
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.State
import stubs.server.StubServer

/**
 * The start and the README's start command:
 * `mvn -B -o test -Dtest=StartTest#start -Dsteps="tap:同意;tap:#iv_dialog_close;tap:#my;back"` launches the app as Android would,
 * prints each screen's texts and writes target/screenshots/start.png. Steps: `tap:TEXT`, `tap:#id`,
 * `type:#id=TEXT`, `back`, separated by `;`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = stubServer()
    }

    @After
    fun stopServer() {
        System.clearProperty("nn.host")
        server.stop()
    }

    @Test
    fun start() {
        val app = AppRunner().launch()
        assertTrue("first launch shows the licence", app.dialog() is LicenseDialog)
        app.print()
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach {
            app.step(it.trim())
            app.print()
        }
        app.screenshot(File("target/screenshots/start.png"))
    }

    @Test
    fun agreeOpensRentTabAndNextLaunchSkipsLicence() {
        val app = AppRunner().launch().agree()
        val main = app.top as MainActivity
        assertTrue(BaseApplication.defaultSp.getBoolean("isLicenceAgreed", false))
        assertTrue(BaseApplication.defaultSp.getBoolean("isCertifyOn", false))   // server switch on, channel huawei
        assertTrue(main.supportFragmentManager.findFragmentByTag(RentHomeFragment::class.java.name)!!.isVisible)
        val banner = main.findViewById<View>(R.id.rent_home_banner)   // its picture drawn from the URL the server names
        assertTrue(app.await(5000) { app.views(banner).any { it.id == R.id.image_view && (it as ImageView).drawable != null } })

        val again = AppRunner().launch()
        assertFalse(again.dialog() is LicenseDialog)
        assertTrue(again.top is MainActivity)
    }

    @Test
    fun refuseClosesAndAsksAgainNextTime() {
        val app = AppRunner().launch()
        app.step("tap:#tv_disagree")
        assertTrue(app.activities.isEmpty())
        assertTrue(AppRunner().launch().dialog() is LicenseDialog)
    }

    @Test
    fun loggedOutMyTabOpensLoginAndTwoBacksExit() {
        val app = AppRunner().launch().agree()
        val main = app.top as MainActivity
        app.await(3000) { app.dialog() != null }
        app.step("tap:#iv_dialog_close")   // the seed offers a newer optional version
        app.step("tap:#my")
        assertTrue(app.started.any { it.component?.className == "com.nn.libminecenter.activity.OneLoginActivity" })
        assertTrue(main.supportFragmentManager.findFragmentByTag(RentHomeFragment::class.java.name)!!.isVisible)

        main.onBackPressed()
        assertEquals(main.getString(R.string.again_click_back_app), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun paidRechargeShowsOnMyPageAfterComingBack() {
        val context = RuntimeEnvironment.getApplication()
        runBlocking { InjectorUtils.getLoginRepository(context).pwdLogin("13800000001", "Alice2024") }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val app = AppRunner().launch().agree()
        app.await(3000) { app.dialog() != null }
        app.step("tap:#iv_dialog_close")
        app.step("tap:#my")
        val amount = { app.top.findViewById<TextView>(com.nn.libminecenter.R.id.tv_user_amount).text.toString() }
        assertTrue(app.await(3000) { amount() == "0.00" })
        app.step("tap:#btn_recharge")
        app.step("tap:50")
        app.step("tap:立即充值")
        app.step("tap:#cb_recharge_agree_protocol")
        app.step("tap:立即支付")
        assertTrue(app.await(3000) { server.state().latestOrder(10001) != null })
        server.state().markPaid(server.state().latestOrder(10001))
        app.step("back")
        assertTrue(app.top is MainActivity)
        assertTrue(app.await(3000) { amount() == "50.00" })
    }
}

/**
 * Static state outlives a Robolectric test (same sandbox) while each test gets a new Application: the database, the
 * repositories and the token start as in a new process, logged out, and ARouter starts routes from this Application.
 */
internal fun freshProcess() {
    val repositories = File("src/main/java/com/nn/common/db/repository").list()!!.map { "com.nn.common.db.repository.${it.removeSuffix(".kt")}" }
    for (c in (repositories + "com.nn.common.db.dao.AppDatabase").mapNotNull { runCatching { Class.forName(it) }.getOrNull() })
        c.declaredFields.filter { it.name.equals("instance", true) && Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
            .forEach { it.isAccessible = true; it.set(null, null) }
    TEMP_TOKEN = ""
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}

/** The stand-in server in-process with the app pointed at it; [versions] replaces the seed's app versions. */
internal fun stubServer(versions: String? = null): StubServer {
    freshProcess()
    val server = if (versions == null) StubServer(0) else {
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        seed.add("versions", JsonParser.parseString(versions))
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        StubServer(0, State.load(file.path))
    }
    System.setProperty("nn.host", server.start().url())
    return server
}

/** Runs the app as Android would: the manifest's launcher activity, then each activity the app starts. */
internal class AppRunner {
    private val context = RuntimeEnvironment.getApplication()
    val activities = ArrayList<ActivityController<out Activity>>()
    val started = ArrayList<Intent>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    val top: Activity get() = activities.last().get()

    fun launch() = apply {
        open(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        await(1500)
    }

    fun agree() = apply { step("tap:#tv_agree") }

    /** The dialog on top, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    fun step(step: String) {
        val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
        when (verb) {
            // a disabled view, or a disabled clickable one the touch reaches, takes no tap (as on Android)
            "tap" -> find(arg).let { v ->
                (generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v).takeIf { v.isEnabled && it.isEnabled }
            }?.performClick()
            "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
            "back" -> dialog()?.onBackPressed() ?: top.onBackPressed()
            else -> throw IllegalArgumentException("unknown step $step")
        }
        await()
    }

    /** Runs the main looper, its clock kept with the real one (replies arrive on other threads), until [done] holds or [ms] pass. */
    fun await(ms: Long = 1000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            follow()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /**
     * Started activities open on top first, so one that starts another and finishes never uncovers the one below; then
     * finished activities close, and when the top one finishes, the one below comes back (restart, resume) as on Android.
     */
    private fun follow() {
        while (true) {
            val intent = shadowOf(context).nextStartedActivity ?: break
            started += intent
            if (intent.component?.packageName == context.packageName) open(intent)
        }
        val finished = activities.filter { it.get().isFinishing }
        val closing = activities.lastOrNull()?.takeIf { it in finished }?.pause()
        activities.removeAll(finished)
        if (closing != null) activities.lastOrNull()?.apply { if (stopped.remove(this)) restart() }?.resume()
        finished.forEach { it.close() }   // stop (if not stopped yet), destroy
    }

    private fun open(intent: Intent) {
        val name = intent.component!!.className
        val cls = try { Class.forName(name) } catch (e: ClassNotFoundException) { return println("started $name (not in this build)") }
        val below = activities.lastOrNull()?.pause()
        activities += Robolectric.buildActivity(cls.asSubclass(Activity::class.java), intent).setup()
        if (below != null && !top.window.isFloating) stopped += below.stop()   // one under a dialog-themed activity stays started
    }

    private fun window(): Window = dialog()?.window ?: top.window

    private fun find(what: String): View {
        val root = window().decorView
        return if (what.startsWith("#")) {
            root.findViewById(context.resources.getIdentifier(what.substring(1), "id", context.packageName))
        } else {
            views(root).first { it is TextView && it.isShown && it.text.toString().trim() == what }
        } ?: throw AssertionError("no view $what on screen")
    }

    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun print() {
        val name = if (activities.isEmpty()) "(app closed)" else top.javaClass.simpleName + (dialog()?.let { " + " + it.javaClass.simpleName } ?: "")
        // on a fresh line: libraries (paging) print to stdout without a trailing newline
        println("\n== $name: " + (if (activities.isEmpty()) "" else texts(window().decorView).joinToString(" | ")))
    }

    fun texts(root: View) = views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }
        .map { (it as TextView).text.toString().trim() }

    fun screenshot(png: File) {
        if (activities.isEmpty()) return
        val shot = capture(top.window)
        dialog()?.window?.let { w ->
            val d = capture(w)
            Canvas(shot).drawBitmap(d, (shot.width - d.width) / 2f, (shot.height - d.height) / 2f, null)
        }
        png.parentFile!!.mkdirs()
        png.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
    }

    private fun capture(w: Window): Bitmap {
        val bitmap = Bitmap.createBitmap(w.decorView.width, w.decorView.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(w, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        return bitmap
    }
}
