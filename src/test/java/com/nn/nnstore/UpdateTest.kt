/*
 * Robolectric tests launch the app with AppRunner against a StubServer seeded with an update list.
 * They check what the update check shows: the UpdateTipDialog, the red hint view, the downloaded
 * APK and the install intent. Each test keeps its server in the server field, so stopServer can
 * stop it after every test and clear the nn.host system property.
 */
package com.nn.nnstore

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.nn.common.update.UpdateManager
import com.nn.common.update.UpdateTipDialog
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** J3: the update check when MainActivity starts and from settings, the download and the install intent. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private var server: StubServer? = null

    @After
    fun stopServer() {
        System.clearProperty("nn.host")
        server?.stop()
    }

    private fun updateDialog(app: AppRunner): UpdateTipDialog? {
        // Polls for up to 3000 ms until the shown dialog is an UpdateTipDialog, and gives null if
        // none appears; the callers' !! turns that null into a test failure.
        app.await(3000) { app.dialog() is UpdateTipDialog }
        return app.dialog() as? UpdateTipDialog
    }

    @Test
    fun optionalUpdateIsShownOnceAndMarksMyTab() {
        server = stubServer()   // the seed's newest version 310 is optional; the app is 308
        val app = AppRunner().launch().agree()
        val dialog = updateDialog(app)!!
        assertTrue(dialog.findViewById<TextView>(R.id.update_content).text.startsWith("2.6.0"))
        assertTrue(app.await(3000) { app.top.findViewById<View>(R.id.v_red_hint).visibility == View.VISIBLE })
        app.step("tap:#iv_dialog_close")
        assertFalse(dialog.isShowing)

        // A second launch, with no agree step, must still show the red hint but no update dialog
        // within 1000 ms.
        val again = AppRunner().launch()
        assertTrue(again.await(3000) { again.top.findViewById<View>(R.id.v_red_hint).visibility == View.VISIBLE })
        assertFalse(again.await(1000) { again.dialog() is UpdateTipDialog })
    }

    @Test
    fun forcedUpdateStaysAndDownloadsTheServedApkThenInstalls() {
        server = stubServer("""[{"version": 310, "content": "2.6.0", "force": true, "size": 262144}]""")
        val app = AppRunner().launch().agree()
        val dialog = updateDialog(app)!!
        // A forced update hides the close button, and the back step below leaves the dialog
        // showing.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.iv_dialog_close).visibility)
        app.step("back")
        assertTrue(dialog.isShowing)

        app.step("tap:#update_btn")
        assertTrue(app.await(5000) { app.started.any { it.action == Intent.ACTION_VIEW } })
        val install = app.started.first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.nn.nnstore.fileProvider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The saved nn_accelerator.apk must match byte for byte what the server serves for version
        // 310, and the forced dialog stays up after the install intent.
        val served = URL(server!!.url() + "/update-api.example/download/nn_accelerator_310.apk").readBytes()
        assertArrayEquals(served, File(app.top.getExternalFilesDir(null), "nn_accelerator.apk").readBytes())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun manualCheckWithNoNewerVersionSaysSo() {
        server = stubServer("""[{"version": 308, "content": "2.5.1"}]""")
        val app = AppRunner().launch().agree()
        // Version 308 is the app's own version, so no dialog appears at launch; the call below
        // passes true and must bring up a dialog showing the no_update_tip text.
        assertFalse(app.await(1000) { app.dialog() is UpdateTipDialog })
        // what the settings row "check for updates" calls
        UpdateManager.getInstance().checkVersion(app.top, true)
        val noUpdate = app.top.getString(R.string.no_update_tip)
        assertTrue(app.await(3000) { app.dialog()?.window?.decorView?.let { app.texts(it).contains(noUpdate) } == true })
    }
}
