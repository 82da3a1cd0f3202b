/*
 * Runs a phone-number registration screen: the user enters a number, passes a Geetest captcha,
 * requests an SMS code, then submits the code and a password. Input is read from the bound fields
 * and passed to LoginViewModel suspend calls launched on lifecycleScope. Results come back either
 * as returned responses or through the viewModel's downTime and geetest LiveData, observed in
 * initViewModel. The captcha is a chain: showGeetest checks the number and starts
 * GeetestUtils.gtVerity, its results arrive in handlerGT, and a passed final check calls
 * clickGetVer. telNum keeps the number captured when a code was requested, and clickRegister
 * refuses to register if the field has changed since.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityPhoneRegisterBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhoneRegisterActivity : BaseActivity<ActivityPhoneRegisterBinding>() {
    val viewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }
    /**
     * Sent with both the SMS request and the registration; nothing here reassigns it.
     */
    private var countryCode = 86
    /**
     * Stays empty until the user taps get-code, so an empty value in clickRegister means no code
     * was ever requested.
     */
    private var telNum = ""

    /**
     * Both captcha objects are null until initData creates them, which is why every use goes
     * through a safe call.
     */
    private var gt3ConfigBean: GT3ConfigBean? = null
    private var gt3GeetestUtils: GT3GeetestUtils? = null

    override fun dataBinding(): ActivityPhoneRegisterBinding = DataBindingUtil.setContentView(
        this,
        R.layout.activity_phone_register
    )

    override fun initViewModel() {
        // Each countdown value from the viewModel relabels the get-code button; see downTime for
        // the cases.
        viewModel.downTime.observe(this, Observer { time ->
            downTime(time)
        })
        //极验回调 加载结果的回调这里处理。
        viewModel.geetest.observe(this, Observer {
            it?.let{
                // Resetting to null first stops a re-attached observer from replaying the same
                // captcha result, since LiveData redelivers its latest value; the null this posts
                // is skipped by the let.
                viewModel.geetest.value = null
                handlerGT(it)
            }
        })
    }

    override fun initListener() {
        binding.clickGetVer = View.OnClickListener {
            showGeetest()
        }

        binding.etVer.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val verCode = binding.etVer.text.toString().trim()
                val pass = binding.etPass.text.toString().trim()
                // Register is enabled only when the code is non-empty and the password passes
                // checkPassword; the password watcher below applies the same rule, so an edit in
                // either field updates the button.
                binding.register.setTextEnable(!TextUtils.isEmpty(verCode) && viewModel.checkPassword(pass))
            }
        })
        // The icon changes as the password field gains or loses focus.
        binding.etPass.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.ivIcon.setImageResource(R.mipmap.phone_login_close)
            } else {
                binding.ivIcon.setImageResource(R.mipmap.phone_login_open)
            }
        }
        binding.etPass.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val verCode = binding.etVer.text.toString().trim()
                val pass = binding.etPass.text.toString().trim()
                binding.register.setTextEnable(!TextUtils.isEmpty(verCode) && viewModel.checkPassword(pass))
            }
        })

        binding.register.setOnTextClick(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clickRegister()
            }
        })

        binding.toLogin.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Finishing here means Back from the login screen does not return to registration.
                startActivity(Intent(this@PhoneRegisterActivity, PassLoginActivity::class.java))
                finish()
            }
        })
    }

    override fun initData() {
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the captcha dialog redo its layout after a rotation or other configuration change.
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils?.changeDialogLayout()
        }
    }

    override fun onDestroy() {
        gt3GeetestUtils?.apply {
            destory()
        }
        //取消计时
        viewModel.cancelTimerJob()
        super.onDestroy()
    }

    /**
     * 点击获取验证码按钮
     */
    private fun showGeetest() {
        lifecycleScope.launch {
            // Disabled while the number is checked to block repeat taps; this method re-enables it
            // only on failure, and otherwise handlerGT or the countdown does.
            binding.tvGetVer.isEnabled = false
            telNum = binding.etPhone.text.toString().trim()
            //判断手机号格式
            val response = viewModel.checkTelNum(telNum)
            if (response.status == Status.SUCCESS) {
                // Starts the captcha; its results come back through viewModel.geetest into
                // handlerGT.
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, viewModel)
            } else {
                response.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }

    /**
     * 过极验后点击获取验证码
     */
    private fun clickGetVer() {
        lifecycleScope.launch {
            binding.tvGetVer.isEnabled = false
            // Uses the telNum saved in showGeetest, not whatever the field holds now.
            val response = viewModel.clickGetVer(telNum, countryCode)
            if (response.status == Status.SUCCESS) {
                ToastUtil.show(R.string.send_sms_success)
            } else {
                response.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }

    /**
     * 倒计时刷新 UI
     * @param time null 或 -1 可点击 否则显示剩余时间，不可点击
     */
    private fun downTime(time: Long?) {
        // For example, null shows get_captcha and enables the button, -1 shows regain and enables
        // it, and 30 formats retry_send with 30 and keeps the button disabled.
        when (time) {
            null -> {
                binding.tvGetVer.text = resources.getString(R.string.get_captcha)
                binding.tvGetVer.isEnabled = true
            }
            -1L -> {
                binding.tvGetVer.text = resources.getString(R.string.regain)
                binding.tvGetVer.isEnabled = true
            }
            else -> {
                binding.tvGetVer.text = resources.getString(R.string.retry_send, time)
                binding.tvGetVer.isEnabled = false
            }
        }
    }

    /**
     * 点击注册按钮 telNum vCode pass
     */
    private fun clickRegister() {
        SoftKeyUtils.hideSoftKeyboard(this)
        lifecycleScope.launch {
            binding.register.loading(true)
            // Checks run in order: the current field's format, that a code was requested, that the
            // field still matches telNum, a non-empty code, then the password; each early exit
            // turns off the loading state.
            val checkTelNum = binding.etPhone.text.toString().trim()
            val response = viewModel.checkTelNum(checkTelNum)
            if (response.status != Status.SUCCESS) {
                binding.register.loading(false)
                //显示错误提示
                ToastUtil.show(R.string.phone_format_error)
                return@launch
            }
            if (TextUtils.isEmpty(telNum)) {
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity,
                    I18nUtils.phoneEmpty(),
                    getString(R.string.common_dialog_ok),
                    false
                ) {}
                binding.register.loading(false)
                //显示 电话号码为空 提示
                return@launch
            }
            // For example, if a code was requested for one number and the field was then edited,
            // the user sees tel_num_modified and nothing is sent.
            if (checkTelNum != telNum) {
                //显示 手机号修改提示
                val string = getString(R.string.tel_num_modified)
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity,
                    string,
                    getString(R.string.common_dialog_ok),
                    false
                ) {}
                binding.register.loading(false)
                return@launch
            }
            val vCode = binding.etVer.text.toString().trim()
            val pass = binding.etPass.text.toString().trim()
            if (TextUtils.isEmpty(vCode)) {
                //显示 验证码为空提示
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity,
                    I18nUtils.phoneEmpty(),
                    getString(R.string.verification_code_error),
                    false
                ) {}
                binding.register.loading(false)
                return@launch
            }
            if (!viewModel.checkPassword(pass)) {
                //显示 密码校验不通过提示
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity,
                    I18nUtils.phoneEmpty(),
                    getString(R.string.pass_error),
                    false
                ) {}
                binding.register.loading(false)
                return@launch
            }

            // Registration uses telNum, which the check above has shown to equal the field's
            // current text.
            val registerResponse = viewModel.registerByPhone(telNum, vCode, countryCode, pass)
            if (registerResponse.status == Status.SUCCESS) {
                val string = getString(R.string.mine_register_success)
                // On success loading is left on; the dialog's button opens the login screen and
                // closes this one.
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity,
                    string,
                    getString(R.string.mine_to_login),
                    false
                ) {
                    startActivity(Intent(this@PhoneRegisterActivity, PassLoginActivity::class.java))
                    finish()
                }
            } else {
                // With no retMsg no dialog appears and only the loading state is reset.
                registerResponse.retMsg?.let {
                    DialogUtil.showSingleButtonDialog(
                        this@PhoneRegisterActivity,
                        it,
                        getString(R.string.common_dialog_ok),
                        true
                    ) {}
                }
                binding.register.loading(false)
            }
        }
    }

    //极验
    // 极验 验证结果，通过这个通知，进行 1、2、3 流程
    private fun handlerGT(response: NResponse<GeetestBean>) {
        //根据服务器返回的验证码二次校验接口返回的结果，代表用户验证的最终结果
        //若验证结果为true再进行业务请求,否则进行业务处理
        when(response.type){
            // Type 10 only re-enables the get-code button so the user can try again.
            10 ->{
                binding.tvGetVer.isEnabled = true
            }
            11 ->{
                // A failed status re-enables the button, but handling continues with the retData
                // checks below.
                if (response.status != Status.SUCCESS) {
                    binding.tvGetVer.isEnabled = true
                }
                // With no data the captcha is still started, using an empty JSON object as its
                // first-step config.
                if (null == response.retData) {
                    gt3ConfigBean?.api1Json = JSONObject()
                    // 请求失败，json请求未填写或为空
                    gt3GeetestUtils?.getGeetest()
                    return
                }
                //更新接口
                try {
                    val data: GeetestBean = response.retData!!
                    // If data.data cannot be parsed, the exception is printed and getGeetest is
                    // not called, so the captcha does not start.
                    val jsonObject = JSONObject(data.data)
                    gt3ConfigBean?.api1Json = jsonObject

                    gt3GeetestUtils?.getGeetest()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            12 ->{
                // Type 12 is the final check: it passes only when the response succeeded and
                // retData.status is 1, and only then is the SMS requested.
                if (response.status == Status.SUCCESS && response.retData!!.status == 1) {
                    gt3GeetestUtils?.showSuccessDialog()
                    clickGetVer()
                }else{
                    // Any other outcome shows the failure dialog and re-enables the button; types
                    // other than 10, 11 and 12 are ignored.
                    gt3GeetestUtils?.showFailedDialog()
                    binding.tvGetVer.isEnabled = true
                }
            }
        }
    }
}
