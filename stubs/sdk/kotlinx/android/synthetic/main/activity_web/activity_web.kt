// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_web (the kotlin-android-extensions
// plugin, which no registry serves): each property finds its view by id once per activity and keeps
// it (cachedView), as the plugin's generated code does.
package kotlinx.android.synthetic.main.activity_web

import android.app.Activity
import com.nn.common.R
import kotlinx.android.synthetic.main.cachedView

val Activity.tv_title: android.widget.TextView get() = cachedView(R.id.tv_title)
val Activity.progress_bar: android.widget.ProgressBar get() = cachedView(R.id.progress_bar)
val Activity.web_view: android.webkit.WebView get() = cachedView(R.id.web_view)
