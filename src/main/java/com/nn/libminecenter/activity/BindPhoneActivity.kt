/*
 * Binds a phone number to a third-party account after SMS verification, with the base class
 * sending the code. Clicking bind posts the open type, country code, number, code and union id
 * from the intent. On success it shows the login toast, fires on_login and closes; on failure it
 * shows the server message in a dialog and restores the button.
 */
package com.nn.libminecenter.activity

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityBindPhoneBinding
import kotlinx.coroutines.launch

/**
 * 第三方账号未绑定手机号: 短信验证后绑定并登录 (extras BIND_OPEN_TYPE, BIND_UNION_ID)
 */
class BindPhoneActivity : SmsCaptchaActivity<ActivityBindPhoneBinding>() {
    override val tvGetVer get() = binding.tvGetVer
    override val etPhone get() = binding.etPhone

    override fun dataBinding(): ActivityBindPhoneBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_bind_phone)

    override fun initListener() {
        super.initListener()
        binding.bind.setOnTextClick { clickBind() }
    }

    private fun clickBind() {
        // Stops when no code was requested yet or the number field was edited after the code was
        // sent.
        if (!phoneUnchanged()) return
        lifecycleScope.launch {
            binding.bind.loading(true)
            // If an extra is missing, an empty string is sent in its place.
            val resp = viewModel.bindTelNum(
                intent.getStringExtra("BIND_OPEN_TYPE") ?: "", countryCode, telNum,
                binding.etVer.text.toString().trim(), intent.getStringExtra("BIND_UNION_ID") ?: ""
            )
            if (resp.status == Status.SUCCESS) {
                ToastUtil.show(R.string.login_success)
                FunctionManager.getInstance().invokeFunction("on_login")
                finish()
            } else {
                DialogUtil.showSingleButtonDialog(this@BindPhoneActivity, resp.retMsg ?: "", getString(R.string.common_dialog_ok), true) {}
                binding.bind.loading(false)
            }
        }
    }
}
