// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_change_password (the kotlin-android-extensions
// plugin, which no registry serves): each property finds its view by id once per activity and keeps
// it (cachedView), as the plugin's generated code does.
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import com.nn.libminecenter.R
import kotlinx.android.synthetic.main.cachedView

val Activity.modify_pwd_step1_phone: android.widget.TextView get() = cachedView(R.id.modify_pwd_step1_phone)
val Activity.modify_pwd_step1_vc: android.widget.EditText get() = cachedView(R.id.modify_pwd_step1_vc)
val Activity.modify_pwd_step1_vc_btn: android.widget.TextView get() = cachedView(R.id.modify_pwd_step1_vc_btn)
val Activity.modify_pwd_step1_new: android.widget.EditText get() = cachedView(R.id.modify_pwd_step1_new)
val Activity.modify_pwd_step1_confirm: android.widget.EditText get() = cachedView(R.id.modify_pwd_step1_confirm)
val Activity.modify_pwd_step1_not_same: android.widget.TextView get() = cachedView(R.id.modify_pwd_step1_not_same)
val Activity.modify_pwd_step1_next: com.nn.common.widget.ProgBotton get() = cachedView(R.id.modify_pwd_step1_next)
val Activity.modify_pwd_step2_ok: com.nn.common.widget.ProgBotton get() = cachedView(R.id.modify_pwd_step2_ok)
