package com.nn.common.base

import android.util.TypedValue
import org.robolectric.RuntimeEnvironment
import com.nn.nnstore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun applicationStartsWithTheAppsThemeAndResources() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertSame(app, BaseApplication.appCtx)
        assertEquals("NN Store", app.getString(R.string.app_name))
        app.setTheme(R.style.AppTheme)
        val value = TypedValue()
        assertTrue(app.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true))
        assertEquals(app.getColor(R.color.colorPrimary), value.data)
    }
}
