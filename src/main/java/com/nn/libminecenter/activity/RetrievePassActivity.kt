/*
 * Resets a password after SMS verification, using the number the base class sent the code to.
 * Clicking OK sends the number, code, both password entries and the country code to forgetPwd.
 * Success toasts the returned text and closes; failure shows the message in a dialog and restores
 * the button.
 */
package com.nn.libminecenter.activity

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.net.tool.Status
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityRetrievePassBinding
import kotlinx.coroutines.launch

/**
 * 忘记密码: 短信验证后设置新密码, 回到密码登录
 */
class RetrievePassActivity : SmsCaptchaActivity<ActivityRetrievePassBinding>() {
    override val tvGetVer get() = binding.tvGetVer
    override val etPhone get() = binding.etPhone

    override fun dataBinding(): ActivityRetrievePassBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_retrieve_pass)

    override fun initListener() {
        super.initListener()
        binding.ok.setOnTextClick { clickOk() }
    }

    private fun clickOk() {
        // Refuses when no code was requested or the number field was edited afterwards.
        if (!phoneUnchanged()) return
        lifecycleScope.launch {
            binding.ok.loading(true)
            // Both passwords are trimmed and sent unchanged; this screen does not compare them.
            val resp = viewModel.forgetPwd(
                telNum, binding.etVer.text.toString().trim(), binding.etPass.text.toString().trim(),
                binding.etPass2.text.toString().trim(), countryCode
            )
            if (resp.status == Status.SUCCESS) {
                ToastUtil.show(resp.retData)
                finish()
            } else {
                DialogUtil.showSingleButtonDialog(this@RetrievePassActivity, resp.retMsg ?: "", getString(R.string.common_dialog_ok), true) {}
                binding.ok.loading(false)
            }
        }
    }
}
