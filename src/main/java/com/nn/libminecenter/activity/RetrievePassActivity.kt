package com.nn.libminecenter.activity

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityRetrievePassBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 忘记密码: 短信验证后设置新密码, 回到密码登录
 */
class RetrievePassActivity : BaseActivity<ActivityRetrievePassBinding>() {
    private val viewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
    private val gt3ConfigBean = GT3ConfigBean()
    private val gt3GeetestUtils by lazy { GT3GeetestUtils(this) }
    private val countryCode = 86
    private var telNum = ""

    override fun dataBinding(): ActivityRetrievePassBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_retrieve_pass)

    override fun initViewModel() {
        viewModel.downTime.observe(this) {
            binding.tvGetVer.text = when (it) {
                null -> getString(R.string.get_captcha)
                -1L -> getString(R.string.regain)
                else -> getString(R.string.retry_send, it)
            }
            binding.tvGetVer.isEnabled = it == null || it == -1L
        }
        viewModel.geetest.observe(this) {
            it ?: return@observe
            viewModel.geetest.value = null
            when (it.type) {
                11 -> {
                    gt3ConfigBean.api1Json = JSONObject(it.retData?.data ?: "{}")
                    gt3GeetestUtils.getGeetest()
                }
                12 -> if (it.status == Status.SUCCESS && it.retData?.status == 1) {
                    gt3GeetestUtils.showSuccessDialog()
                    sendSms()
                } else {
                    gt3GeetestUtils.showFailedDialog()
                    binding.tvGetVer.isEnabled = true
                }
                else -> binding.tvGetVer.isEnabled = true
            }
        }
    }

    override fun initListener() {
        binding.tvGetVer.setOnClickListener {
            lifecycleScope.launch {
                telNum = binding.etPhone.text.toString().trim()
                val check = viewModel.checkTelNum(telNum)
                if (check.status == Status.SUCCESS) {
                    binding.tvGetVer.isEnabled = false
                    GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, viewModel)
                } else {
                    ToastUtil.show(check.retMsg)
                }
            }
        }
        binding.ok.setOnTextClick { clickOk() }
    }

    private fun sendSms() {
        lifecycleScope.launch {
            val resp = viewModel.clickGetVer(telNum, countryCode)
            if (resp.status == Status.SUCCESS) ToastUtil.show(R.string.send_sms_success) else ToastUtil.show(resp.retMsg)
        }
    }

    private fun clickOk() {
        val phone = binding.etPhone.text.toString().trim()
        if (telNum.isEmpty() || phone != telNum) {
            ToastUtil.show(R.string.tel_num_modified)
            return
        }
        lifecycleScope.launch {
            binding.ok.loading(true)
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

    override fun onDestroy() {
        gt3GeetestUtils.destory()
        viewModel.cancelTimerJob()
        super.onDestroy()
    }
}
