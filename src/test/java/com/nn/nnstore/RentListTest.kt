/*
 * Opens RentListActivity and the two rent search activities straight from an Intent carrying
 * class_name and class_id, then checks the goods they list as filters, sorts and searches are
 * picked. Each test gets a new StubServer from startServer, and stopServer clears nn.host and
 * stops it. Filter popups are driven through Robolectric's latest PopupWindow. Lists are compared
 * inside await, so each check waits for the server's reply instead of a fixed time. The two search
 * tests launch a page a second time within one test to see that the search history was kept.
 */
package com.nn.nnstore

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.nn.nnstore.activity.RentListActivity
import com.nn.nnstore.activity.RentSearchActivity
import com.nn.nnstore.activity.RentSearchActivity3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** J9, J10, J14: the rent list with its filters, the class search and the goods search inside a class. */
@RunWith(RobolectricTestRunner::class)
class RentListTest {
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

    /**
     * Starts from the application context, which needs FLAG_ACTIVITY_NEW_TASK; AppRunner.await
     * then takes the intent from Robolectric's started queue and builds the activity. The default
     * null name is still put as an extra.
     */
    private fun open(cls: Class<*>, name: String? = null, classId: Int = 0) = AppRunner().apply {
        val context = RuntimeEnvironment.getApplication()
        context.startActivity(Intent(context, cls).putExtra("class_name", name).putExtra("class_id", classId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        await(1500)
    }

    /** Goods names on the list, without the platform tag of mobile goods. */
    private fun AppRunner.goods() = top.window.decorView.textsOf(R.id.title).map { it.substringAfter("  ") }

    /**
     * The names must match in order as well as in content, which is what lets the sort test check
     * ordering.
     */
    private fun AppRunner.showsGoods(vararg names: String) = await(3000) { goods() == names.toList() }

    /** Taps the row or button with this text in the open filter popup. */
    private fun AppRunner.pick(text: String) {
        // A lambda, not a value, because each filter level can show a new popup, so the latest one
        // is looked up again on every poll.
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        // Waits for the row first, since popup entries can arrive from the server after the popup
        // opens; the text doubles as the failure message.
        assertTrue(text, await(3000) { popup().all().any { it is TextView && it.isShown && it.text.toString() == text } })
        popup().all().first { it is TextView && it.isShown && it.text.toString() == text }.tap()
        await()
    }

    private fun AppRunner.search(keyword: String) {
        step("type:#et_search=$keyword")
        // Sends the IME search action that the keyboard's search key would send, after the text is
        // set.
        top.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await()
    }

    @Test
    fun filtersReloadTheListAndNoMatchShowsTheEmptyItem() {
        // Class 101 lists three goods; picking Noxus and then Unicom 1 is a two-level district
        // choice that leaves one of them.
        val app = open(RentListActivity::class.java, "Arena Legends", 101)
        assertTrue(app.showsGoods("Diamond, 120 skins", "Gold, 30 skins", "Diamond, 40 skins"))
        app.step("tap:#filter_district")
        app.pick("Noxus")
        app.pick("Unicom 1")
        assertTrue(app.showsGoods("Diamond, 40 skins"))

        // Adding the Gold attribute on top of that district leaves no goods, so the empty item
        // shows and no titles remain.
        app.step("tap:#filter_more")
        app.pick("Gold")
        app.pick("确定")
        assertTrue(app.await(3000) { app.top.findViewById<View>(R.id.empty).visibility == View.VISIBLE })
        assertEquals(emptyList<String>(), app.goods())

        // Switching the game to Kings Valley loads another class, and once its four goods arrive
        // the empty item goes GONE again.
        app.step("tap:#filter_game")
        app.pick("Mobile")
        app.pick("Kings Valley")
        assertTrue(app.showsGoods("King rank, 80 heroes", "Star rank, iOS", "King rank, full skins", "Star rank, starter"))
        assertEquals(View.GONE, app.top.findViewById<View>(R.id.empty).visibility)
    }

    @Test
    fun sortKeysAndOneItemPerSingleChoiceAttribute() {
        val app = open(RentListActivity::class.java, "Arena Legends", 101)
        assertTrue(app.showsGoods("Diamond, 120 skins", "Gold, 30 skins", "Diamond, 40 skins"))
        // Each sort key is picked from a new popup and must reorder the same three goods.
        mapOf(
            "价格从低到高" to listOf("Gold, 30 skins", "Diamond, 40 skins", "Diamond, 120 skins"),
            "价格从高到低" to listOf("Diamond, 120 skins", "Diamond, 40 skins", "Gold, 30 skins"),
            "热度值" to listOf("Diamond, 120 skins", "Diamond, 40 skins", "Gold, 30 skins"),
        ).forEach { (sort, order) ->
            app.step("tap:#filter_sort")
            app.pick(sort)
            assertTrue(sort, app.showsGoods(*order.toTypedArray()))
        }
        // Rank is single choice: Diamond replaces Gold, giving "1-12|2-21"
        app.step("tap:#filter_more")
        app.pick("Gold")
        app.pick("Diamond")
        app.pick("0-50")
        app.pick("确定")
        assertTrue(app.showsGoods("Diamond, 40 skins"))
        // A sort keeps the chosen attributes
        app.step("tap:#filter_sort")
        app.pick("价格从高到低")
        assertTrue(app.showsGoods("Diamond, 40 skins"))
    }

    @Test
    fun classSearchShowsHotClassesOpensTheMatchAndKeepsHistoryUntilCleared() {
        // var because the second half opens the search page again in a new runner.
        var app = open(RentSearchActivity::class.java)
        val hot = listOf("Kings Valley", "Desert Shooter", "Airy Isles", "Arena Legends", "Crossfire Zone", "300 Heroes")
        // Before any search the page lists the hot classes in the order the server gives them.
        assertTrue(app.await(3000) { app.top.window.decorView.textsOf(R.id.title) == hot })
        app.search("valley")
        assertTrue(app.await(3000) { app.top.window.decorView.textsOf(R.id.title) == listOf("Kings Valley") })
        app.step("tap:Kings Valley")
        // Tapping the match starts RentListActivity for class 104, and it becomes the top
        // activity.
        assertEquals(104, app.started.last().getIntExtra("class_id", 0))
        assertTrue(app.top is RentListActivity)

        app = open(RentSearchActivity::class.java)
        // The keyword from the first half shows as history on a new launch.
        assertTrue(app.await(3000) { app.texts(app.top.window.decorView).contains("valley") })
        // The delete icon asks for confirmation first; only after it is confirmed do the hot
        // classes show without the old keyword.
        app.step("tap:#iv_del")
        app.step("tap:删除")
        assertTrue(app.await(3000) { app.top.window.decorView.textsOf(R.id.title) == hot })
        assertFalse(app.texts(app.top.window.decorView).contains("valley"))
    }

    @Test
    fun goodsSearchInsideAClassWithFiltersAndHistory() {
        val app = open(RentSearchActivity3::class.java, "Kings Valley", 104)
        app.search("King")
        // Only the goods of class 104 whose names contain King appear.
        assertTrue(app.showsGoods("King rank, 80 heroes", "King rank, full skins"))
        app.step("tap:#filter_district")
        app.pick("WeChat")
        app.pick("Android WeChat 1")
        // The server holds "Star rank, starter" too; the filter keeps the search text
        assertTrue(app.showsGoods("King rank, full skins"))

        // A new runner on the same page must show the earlier keyword again.
        val again = open(RentSearchActivity3::class.java, "Kings Valley", 104)
        assertTrue(again.await(3000) { again.texts(again.top.window.decorView).contains("King") })
    }
}
