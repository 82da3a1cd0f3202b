/*
 * Drives a sign-in screen that logs in with a phone number and an SMS code, and also offers
 * third-party platform login and links to the other sign-in screens. Getting a code runs in
 * stages. showGeetest checks the number and stores it in telNum, then starts a human-verification
 * challenge through LoginViewModel. The ViewModel's geetest results come back to handlerGT, and
 * only a passed challenge leads to clickGetVer sending the SMS. The downTime LiveData then drives
 * the countdown on the button. clickLogin requires the phone field to still match telNum, and
 * platform login goes from authListener to handleLoginResult; a successful login on either path
 * invokes the registered "on_login" function and finishes the activity.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.geetest.onelogin.OneLoginHelper
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.constant.URLs
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.isFastClick
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityPhoneLoginBinding
import com.nn.libminecenter.utils.UMAuthListenerImpl
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhoneLoginActivity : BaseActivity<ActivityPhoneLoginBinding>() {
    /**
     * The verification helper and its config are created in initData and released in onDestroy.
     * Safe calls skip any use of them before creation.
     */
    private var gt3GeetestUtils: GT3GeetestUtils? = null
    private var gt3ConfigBean: GT3ConfigBean? = null
    /**
     * The ViewModel is built by the injector factory. It performs the network checks and logins,
     * and it publishes the countdown and the verification results observed in initViewModel.
     */
    private val viewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
    /**
     * Sent with both the SMS request and the SMS login. Nothing in this file reassigns it.
     */
    private var countryCode = 86
    // Phone number the verification code was requested for
    private var telNum: String = ""


    override fun dataBinding(): ActivityPhoneLoginBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_phone_login)
    }

    override fun initViewModel() {
        // downTime() reads the value in three ways: null gives the initial label, -1 gives the
        // regain label, and any other value is the remaining countdown.
        viewModel.downTime.observe(this, Observer {
            downTime(it)
        })
        viewModel.geetest.observe(this, Observer {
            if (it != null) {
                // The value is reset before handling because LiveData hands its last value to a
                // new observer. Without the reset, a recreated activity would run the same
                // verification step again.
                viewModel.geetest.value = null
                handlerGT(it)
            }
        })

    }

    override fun initListener() {
        binding.xinlang.setVisible(false)
        binding.titleCenter.text = getString(R.string.mine_rent_phone_login)
        binding.login.setText(getString(R.string.mine_rent_login_text))
        binding.tvStatement2.setVisible(false)
        binding.titleRight.setVisible(true)
        // The current screen is finished after starting registration, so Back does not return
        // here.
        binding.titleRight.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(this@PhoneLoginActivity, PhoneRegisterActivity::class.java))
                finish()
            }

        })

        // This click does not request an SMS directly. It starts number validation and the
        // verification challenge first.
        binding.setClickGetVer {
            showGeetest()
        }

        binding.etVer.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the code field enables the login button. The phone number is validated
                // later, inside clickLogin.
                binding.login.setTextEnable(!TextUtils.isEmpty(s))
            }
        })
        binding.etVer.setOnFocusChangeListener { v, hasFocus ->
            binding.ivIcon.setImageResource(
                if (hasFocus)
                    R.mipmap.phone_login_close
                else
                    R.mipmap.phone_login_open
            )
        }
        binding.login.setOnTextClick {
            // Rapid repeated taps are dropped, so a burst of taps starts only one login coroutine.
            if (isFastClick()) return@setOnTextClick
            clickLogin()
        }
        binding.setClickOneLogin {
            startActivity(Intent(this, OneLoginActivity::class.java))
            finish()
        }
        binding.setClickPassLogin {
            startActivity(Intent(this, PassLoginActivity::class.java))
            finish()
        }
        binding.weixin.setOnClickListener {
            // Taps within the 1000 window are ignored, so a platform authorization already in
            // progress is not started twice.
            if (isFastClick(time = 1000)) return@setOnClickListener
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
            SAUtils.saRegisterReport("微信登录")
        }
        binding.qq.setOnClickListener {
            if (isFastClick(time = 1000)) return@setOnClickListener
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
            SAUtils.saRegisterReport("QQ登录")
        }
        binding.xinlang.setOnClickListener {
            if (isFastClick(time = 1000)) return@setOnClickListener
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener)
            SAUtils.saRegisterReport("微博登录")
        }
    }

    /**
     * Receives the platform type and union id after authorization. The login request runs in
     * lifecycleScope, so it is cancelled if the activity is destroyed.
     */
    private val authListener = UMAuthListenerImpl { openType, unionId ->
        lifecycleScope.launch {
            handleLoginResult(viewModel.loginByThirdPlatform(openType, unionId), openType, unionId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the share SDK, which needs it to finish the platform authorization
        // started from the login buttons.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only three statuses are acted on and any other status is ignored. SUCCESS closes the screen.
     * SHOULD_BIND_PHONE offers to open BindPhoneActivity, passing openType and unionId as extras
     * so the binding can complete the same login. ERROR shows the server message.
     */
    fun handleLoginResult(resp: NResponse<Void>, openType: String, unionId: String) {
        when (resp.status) {
            Status.SUCCESS -> {
                showMsg(getString(R.string.login_success))
                FunctionManager.getInstance().invokeFunction("on_login")
                SAUtils.saLoginReport(openType, "1")
                finish()
            }
            // The dialog is not cancelable.
            Status.SHOULD_BIND_PHONE -> {
                DialogUtil.showDoubleButtonDialog(
                    this,
                    getString(R.string.un_bind_tel_num),
                    getString(R.string.cancel), getString(R.string.to_bind),
                    false
                ) {
                    // The button callback can run after the activity has begun finishing, so no
                    // bind screen is opened from a finishing activity.
                    if (!isFinishing) {
                        val intent = Intent(this, BindPhoneActivity::class.java)
                        intent.putExtra("BIND_OPEN_TYPE", openType)
                        intent.putExtra("BIND_UNION_ID", unionId)
                        startActivity(intent)
                        finish()
                    }
                }
                SAUtils.saLoginReport(openType, "1")
            }
            Status.ERROR -> {
                showMsg(resp.retMsg)
                SAUtils.saLoginReport(openType, "2")
            }
            else -> {}
        }
    }

    private fun showMsg(msg: String?) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (msg.isNullOrEmpty()) return
        ToastUtil.show(msg)
    }


    override fun initData() {
        richText()
        // The helper is created here, before any click can reach showGeetest or handlerGT.
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
        val oneLoginHelper = OneLoginHelper.with()
        // The one-tap entry is shown only when OneLoginHelper reports a valid pre-fetched token.
        // Otherwise it is GONE, so it takes no layout space.
        if (oneLoginHelper.isPreGetTokenResultValidate) {
            binding.oneLogin.visibility = View.VISIBLE
        } else {
            binding.oneLogin.visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs only when the activity handles the change itself. It lets an open verification
        // dialog relayout for the new configuration.
        gt3GeetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // The helper is released before super.onDestroy().
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    private fun showGeetest() {
        // The button is disabled at once to stop duplicate requests. It is enabled again here if
        // the number check fails, or later by handlerGT or by the countdown.
        lifecycleScope.launch {
            binding.tvGetVer.isEnabled = false
            // telNum is captured before the check and kept even if the check fails. For example,
            // if a code is requested for number A and the field is then edited to B, clickLogin
            // refuses to log in.
            telNum = binding.etPhone.text.toString().trim()
            val checkTelNum = viewModel.checkTelNum(telNum)
            if (checkTelNum.status == Status.SUCCESS) {
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, viewModel)
            } else {
                checkTelNum.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }

    private fun clickGetVer() {
        lifecycleScope.launch {
            binding.tvGetVer.isEnabled = false
            // The SMS goes to the stored telNum, not the current field, so it reaches the number
            // that passed verification. On success the button stays disabled until downTime
            // updates it.
            val sendSms = viewModel.clickGetVer(telNum, countryCode)
            if (sendSms.status == Status.SUCCESS) {
                ToastUtil.show(R.string.send_sms_success)
            } else {
                sendSms.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }


    private fun downTime(time: Long?) {
        // Worked example: a value of 60 shows retry_send formatted with 60 and keeps the button
        // disabled. A value of -1 shows the regain label and enables the button.
        when {
            time == null -> {
                binding.tvGetVer.text = resources.getString(R.string.get_captcha)
                binding.tvGetVer.isEnabled = true
            }
            time == -1L -> {
                binding.tvGetVer.text = resources.getString(R.string.regain)
                binding.tvGetVer.isEnabled = true
            }
            else -> {
                binding.tvGetVer.text = resources.getString(R.string.retry_send, time)
                binding.tvGetVer.isEnabled = false
            }
        }
    }

    private fun clickLogin() {
        // The keyboard is hidden before the coroutine, so the dialogs and toasts below are not
        // covered.
        SoftKeyUtils.hideSoftKeyboard(this)
        lifecycleScope.launch {
            binding.login.loading(true)
            val phoneNum = binding.etPhone.text.toString().trim()
            // The current field is checked first. A failure shows the generic format error, not
            // the server's message.
            val checkTelNum = viewModel.checkTelNum(phoneNum)
            if (checkTelNum.status != Status.SUCCESS) {
                binding.login.loading(false)
                ToastUtil.show(R.string.phone_format_error)
                return@launch
            }
            // An empty telNum means no code has been requested in this activity instance.
            if (telNum.isEmpty()) {
                DialogUtil.showSingleButtonDialog(
                    this@PhoneLoginActivity,
                    I18nUtils.phoneEmpty(),
                    getString(R.string.common_dialog_ok),
                    isCancelable = false,
                    listener = {}
                )
                binding.login.loading(false)
                return@launch
            }
            // The number was changed after the code was requested
            if (phoneNum != telNum) {
                DialogUtil.showSingleButtonDialog(
                    this@PhoneLoginActivity,
                    getString(R.string.tel_num_modified),
                    getString(R.string.common_dialog_ok),
                    isCancelable = false,
                    listener = {}
                )
                binding.login.loading(false)
                return@launch
            }
            // The code is sent untrimmed, unlike the phone number.
            val smsCode = binding.etVer.text.toString()
            val loginByPhone = viewModel.loginByPhoneSms(telNum, smsCode, countryCode)
            if (loginByPhone.status == Status.SUCCESS) {
                FunctionManager.getInstance().invokeFunction("on_login")
                SAUtils.saLoginReport("手机号登录", "1")
                finish()
            } else {
                // If a failure carries no message, no dialog appears, but the loading state is
                // still reset.
                loginByPhone.retMsg?.let {
                    DialogUtil.showSingleButtonDialog(
                        this@PhoneLoginActivity,
                        it,
                        getString(R.string.common_dialog_ok),
                        isCancelable = true,
                        listener = {}
                    )
                }
                binding.login.loading(false)
                SAUtils.saLoginReport("手机号登录", "2")
            }
        }
        // This report runs as soon as the tap is handled, before the coroutine finishes and
        // whatever the outcome.
        SAUtils.saRegisterReport("手机号登录")
    }

    /**
     * The two links sit at fixed character offsets, 8 to 16 and 17 to 23, of login_statement1. If
     * that text changes length or wording, the offsets must change too. Otherwise the links cover
     * the wrong words, or setSpan throws IndexOutOfBoundsException when an offset passes the text
     * length.
     */
    private fun richText() {
        val color = ContextCompat.getColor(this, R.color.blue4)
        val ss1 = SpannableString(getString(R.string.login_statement1))
        ss1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@PhoneLoginActivity, WebActivity::class.java)
                intent.putExtra("WEB_TITLE", getString(R.string.terms_of_service))
                intent.putExtra("WEB_URL", URLs.LICENSE_URL)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called here, so only the color is applied and the default link
                // underline is not drawn.
                ds.color = color
            }
        }, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@PhoneLoginActivity, WebActivity::class.java)
                intent.putExtra("WEB_TITLE", getString(R.string.privacy_policy))
                intent.putExtra("WEB_URL", URLs.PRIVACY_URL)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, touches on the TextView never reach the ClickableSpans.
        binding.tvStatement1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvStatement1.text = ss1
    }

    private fun handlerGT(response: NResponse<GeetestBean>) {
        // Type 10 only re-enables the button. Type 11 loads the challenge config from
        // retData.data, or uses an empty JSON object when retData is null, and starts the
        // challenge. Type 12 either sends the SMS after a passed check or shows the failed dialog.
        // Any other type is ignored.
        when (response.type) {
            10 -> {
                binding.tvGetVer.isEnabled = true
            }
            11 -> {
                if (response.status != Status.SUCCESS) {
                    binding.tvGetVer.isEnabled = true
                }
                if (response.retData == null) {
                    gt3ConfigBean?.api1Json = JSONObject()
                    gt3GeetestUtils?.getGeetest()
                } else {
                    try {
                        // If parsing throws, the exception is only printed and the challenge is
                        // not started.
                        val json = JSONObject(response.retData?.data!!)
                        gt3ConfigBean?.api1Json = json
                        gt3GeetestUtils?.getGeetest()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            12 -> {
                // Both the response status and retData.status equal to 1 are needed before the SMS
                // is requested.
                if (response.status == Status.SUCCESS && response.retData!!.status == 1) {
                    gt3GeetestUtils?.showSuccessDialog()
                    clickGetVer()
                } else {
                    gt3GeetestUtils?.showFailedDialog()
                    binding.tvGetVer.isEnabled = true
                }
            }
        }
    }
}
