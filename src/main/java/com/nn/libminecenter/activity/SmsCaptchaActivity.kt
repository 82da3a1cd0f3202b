/*
 * Shared SMS-code flow for subclasses that supply the phone field and the get-code button. A click
 * stores the trimmed number in telNum, checks it, disables the button and starts the Geetest
 * check. The view model then posts geetest events: type 11 carries the challenge and opens the
 * Geetest widget, and type 12 carries the verdict, which sends the SMS on success. downTime drives
 * the button label and its enabled state.
 */
package com.nn.libminecenter.activity

import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 短信验证码: 手机号校验, 极验, 发送短信与倒计时 (BindPhoneActivity, RetrievePassActivity)
 */
abstract class SmsCaptchaActivity<T : ViewDataBinding> : BaseActivity<T>() {
    protected val viewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
    private val gt3ConfigBean = GT3ConfigBean()
    private val gt3GeetestUtils by lazy { GT3GeetestUtils(this) }
    /**
     * The country code is fixed at 86 for every request made from these screens.
     */
    protected val countryCode = 86
    protected var telNum = ""

    protected abstract val tvGetVer: TextView
    protected abstract val etPhone: EditText

    override fun initViewModel() {
        // null is the initial state and -1 means the countdown has finished; any other value is
        // put into the retry text. For example, 42 shows the retry text with 42 and keeps the
        // button disabled.
        viewModel.downTime.observe(this) {
            tvGetVer.text = when (it) {
                null -> getString(R.string.get_captcha)
                -1L -> getString(R.string.regain)
                else -> getString(R.string.retry_send, it)
            }
            tvGetVer.isEnabled = it == null || it == -1L
        }
        viewModel.geetest.observe(this) {
            it ?: return@observe
            // Cleared at once so each event is handled only once, even if the observer is attached
            // again and LiveData replays its value.
            viewModel.geetest.value = null
            when (it.type) {
                11 -> {
                    // If the data is missing, an empty JSON object is used.
                    gt3ConfigBean.api1Json = JSONObject(it.retData?.data ?: "{}")
                    gt3GeetestUtils.getGeetest()
                }
                12 -> if (it.status == Status.SUCCESS && it.retData?.status == 1) {
                    gt3GeetestUtils.showSuccessDialog()
                    sendSms()
                } else {
                    gt3GeetestUtils.showFailedDialog()
                    tvGetVer.isEnabled = true
                }
                else -> tvGetVer.isEnabled = true
            }
        }
    }

    override fun initListener() {
        tvGetVer.setOnClickListener {
            lifecycleScope.launch {
                // Stored at click time, even if the check then fails. phoneUnchanged later
                // compares the field with this value.
                telNum = etPhone.text.toString().trim()
                val check = viewModel.checkTelNum(telNum)
                if (check.status == Status.SUCCESS) {
                    tvGetVer.isEnabled = false
                    GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, viewModel)
                } else {
                    ToastUtil.show(check.retMsg)
                }
            }
        }
    }

    private fun sendSms() {
        lifecycleScope.launch {
            val resp = viewModel.clickGetVer(telNum, countryCode)
            if (resp.status == Status.SUCCESS) ToastUtil.show(R.string.send_sms_success) else ToastUtil.show(resp.retMsg)
        }
    }

    /** The code was sent to [telNum]; a phone changed since then is refused. */
    protected fun phoneUnchanged(): Boolean {
        // An empty telNum means the get-code button was never used.
        if (telNum.isEmpty() || etPhone.text.toString().trim() != telNum) {
            ToastUtil.show(R.string.tel_num_modified)
            return false
        }
        return true
    }

    override fun onDestroy() {
        gt3GeetestUtils.destory()
        viewModel.cancelTimerJob()
        super.onDestroy()
    }
}
