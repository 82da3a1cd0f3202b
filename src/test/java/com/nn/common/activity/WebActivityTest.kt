/*
 * Runs WebActivity under Robolectric with intent extras and checks what it shows: the title, the
 * loaded URL or HTML, the toolbar back button, cleanup of the web view on destroy, and a progress
 * bar driven by the web view's chrome client.
 */
package com.nn.common.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nn.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private fun start(extras: Intent.() -> Unit): ActivityController<WebActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).apply(extras)
        // setup() drives the activity through create, start and resume, so the views and the first
        // load exist when the test reads them.
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup()
    }

    @Test
    fun showsTitleLoadsUrlAndToolbarGoesBackAndCloses() {
        val controller = start {
            putExtra("WEB_TITLE", "用户协议")
            putExtra("WEB_URL", "https://www.example.com/terms")
        }
        val activity = controller.get()
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // The shadow records the last URL given to the web view, which here must be the WEB_URL
        // extra.
        assertEquals("https://www.example.com/terms", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // BaseActivity: the toolbar's own title is cleared and its navigation button goes back
        val toolbar = activity.findViewById<Toolbar>(R.id.tool_bar)
        assertEquals("", toolbar.title.toString())
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // isFinishing turns true once the navigation click makes the activity finish.
        assertTrue(activity.isFinishing)
        // closing: onDestroy takes the web view out of the page and destroys it
        val web = activity.findViewById<WebView>(R.id.web_view)
        // The web view is fetched before destroy so that it can still be checked after the
        // activity detaches it.
        controller.destroy()
        assertTrue(web.parent == null && shadowOf(web).wasDestroyCalled())
    }

    @Test
    fun showsHtmlContentAndProgressUntilLoaded() {
        val activity = start { putExtra("web_content", "<p>公告</p>") }.get()
        val web = activity.findViewById<WebView>(R.id.web_view)
        // HTML passed as web_content reaches loadDataWithBaseURL rather than a URL load.
        assertEquals("<p>公告</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
        val bar = activity.findViewById<ProgressBar>(R.id.progress_bar)
        val chrome = shadowOf(web).webChromeClient
        // The test calls the chrome client directly. At 40 the bar is shown with that progress,
        // and at 100 it is hidden.
        chrome.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(40, bar.progress)
        chrome.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
    }
}
