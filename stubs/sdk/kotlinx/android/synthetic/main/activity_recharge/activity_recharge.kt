// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_recharge (the kotlin-android-extensions
// plugin, which no registry serves): each property finds its view by id once per activity and keeps
// it (cachedView), as the plugin's generated code does.
package kotlinx.android.synthetic.main.activity_recharge

import android.app.Activity
import com.nn.libminecenter.R
import kotlinx.android.synthetic.main.cachedView

val Activity.tv_title: android.widget.TextView get() = cachedView(R.id.tv_title)
val Activity.civ_recharge_user_icon: com.nn.common.widget.CircularImageView get() = cachedView(R.id.civ_recharge_user_icon)
val Activity.tv_recharge_user_name: android.widget.TextView get() = cachedView(R.id.tv_recharge_user_name)
val Activity.tv_recharge_user_nn_account: android.widget.TextView get() = cachedView(R.id.tv_recharge_user_nn_account)
val Activity.tv_recharge_user_n_coin_count: android.widget.TextView get() = cachedView(R.id.tv_recharge_user_n_coin_count)
val Activity.rg_recharge_info: android.widget.RadioGroup get() = cachedView(R.id.rg_recharge_info)
val Activity.rb_recharge_for_self: android.widget.RadioButton get() = cachedView(R.id.rb_recharge_for_self)
val Activity.rb_recharge_for_other: android.widget.RadioButton get() = cachedView(R.id.rb_recharge_for_other)
val Activity.et_recharge_input_other_nn_account: android.widget.EditText get() = cachedView(R.id.et_recharge_input_other_nn_account)
val Activity.iv_recharge_nn_account_hint: android.widget.ImageView get() = cachedView(R.id.iv_recharge_nn_account_hint)
val Activity.tv_recharge_nn_account_hint: android.widget.TextView get() = cachedView(R.id.tv_recharge_nn_account_hint)
val Activity.tv_recharge_amount_payable: android.widget.TextView get() = cachedView(R.id.tv_recharge_amount_payable)
val Activity.tv_recharge_exchange_rate_to_n_coin: android.widget.TextView get() = cachedView(R.id.tv_recharge_exchange_rate_to_n_coin)
val Activity.rg_recharge_payment: android.widget.RadioGroup get() = cachedView(R.id.rg_recharge_payment)
val Activity.rb_recharge_payment_alipay: android.widget.RadioButton get() = cachedView(R.id.rb_recharge_payment_alipay)
val Activity.rb_recharge_payment_weixin: android.widget.RadioButton get() = cachedView(R.id.rb_recharge_payment_weixin)
val Activity.cb_recharge_agree_protocol: android.widget.CheckBox get() = cachedView(R.id.cb_recharge_agree_protocol)
val Activity.tv_recharge_protocol: android.widget.TextView get() = cachedView(R.id.tv_recharge_protocol)
val Activity.tv_recharge_pay_immediately: android.widget.TextView get() = cachedView(R.id.tv_recharge_pay_immediately)
