/*
 * Runs a two-step password change for the stored user, with the steps held in a view flipper. Step
 * one shows the user's masked phone number, gets an SMS code after a phone check and a Geetest
 * captcha, and checks the new password. Step two sends the user to log in again. LiveData from
 * LoginViewModel (user, downTime, geetest) feeds the handlers that drive the buttons. Server calls
 * run as coroutines in lifecycleScope, and the field `phone` must be set by handlerData before
 * either button is used.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityChangePasswordBinding
import kotlinx.android.synthetic.main.activity_change_password.*
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * 修改密码
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    /**
     * Set only in handlerData. showGeetest, clickGetVer and submitData all read it, so using them
     * before user data arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var phone: String
    /**
     * Starts at 86 and is replaced by the user's country code whenever that code is non-null.
     */
    private var countryCode: Int = 86
    private var vCode = ""

    private var gt3ConfigBean: GT3ConfigBean? = null
    private var gt3GeetestUtils: GT3GeetestUtils? = null

    /**
     * Both flags are recomputed by the text watchers, and the next button is enabled only while
     * both are true.
     */
    private var passwordInputOk = false
    private var vcInputOk = false

    override fun dataBinding(): ActivityChangePasswordBinding = DataBindingUtil.setContentView(
        this,
        R.layout.activity_change_password
    )

    override fun initViewModel() {
        loginViewModel.user.observe(this, {
            if (it != null) {
                handlerData(it)
            }
        })
        loginViewModel.downTime.observe(this, {
            downTime(it)
        })
        loginViewModel.geetest.observe(this, {
            if (it != null) {
                // The value is cleared before handling, so a response that LiveData delivers again
                // to a re-subscribed observer is not processed twice.
                loginViewModel.geetest.value = null
                handlerGT(it)
            }
        })
    }

    override fun initListener() {
        modify_pwd_step1_vc.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The code counts as valid only at exactly 6 characters.
                vcInputOk = !TextUtils.isEmpty(s) && s.length == 6
                if (passwordInputOk && vcInputOk) {
                    modify_pwd_step1_next.setTextEnable(true)
                } else {
                    modify_pwd_step1_next.setTextEnable(false)
                }
            }
        })
        modify_pwd_step1_vc_btn.setOnClickListener {
            showGeetest()
        }
        modify_pwd_step1_next.setOnTextClick {
            SoftKeyUtils.hideSoftKeyboard(this)
            submitData()
        }
        modify_pwd_step1_new.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                // The new password must be 6 to 20 characters long, the confirm field must be
                // non-blank, and the two must be equal. For example, "abc123" against "abc12"
                // shows the mismatch hint and clears the flag.
                if (s.isNullOrEmpty() || s.length < 6 || s.length > 20) {
                    passwordInputOk = false
                } else if (modify_pwd_step1_confirm.text.toString().trim().isNullOrEmpty()) {
                    passwordInputOk = false
                } else if (!TextUtils.equals(s.toString(), modify_pwd_step1_confirm.text.toString())) {
                    modify_pwd_step1_not_same.visibility = View.VISIBLE
                    passwordInputOk = false
                } else {
                    modify_pwd_step1_not_same.visibility = View.INVISIBLE
                    passwordInputOk = true
                }
                if (passwordInputOk && vcInputOk) {
                    modify_pwd_step1_next.setTextEnable(true)
                } else {
                    modify_pwd_step1_next.setTextEnable(false)
                }
            }
        })
        // Mirrors the watcher on the new-password field, so editing either field re-checks the
        // pair.
        modify_pwd_step1_confirm.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                if (s.isNullOrEmpty() || s.length < 6 || s.length > 20) {
                    passwordInputOk = false
                } else if (modify_pwd_step1_new.text.toString().trim().isNullOrEmpty()) {
                    passwordInputOk = false
                } else if (!TextUtils.equals(s.toString(), modify_pwd_step1_new.text.toString())) {
                    modify_pwd_step1_not_same.visibility = View.VISIBLE
                    passwordInputOk = false
                } else {
                    modify_pwd_step1_not_same.visibility = View.INVISIBLE
                    passwordInputOk = true
                }
                if (passwordInputOk && vcInputOk) {
                    modify_pwd_step1_next.setTextEnable(true)
                } else {
                    modify_pwd_step1_next.setTextEnable(false)
                }
            }
        })
        modify_pwd_step2_ok.setOnTextClick {
            modify_pwd_step2_ok.loading(true)
            onStep2ReLogin()
        }
    }

    override fun initData() {
        // These helpers are used later by showGeetest and handlerGT, so they must exist before
        // either runs.
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
    }

    /*显示人机验证*/
    private fun showGeetest() {
        // The button stays disabled while the phone number is checked and is re-enabled only on
        // failure. On success, gtVerity continues the captcha, and its results come back through
        // the geetest LiveData into handlerGT.
        lifecycleScope.launch {
            modify_pwd_step1_vc_btn.isEnabled = false
            val response = loginViewModel.checkTelNum(phone)
            if (response.status == Status.SUCCESS) {
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, loginViewModel)
            } else {
                ToastUtil.show(R.string.phone_format_error)
                modify_pwd_step1_vc_btn.isEnabled = true
            }
        }
        // The report runs as soon as the coroutine is launched, without waiting for the check
        // result.
        SAUtils.saVcReport("修改密码")
    }

    private fun showStep1() {
        binding.modifyPwdViewFlipper.showPrevious()
    }

    private fun showStep2() {
        binding.modifyPwdViewFlipper.showNext()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        gt3GeetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // Stops the view model's countdown before the activity is torn down.
        loginViewModel.cancelTimerJob()
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    private fun handlerGT(it: NResponse<GeetestBean>) {
        // Type 10 only re-enables the code button. Type 11 feeds its data into api1Json (an empty
        // JSONObject when retData is null) and starts getGeetest. Type 12 requests the SMS code
        // only when the status is SUCCESS and retData.status equals 1; otherwise it shows the
        // failure dialog.
        when (it.type) {
            10 -> {
                modify_pwd_step1_vc_btn.isEnabled = true
            }
            11 -> {
                if (it.status != Status.SUCCESS) {
                    modify_pwd_step1_vc_btn.isEnabled = true
                }
                if (it.retData == null) {
                    gt3ConfigBean?.api1Json = JSONObject()
                    gt3GeetestUtils?.getGeetest()
                } else {
                    try {
                        val jsonObj = JSONObject(it.retData!!.data)
                        gt3ConfigBean?.api1Json = jsonObj
                        gt3GeetestUtils?.getGeetest()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            12 -> {
                if (it.status == Status.SUCCESS && it.retData!!.status == 1) {
                    gt3GeetestUtils?.showSuccessDialog()
                    clickGetVer()
                } else {
                    gt3GeetestUtils?.showFailedDialog()
                    modify_pwd_step1_vc_btn.isEnabled = true
                }
            }
        }
    }

    private fun clickGetVer() {
        // On success the button stays disabled, and its later label and state come from the
        // downTime observer. On failure, any server message is shown and the button is enabled
        // again.
        lifecycleScope.launch {
            modify_pwd_step1_vc_btn.isEnabled = false
            val response = loginViewModel.clickGetVer(phone, countryCode)
            if (response.status == Status.SUCCESS) {
                ToastUtil.show(R.string.send_sms_success)
            } else {
                val msg = response.retMsg
                if (msg != null) {
                    ToastUtil.show(msg)
                }
                modify_pwd_step1_vc_btn.isEnabled = true
            }
        }
    }

    /*获取用户信息成功*/
    private fun handlerData(user: UserBean) {
        // An empty phone number closes the screen, because every later step needs `phone`.
        val telNum = user.telNum
        if (telNum.isNullOrEmpty()) {
            ToastUtil.show(R.string.phone_error)
            onBackPressed()
            return
        }
        phone = telNum
        countryCode = user.countryCode ?: 86
        // Keeps the first 3 and last 4 digits and puts length minus 7 stars between them. For
        // example, "13812345678" becomes "138****5678".
        val res =
            StringBuilder().append(telNum.substring(0, 3))
        for (i in 0 until telNum.length - 7) {
            res.append("*")
        }
        res.append(telNum.substring(telNum.length - 4, telNum.length))
        modify_pwd_step1_phone.text = res.toString()
    }

    private fun submitData() {
        // The loading state is turned on before validation, so each early return below must turn
        // it off again.
        vCode = modify_pwd_step1_vc.text.toString().trim()
        modify_pwd_step1_next.loading(true)
        if (vCode.isEmpty() || vCode.length != 6) {
            ToastUtil.show(R.string.verification_code_error)
            modify_pwd_step1_next.loading(false)
            return
        }
        val pwd = modify_pwd_step1_new.text.toString().trim()
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(R.string.please_input_password)
            modify_pwd_step1_next.loading(false)
            return
        }
        // Accepts 6 to 20 characters, but not when they are all digits, all lowercase, all
        // uppercase, or all outside the character class. For example, "abcdef" fails and "abc123"
        // passes.
        val pattern = Pattern.compile("^(?![0-9]+\$)(?![a-z]+\$)(?![A-Z]+\$)(?!([^(0-9a-zA-Z)])+\$).{6,20}\$")
        val matcher = pattern.matcher(pwd)
        if (!matcher.find()) {
            ToastUtil.show(R.string.pass_error)
            modify_pwd_step1_next.loading(false)
            return
        }
        lifecycleScope.launch {
            // The SMS code is checked first, and the password edit is sent with the same code only
            // when retCode is "100".
            val response =
                loginViewModel.checkOldTelnum(countryCode, phone, vCode)
            modify_pwd_step1_next.loading(false)
            if (response.retCode != "100") {
                ToastUtil.show(response.retMsg)
                modify_pwd_step1_next.loading(false)
            } else {
                val modifyPwdResponse = loginViewModel.pwdEdit(
                    countryCode, phone, vCode, pwd
                )
                // On success the user is logged out, the accelerator stop function is invoked, and
                // the flipper moves to step two.
                if (modifyPwdResponse.retCode == "100") {
                    loginViewModel.logout()
                    //关闭加速器
                    FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
                    showStep2()
                } else {
                    ToastUtil.show(modifyPwdResponse.retMsg)
                    modify_pwd_step1_next.loading(false)
                }
            }
        }
    }

    /**
     * null shows the initial captcha label and -1 shows the regain label, both with the button
     * enabled. Any other value shows the countdown with the button disabled; for example, 59 fills
     * retry_send with 59.
     */
    private fun downTime(seconds: Long?) {
        if (seconds == null) {
            modify_pwd_step1_vc_btn.text = resources.getString(R.string.get_captcha)
            modify_pwd_step1_vc_btn.isEnabled = true
        } else if (seconds == -1L) {
            modify_pwd_step1_vc_btn.text = resources.getString(R.string.regain)
            modify_pwd_step1_vc_btn.isEnabled = true
        } else {
            modify_pwd_step1_vc_btn.text = resources.getString(R.string.retry_send, seconds)
            modify_pwd_step1_vc_btn.isEnabled = false
        }
    }

    private fun onStep2ReLogin() {
        lifecycleScope.launch {
            // Opens the main route, starts OneLoginActivity on top of it, and then leaves this
            // screen through onBackPressed.
            ARouter.getInstance().build("/main/MainActivity").navigation()
            startActivity(Intent(this@ChangePasswordActivity, OneLoginActivity::class.java))
            onBackPressed()
        }
    }
}
