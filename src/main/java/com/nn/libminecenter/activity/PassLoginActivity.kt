/*
 * Logs in with an account and password through LoginViewModel.pwdLogin. On success it fires
 * on_login, reports a successful password login and closes. On failure it shows the server message
 * in a dialog if there is one, restores the button and reports a failure. One link opens SMS login
 * and replaces this screen; the other opens password recovery and keeps this screen beneath it.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityPassLoginBinding
import kotlinx.coroutines.launch

/**
 * 手机号 / 邮箱 / NN号 + 密码登录
 */
class PassLoginActivity : BaseActivity<ActivityPassLoginBinding>() {
    private val viewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }

    override fun dataBinding(): ActivityPassLoginBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_pass_login)

    override fun initListener() {
        binding.login.setOnTextClick { clickLogin() }
        binding.tvSmsLogin.setOnClickListener {
            startActivity(Intent(this, PhoneLoginActivity::class.java))
            finish()
        }
        binding.tvForget.setOnClickListener {
            startActivity(Intent(this, RetrievePassActivity::class.java))
        }
    }

    private fun clickLogin() {
        SoftKeyUtils.hideSoftKeyboard(this)
        lifecycleScope.launch {
            binding.login.loading(true)
            // The account is trimmed, but the password is sent exactly as typed, so leading or
            // trailing spaces count.
            val resp = viewModel.pwdLogin(binding.etAccount.text.toString().trim(), binding.etPass.text.toString())
            if (resp.status == Status.SUCCESS) {
                FunctionManager.getInstance().invokeFunction("on_login")
                SAUtils.saLoginReport("密码登录", "1")
                finish()
            } else {
                // Without a message, the only sign of failure is the button returning to normal.
                resp.retMsg?.let {
                    DialogUtil.showSingleButtonDialog(this@PassLoginActivity, it, getString(R.string.common_dialog_ok), true) {}
                }
                binding.login.loading(false)
                SAUtils.saLoginReport("密码登录", "2")
            }
        }
    }
}
