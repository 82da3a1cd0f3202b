// Stand-in for the view cache of the Kotlin Android Extensions plugin (which no registry serves), used by the synthetic
// views of activity_web, activity_recharge and activity_change_password: as the plugin's generated code does, each view
// is found by id once per activity and kept while the activity lives.
package kotlinx.android.synthetic.main

import android.app.Activity
import android.view.View

/** The view with this id, found once and kept in a tag of the activity's window (the plugin keeps it in a field). */
@Suppress("UNCHECKED_CAST")
internal fun <T : View> Activity.cachedView(id: Int): T =
    (window.decorView.getTag(id) ?: findViewById<View>(id)?.also { window.decorView.setTag(id, it) }) as T
