/*
 * Drives the rent home fragment of MainActivity through AppRunner against a StubServer. It covers
 * a load that fails and is retried, the hot tab's goods paging and its banner and game taps, the
 * PC tab's letter side bar, and the pre-online tab. Each test points the nn.host system property
 * at a server before the app loads, and stopServer clears it and stops that server. The view
 * helpers at the end (all, textsOf, tap) are also used by the other tests in this package.
 */
package com.nn.nnstore

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.nn.common.activity.WebActivity
import com.nn.common.bean.RentBannerBean
import com.nn.nnstore.activity.RentListActivity
import com.nn.nnstore.adapter.RentGameVP2Adapter
import com.nn.nnstore.fragment.RentPCGameFragment
import com.nn.nnstore.fragment.RentHomeFragment
import com.nn.nnstore.widget.RentGoodsRecyclerView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.State
import stubs.server.StubServer

/** The rent tab of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RentHomeTest {
    /**
     * Null until a test starts one, so stopServer only stops a server that exists.
     */
    private var server: StubServer? = null

    @After
    fun stopServer() {
        System.clearProperty("nn.host")
        server?.stop()
    }

    /**
     * MainActivity adds the fragment under its class name as tag; the cast fails if another
     * activity is on top.
     */
    private fun AppRunner.home() =
        (top as MainActivity).supportFragmentManager.findFragmentByTag(RentHomeFragment::class.java.name) as RentHomeFragment

    /**
     * Selecting a tab posts its work to the main looper; two seconds of looper time let the pager
     * settle before await follows the replies.
     */
    private fun AppRunner.tab(index: Int) {
        home().binding.tlGame.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        await()
    }

    @Test
    fun failedLoadShowsErrorAndRetryLoadsBannerTabsAndHotGames() {
        System.setProperty("nn.host", "http://127.0.0.1:1")   // nothing listens there
        val app = AppRunner().launch().agree()
        val root = app.top.window.decorView
        // Both must hold before the retry, so the game names seen afterwards can only come from
        // the retried load.
        assertTrue(app.await(3000) { root.all().any { it.id == R.id.layout_net_error_view && it.isShown } })
        assertTrue(app.await(3000) { root.textsOf(R.id.text_view).isEmpty() })

        server = stubServer()
        // The server is up only now; the shown retry button reloads the banner, the tabs and the
        // hot games.
        root.all().first { it.id == R.id.error_action && it.isShown }.tap()
        assertTrue(app.await(5000) { root.textsOf(R.id.text_view) == listOf("Kings Valley", "Arena Legends", "Desert Shooter") })
        assertTrue(app.await(3000) { app.home().binding.rentHomeBanner.realCount == 2 })
        assertEquals(4, app.home().binding.tlGame.tabCount)
    }

    @Test
    fun bannerOpensItsTargetAndHotTabPagesGoodsByLabel() {
        server = seededWithMoreGoods()
        val app = AppRunner().launch().agree()
        val root = app.top.window.decorView
        // Labels are the hot classes; the first one's goods, 10 a page
        assertTrue(app.await(5000) { root.textsOf(R.id.tv_brief).isNotEmpty() })
        assertEquals("King rank, 80 heroes", root.textsOf(R.id.tv_brief).first())
        // The pager can hold several RentGoodsRecyclerViews; only the shown one lists the first
        // label's goods.
        val goods = root.all().filterIsInstance<RentGoodsRecyclerView>().first { it.isShown }
        // Scrolling to the last of the first 10 goods asks for page two; class 104 then holds its
        // seeded goods plus the 12 copies, so the count reaches 16.
        goods.scrollToPosition(goods.adapter!!.itemCount - 1)
        assertTrue(app.await(3000) { goods.adapter!!.itemCount == 16 })

        // A banner opens its page
        root.all().first { (it.tag as? RentBannerBean)?.title == "Renting guide" }.tap()
        app.await()
        // started records every intent in order, so the last one is the one the banner tap just
        // sent.
        val web = app.started.last()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://feedback.example/app/guide.html", web.getStringExtra("WEB_URL"))

        // A hot game name opens that game's list with its class id, 101 for this name.
        root.all().first { it is TextView && it.text == "Arena Legends" }.tap()
        app.await()
        assertEquals(101, app.started.last().getIntExtra("class_id", 0))
    }

    @Test
    fun pcTabLetterIndexLeadsToTheClassAndItsList() {
        server = stubServer()
        val app = AppRunner().launch().agree()
        app.tab(RentGameVP2Adapter.PC_GAME_IDX)
        val root = app.top.window.decorView
        val pc = (app.home().binding.vpGame.adapter as RentGameVP2Adapter).getCurrentFragment(RentGameVP2Adapter.PC_GAME_IDX) as RentPCGameFragment
        assertTrue(app.await(3000) { root.textsOf(R.id.text_view).contains("Arena Legends") })
        // side bar entries: hot, A, C, #; touch "C"
        val bar = pc.binding.sideBar
        // The bar's four entries share its height equally, so y at 2.5/4 of the height falls
        // inside the third entry, C.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, bar.height * 2.5f / 4, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, bar.height * 2.5f / 4, 0))
        // Three seconds of looper time let the list scroll to the C section before its rows are
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Searched only inside the PC fragment's list, so a row with the same name on another
        // pager page cannot match.
        val crossfire = pc.binding.recyclerView.all().firstOrNull { it is TextView && it.text == "Crossfire Zone" }
        assertTrue(crossfire!!.isShown)
        crossfire.tap()
        app.await()
        val list = app.started.last()
        assertEquals(RentListActivity::class.java.name, list.component!!.className)
        assertEquals(102, list.getIntExtra("class_id", 0))
        assertEquals("Crossfire Zone", list.getStringExtra("class_name"))
    }

    @Test
    fun preOnlineTabShowsTheComingGames() {
        server = stubServer()
        val app = AppRunner().launch().agree()
        app.tab(RentGameVP2Adapter.PRE_ONLINE_IDX)
        val root = app.top.window.decorView
        assertTrue(app.await(3000) { root.textsOf(R.id.text_view) == listOf("Star Rail Run") })
    }

    /** The seed with 12 more goods in the first hot label's class (104), so its list has two pages. */
    private fun seededWithMoreGoods(): StubServer {
        // Starts from the seed JSON and adds goods to it; the original file is left as is.
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        val goods = seed.getAsJsonObject("rent").getAsJsonArray("goods")
        // Each copy keeps every field of the first goods, its class included, and gets its own id
        // from 2001 to 2012.
        repeat(12) { goods.add(goods[0].asJsonObject.deepCopy().apply { addProperty("id", "${2001 + it}") }) }
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The server starts and nn.host is set before the test launches the app, so the first load
        // already reaches the larger seed.
        return StubServer(0, State.load(file.path)).start().also { System.setProperty("nn.host", it.url()) }
    }
}

/**
 * Depth first, each parent before its children, so lookups by tag, type or shown state can reach
 * views that findViewById cannot.
 */
internal fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** Texts of the shown TextViews with this id. */
internal fun View.textsOf(id: Int) = all().filter { it.id == id && it.isShown }.map { (it as TextView).text.toString().trim() }

/** A user's tap: the view or the nearest clickable parent. */
internal fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.isClickable }.performClick()
