package com.nn.libminecenter.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The tabs of the user centre; the last tab (settings, where updates are checked) can carry a red dot.
 */
class MineTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    fun showMyRedDot(show: Boolean) {
        val tab = getTabAt(tabCount - 1) ?: return
        if (show) {
            tab.orCreateBadge.backgroundColor = Color.RED
        } else {
            tab.removeBadge()
        }
    }
}
