// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_web (the kotlin-android-extensions
// plugin, which no registry serves): each property looks its view up by id, as the plugin's generated code does.
package kotlinx.android.synthetic.main.activity_web

import android.app.Activity
import com.nn.common.R

val Activity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
val Activity.progress_bar: android.widget.ProgressBar get() = findViewById(R.id.progress_bar)
val Activity.web_view: android.webkit.WebView get() = findViewById(R.id.web_view)
