/*
 * Runs a three-step flow for replacing the account's bound phone number, with the steps shown as
 * pages of the vfChangePhone flipper. Step 1 confirms the old number, which arrives as the
 * "phone_number" extra, with an SMS code. Step 2 binds a new number with its own SMS code, then
 * logs out and invokes "should_stop_accelerator". Step 3 sends the user to the main screen and
 * OneLoginActivity. Each code request first checks the number with checkTelNum and runs a Geetest
 * captcha; captcha results come back through loginViewModel.geetest into handlerGT, which sends
 * the SMS through clickGetVer once verification passes. The shared currentStep field decides which
 * page's buttons every callback updates.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.google.android.material.textfield.TextInputEditText
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.widget.ProgBotton
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityUpdatePhoneBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 更换手机
 */
class UpdatePhoneActivity : BaseActivity<ActivityUpdatePhoneBinding>() {
    /**
     * The view model is created lazily through the injector factory, so it is first built when
     * initViewModel or a click handler touches it.
     */
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    /**  默认国家码  */
    private var countryCode = 86

    /**
     * Both captcha objects are created in initData; every use goes through ?. so calls made before
     * then do nothing.
     */
    private var gt3ConfigBean: GT3ConfigBean? = null
    private var gt3GeetestUtils: GT3GeetestUtils? = null
    /**
     * Set to true only after an SMS was sent for the step-2 number; the step-2 phone watcher reads
     * it once and then clears it.
     */
    private var isStep2PhoneVerified = false

    private lateinit var phoneNumber: String
    /**
     * Index of the flipper page whose header was last drawn: 0 = old phone, 1 = new phone,
     * anything else = finished. It changes only through showStepUI, which runs after each flip
     * animation ends.
     */
    private var currentStep = 0
    private val stepStr by lazy { arrayOf("Step1", "Step2", "Step3") }

    override fun dataBinding(): ActivityUpdatePhoneBinding {
        return DataBindingUtil.setContentView<ActivityUpdatePhoneBinding>(
            this,
            R.layout.activity_update_phone
        )
    }

    override fun initViewModel() {
        loginViewModel.user.observe(this) {}
        loginViewModel.downTime.observe(this) {
            if (it != null) {
                downTime(it)
            }
        }
        // The value is reset to null before handling, so a later re-subscription does not replay
        // the same captcha event; the null emission this causes is skipped by the check.
        loginViewModel.geetest.observe(this) {
            if (it != null) {
                loginViewModel.geetest.value = null
                handlerGT(it)
            }
        }
    }

    override fun initListener() {
        setupStep()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The country code is fixed at 86 here; onStep1GetVc stores it for the later send and
        // verify calls.
        findViewById<TextView>(R.id.vf_step1_vc_btn).setOnClickListener {
            onStep1GetVc(86, phoneNumber)
        }

        // The step-1 Next button is clickable only while the code field has text.
        findViewById<TextInputEditText>(R.id.vf_step1_vc).addTextChangedListener(object :
            TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<ProgBotton>(R.id.vf_step1_next).setTextEnable(!s.isNullOrEmpty())
            }
        })

        findViewById<ProgBotton>(R.id.vf_step1_next).setOnTextClick {
            findViewById<ProgBotton>(R.id.vf_step1_next).loading(true)
            onStep1Next(findViewById<TextInputEditText>(R.id.vf_step1_vc).text.toString())
        }

        findViewById<TextInputEditText>(R.id.vf_step2_phone).addTextChangedListener(object :
            TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The send-code button is unlocked by an 11-character number only while no
                // countdown is running, that is when downTime is unset or -1; otherwise downTime
                // keeps it disabled.
                if (loginViewModel.downTime.value == null || loginViewModel.downTime.value == -1L) {
                    findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = s.length == 11
                }
                // Only the first edit after a successful step-2 send re-evaluates Next here. It
                // needs 11 characters plus a non-blank code, and then the flag is cleared.
                if (!isStep2PhoneVerified) return
                if (s.length == 11) {
                    val vcTip =
                        findViewById<TextInputEditText>(R.id.vf_step2_vc).text.toString()
                    if (vcTip.trim().isNotEmpty()) {
                        findViewById<ProgBotton>(R.id.vf_step2_next).setTextEnable(true)
                    } else {
                        findViewById<ProgBotton>(R.id.vf_step2_next).setTextEnable(false)
                    }
                } else {
                    findViewById<ProgBotton>(R.id.vf_step2_next).setTextEnable(false)
                }
                isStep2PhoneVerified = false
            }
        })
        findViewById<TextView>(R.id.vf_step2_vc_btn).setOnClickListener {
            onStep2GetVc(86, findViewById<TextInputEditText>(R.id.vf_step2_phone).text.toString())
        }

        findViewById<TextInputEditText>(R.id.vf_step2_vc).addTextChangedListener(object :
            TextWatcherAdapter() {
            // Next needs a trimmed 11-character new number and a non-empty code. Typing the code
            // with a 10-character number keeps it disabled.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val pn =
                    findViewById<TextInputEditText>(R.id.vf_step2_phone).text.toString()
                if (pn.trim().length != 11) {
                    findViewById<ProgBotton>(R.id.vf_step2_next).setTextEnable(false)
                    return
                }
                findViewById<ProgBotton>(R.id.vf_step2_next).setTextEnable(!s.isNullOrEmpty())
            }
        })

        findViewById<ProgBotton>(R.id.vf_step2_next).setOnTextClick {
            findViewById<ProgBotton>(R.id.vf_step2_next).loading(true)
            val vc = findViewById<TextInputEditText>(R.id.vf_step2_vc).text.toString()
            onStep2Next(vc)
        }

        findViewById<ProgBotton>(R.id.vf_step3_ok).setOnTextClick {
            findViewById<ProgBotton>(R.id.vf_step3_ok).loading(true)
            onStep3ReLogin()
        }
    }

    override fun initData() {
        // Without a stored number there is nothing to verify in step 1, so the screen closes at
        // once.
        val phone = intent?.getStringExtra("phone_number")
        if (phone.isNullOrEmpty()) {
            ToastUtil.show(getString(R.string.phone_error))
            finish()
            return
        }
        phoneNumber = phone
        // Both captcha objects must exist before showGeetest or handlerGT runs. Otherwise the
        // captcha calls are skipped through the null-safe calls.
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
        showOldPhone()
        // The step-2 send button starts disabled; the step-2 phone watcher enables it once 11
        // characters are typed.
        findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the open captcha dialog re-lay itself out for the new orientation or size.
        gt3GeetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // The countdown job and the captcha resources are released before the base class tears the
        // activity down.
        loginViewModel.cancelTimerJob()
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    private fun setupStep() {
        showStepUI(0)
        // The header follows the flipper only after the incoming animation ends, by reading
        // displayedChild. Until then currentStep still names the previous page.
        binding.vfChangePhone.inAnimation.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                showStepUI(binding.vfChangePhone.displayedChild)
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
    }

    /**
     * The active step is marked selected, shows its "StepN" label and reveals its tip; the other
     * steps show their plain digit and hide their tips.
     */
    private fun showStepUI(step: Int) {
        currentStep = step
        when (step) {
            0 -> {
                binding.tvStep1.isSelected = true
                binding.tvStep1.text = stepStr[0]
                binding.tvTip1.visibility = View.VISIBLE

                binding.tvStep2.isSelected = false
                binding.tvStep2.text = "2"
                binding.tvTip2.visibility = View.GONE

                binding.tvStep3.isSelected = false
                binding.tvStep3.text = "3"
                binding.tvTip3.visibility = View.GONE
            }
            1 -> {
                binding.tvStep1.isSelected = false
                binding.tvStep1.text = "1"
                binding.tvTip1.visibility = View.GONE

                binding.tvStep2.isSelected = true
                binding.tvStep2.text = stepStr[1]
                binding.tvTip2.visibility = View.VISIBLE


                binding.tvStep3.isSelected = false
                binding.tvStep3.text = "3"
                binding.tvTip3.visibility = View.GONE
            }
            else -> {
                binding.tvStep1.isSelected = false
                binding.tvStep1.text = "1"
                binding.tvTip1.visibility = View.GONE

                binding.tvStep2.isSelected = false
                binding.tvStep2.text = "2"
                binding.tvTip2.visibility = View.GONE

                binding.tvStep3.isSelected = true
                binding.tvStep3.text = stepStr[2]
                binding.tvTip3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 展示曾经的手机号
     */
    private fun showOldPhone() {
        // Keeps the first 3 and last 4 characters and masks the rest, one star each. For example,
        // "12345678901" (11 characters) gives 11 - 7 = 4 stars: "123****8901".
        val sb = StringBuilder()
        sb.append(phoneNumber.substring(0, 3))
        for (j in 0 until phoneNumber.length - 7) {
            sb.append("*")
        }
        sb.append(phoneNumber.substring(phoneNumber.length - 4, phoneNumber.length))
        findViewById<TextView>(R.id.vf_step1_tv_phone).text = sb.toString()
    }


    /**
     * 显示验证码
     *
     * @param phoneNum
     */
    private fun showGeetest(phoneNum: String) {
        // The send button of the current page is disabled before the network check, so repeated
        // taps cannot start a second check.
        lifecycleScope.launch {
            if (currentStep == 0) {
                findViewById<TextView>(R.id.vf_step1_vc_btn).isEnabled = false
            } else if (currentStep == 1) {
                findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = false
            }
            // This checks the raw field text, while clickGetVer later sends the trimmed text for
            // step 2.
            val checkTelNum = loginViewModel.checkTelNum(phoneNum)
            if (checkTelNum.status == Status.SUCCESS) {
                // Starts the captcha. Its progress is handled by handlerGT when
                // loginViewModel.geetest receives a value.
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, loginViewModel)
            } else {
                // On a rejected number the button is re-enabled so the user can correct it and
                // retry, and step 2 loses any earlier sent state.
                ToastUtil.show(R.string.phone_format_error)
                if (currentStep == 0) {
                    findViewById<TextView>(R.id.vf_step1_vc_btn).isEnabled = true
                } else if (currentStep == 1) {
                    findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = true
                    isStep2PhoneVerified = false
                }
            }
        }
    }

    /**
     * Step1 获取验证码
     *
     * @param countryCode 国家码
     * @param telNum      手机号码
     */
    fun onStep1GetVc(countryCode: Int, telNum: String) {
        // The stored country code is read later by clickGetVer, onStep1Next and onStep2Next.
        this.countryCode = countryCode
        showGeetest(telNum)
        SAUtils.saVcReport("更换手机号步骤一")
    }

    /**
     * 点击获取短信验证码 step1、step2都可以
     */
    private fun clickGetVer() {
        // Called only after a captcha passes. Step 0 sends to the stored old number and step 1 to
        // the trimmed new-number field.
        lifecycleScope.launch {
            if (currentStep == 0) {
                findViewById<TextView>(R.id.vf_step1_vc_btn).isEnabled = false
            } else if (currentStep == 1) {
                findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = false
            }
            var phone = ""
            if (currentStep == 0) {
                phone = phoneNumber
            } else if (currentStep == 1) {
                phone = findViewById<TextInputEditText>(R.id.vf_step2_phone).text.toString().trim()
            }
            val clickGetVer = loginViewModel.clickGetVer(phone, countryCode)
            // "100" is the success code that every server call in this screen compares against.
            if ("100" == clickGetVer.retCode) {
                ToastUtil.show(R.string.send_sms_success)
                if (currentStep == 1) {
                    isStep2PhoneVerified = true
                }
            } else {
                // On failure the server message is shown only if present, and the button is
                // re-enabled for a retry.
                clickGetVer.retMsg?.also { ToastUtil.show(it) }
                if (currentStep == 0) {
                    findViewById<TextView>(R.id.vf_step1_vc_btn).isEnabled = true
                } else if (currentStep == 1) {
                    findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = true
                    isStep2PhoneVerified = false
                }
            }
        }
    }

    /**
     * Step1 下一步
     *
     * @param vCode 验证码
     */
    fun onStep1Next(vCode: String) {
        lifecycleScope.launch {
            // Verifies the code against the old number and the stored country code. Success moves
            // the flipper to the new-phone page.
            val checkOldTelnum = loginViewModel.checkOldTelnum(countryCode, phoneNumber, vCode)
            if ("100" == checkOldTelnum.retCode) {
                // The step-1 countdown is cancelled before flipping, so it does not continue while
                // the new-phone page is showing.
                loginViewModel.cancelTimerJob()
                nextStep2()
            } else {
                ToastUtil.show(checkOldTelnum.retMsg)
                findViewById<ProgBotton>(R.id.vf_step1_next).loading(false)
            }
        }
    }

    private fun nextStep2() {
        binding.vfChangePhone.showNext()
    }

    /**
     * Step2 获取验证码
     *
     * @param countryCode 国家码
     * @param telNum      手机号码
     */
    fun onStep2GetVc(countryCode: Int, telNum: String) {
        this.countryCode = countryCode
        showGeetest(telNum)
        SAUtils.saVcReport("更换手机号步骤二")
    }

    /**
     * Step2 下一步
     *
     * @param vCode
     */
    fun onStep2Next(vCode: String) {
        // On failure the loading state is cleared so the user can edit the code and submit again.
        lifecycleScope.launch {
            val changeBindTelnum = loginViewModel.changeBindTelnum(
                countryCode,
                findViewById<TextInputEditText>(R.id.vf_step2_phone).text.toString().trim(),
                vCode
            )
            if ("100" == changeBindTelnum.retCode) {
                loginViewModel.cancelTimerJob()
                // After a successful rebind the session is logged out and the
                // "should_stop_accelerator" function is invoked before showing the final page.
                loginViewModel.logout()
                FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
                nextStep3()
            } else {
                ToastUtil.show(changeBindTelnum.retMsg)
                findViewById<ProgBotton>(R.id.vf_step2_next).loading(false)
            }
        }
    }

    private fun nextStep3() {
        // The keyboard is hidden first because the final page has no input field.
        SoftKeyUtils.hideSoftKeyboard(this)
        binding.vfChangePhone.showNext()
    }

    /**
     * Step3 重新登录
     */
    fun onStep3ReLogin() {
        lifecycleScope.launch {
            // Opens the main screen through its route, puts the one-step login screen on top of
            // it, then closes this screen with onBackPressed.
            ARouter.getInstance().build("/main/MainActivity").navigation()
            startActivity(Intent(this@UpdatePhoneActivity, OneLoginActivity::class.java))
            onBackPressed()
        }
    }


    /**
     * Because phoneNumber is lateinit, reading it before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    fun getPhoneNumber(): String {
        return phoneNumber
    }

    /**
     * 倒计时
     *
     * @param it -1 没有倒计时
     */
    private fun downTime(it: Long) {
        // -1 means the countdown has ended. The current page's button then shows its normal label
        // and is enabled again.
        if (it == -1L) {
            if (currentStep == 0) {
                findViewById<TextView>(R.id.vf_step1_vc_btn).text =
                    getString(R.string.get_verification_code)
                findViewById<TextView>(R.id.vf_step1_vc_btn).isEnabled = true
            } else if (currentStep == 1) {
                findViewById<TextView>(R.id.vf_step2_vc_btn).text =
                    getString(R.string.get_verification_code)
                findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = true
            }
        } else {
            // Any other value is the seconds left, for example 42 gives "重新发送42s", and the button
            // stays disabled. A page that is neither 0 nor 1 is left untouched.
            if (currentStep == 0) {
                findViewById<TextView>(R.id.vf_step1_vc_btn).text = "重新发送${it}s"
                findViewById<TextView>(R.id.vf_step1_vc_btn).isEnabled = false
            } else if (currentStep == 1) {
                findViewById<TextView>(R.id.vf_step2_vc_btn).text = "重新发送${it}s"
                findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = false
            }
        }
    }


    /**
     * 处理极验的回调结果
     *
     * @param response
     */
    private fun handlerGT(response: NResponse<GeetestBean>) {
        // Type 10 re-enables sending, type 11 loads the captcha setup data, and type 12 carries
        // the final verification result. Other types are ignored.
        when (response.type) {
            10 -> setVcEnable()
            // Only a successful response whose payload status is 1 sends the SMS; any other result
            // shows the failure dialog and unlocks the button.
            12 -> if (response.status == Status.SUCCESS && response.retData!!.status == 1) {
                gt3GeetestUtils?.showSuccessDialog()
                clickGetVer()
            } else {
                gt3GeetestUtils?.showFailedDialog()
                setVcEnable()
            }

            11 -> {
                // A failed response re-enables the send button, but the captcha is still started
                // below.
                if (response.status != Status.SUCCESS) {
                    setVcEnable()
                }
                // With no payload the captcha is started with an empty JSON object.
                if (response.retData == null) {
                    gt3ConfigBean?.api1Json = JSONObject()
                    gt3GeetestUtils?.getGeetest()
                } else {
                    // The payload's data string is parsed as JSON. If parsing fails, the stack
                    // trace is printed and the captcha is not started.
                    try {
                        val api1Json = JSONObject(response.retData!!.data)
                        gt3ConfigBean?.api1Json = api1Json
                        gt3GeetestUtils?.getGeetest()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }


    /**
     * 设置验证验证码按钮可用
     */
    private fun setVcEnable() {
        // Only the page matching currentStep is unlocked; on the final page nothing changes.
        if (currentStep == 0) {
            findViewById<TextView>(R.id.vf_step1_vc_btn).isEnabled = true
        } else if (currentStep == 1) {
            findViewById<TextView>(R.id.vf_step2_vc_btn).isEnabled = true
        }
    }

}
