/*
 * Shows a personal-center page with the account balance and a remaining-PC-time countdown that can
 * be paused, resumed or recharged. Each onResume asks the view models for a fresh balance and user
 * info, and the results come back through LiveData observers. Two helper observer classes turn PC
 * user info and each countdown tick into setupTime calls, which render the time with styled
 * digits. The remaining-time button switches between requestServerListener and countDownListener.
 * After a pause or resume request, countDownTimer puts the real listener back after two seconds.
 */
package com.nn.libminecenter.fragment

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.PixUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.FragmentMineFirstPageBinding
import kotlinx.coroutines.launch

/**
 * 个人中心
 */
class MineFirstPageFragment : BaseFragment<FragmentMineFirstPageBinding>() {

    /**
     * Both view models are created by factories that need requireContext, so they can only be
     * first touched once the fragment is attached.
     */
    private val vasViewModel by viewModels<ValueAddedServiceViewModel> {
        InjectorUtils.provideValueAddedServiceViewModelFactory(requireContext())
    }
    /**
     * Internal so the observer classes in this package can start and cancel the PC countdown and
     * read user data.
     */
    internal val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }
    /**
     * Loaded once, on first use in initViewModel or setupTime, and shared by the balance text and
     * every countdown span.
     */
    private val mainTypeface by lazy {
        Typeface.createFromAsset(requireContext().assets, "fonts/bernier.ttf")
    }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineFirstPageBinding
            = FragmentMineFirstPageBinding.inflate(inflater, container, false)

    override fun initListener() {
        // The remaining-time button starts with requestServerListener; countDownListener stands in
        // for it only while a pause or resume is pending.
        binding.layoutMineFirstPageUserAmount.btnRecharge.setOnClickListener(MineFirstPageRechargeListener())
        binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setOnClickListener(requestServerListener)
        binding.layoutMineFirstPageTasks.btnTasks.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the foreground; results reach the screen only through the
        // observers registered in initViewModel.
        vasViewModel.accountBalance()
        loginViewModel.reloadUserInfo()
    }

    override fun initViewModel() {
        initMyNCoinHintStyle()
        vasViewModel.accountBalance.observe(this, Observer {
            if (it.status === Status.SUCCESS && it.retData != null) {
                // Two decimals, so a balance of 12.5 shows as "12.50"; failure statuses other than
                // NET_ERROR leave the old text and show no toast.
                binding.layoutMineFirstPageUserAmount.tvUserAmount.text = String.format("%1$.2f", it.retData)
            } else
                if (it.status === Status.NET_ERROR)
                    ToastUtil.show(resources.getString(R.string.common_net_error))
        })
        binding.layoutMineFirstPageUserAmount.tvUserAmount.typeface = mainTypeface
        loginViewModel.pcUserInfo.observe(viewLifecycleOwner, MineFirstPageFragmentPcUserInfoObserver(this))
        loginViewModel.pcDownTime.observe(viewLifecycleOwner, MineFirstPageFragmentPcDownTimeObserver(this))
        binding.layoutMineFirstPageRemainTime.remainViewRoot.visibility = View.GONE
        binding.layoutMineFirstPageTasks.taskViewRoot.visibility = View.GONE
    }

    /**
     * The trailing lambda fetches duration packages, which leads into the quick recharge dialog.
     */
    internal fun gotoAccelerateTimeRecharge() {
        DialogUtil.showDoubleButtonDialog(requireContext(),
                getString(R.string.mine_duration_expire_tip),
                getString(R.string.common_dialog_cancel),
                getString(R.string.common_dialog_ok),
                false) {
            loadDurationPackages()
        }
    }

    private fun loadDurationPackages() {
        // The progress dialog is dismissed before the result is checked. A null or empty package
        // list and any failure status all end in the same toast.
        lifecycleScope.launch {
            val dialog = DialogUtil.showProgressDialog(requireContext(), false)
            val userId = loginViewModel.userId()
            val resultTimePackages =
                    vasViewModel.loadTimePackages(userId)
            dialog.dismiss()
            if (resultTimePackages.status === Status.SUCCESS && !resultTimePackages.retData.isNullOrEmpty()) {
                DialogUtil.showFastDurationRechargeDialog(requireContext(),
                        resultTimePackages.retData!!.toMutableList(),
                        loginViewModel.userId(),
                        loginViewModel.user.value?.nnNumber ?: 0,
                        lifecycleScope,
                        vasViewModel)
            } else {
                ToastUtil.show(getString(R.string.mine_no_duration_packages_tip))
            }
        }
    }

    /**
     * 2秒后恢复切换按钮的点击监听
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(2000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
        }

        // Runs 2000 ms after start and reinstalls requestServerListener, ending the wait period;
        // the per-second ticks do nothing.
        override fun onFinish() {
            binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setOnClickListener(requestServerListener)
        }
    }

    /**
     * This is the placeholder click handler used during a request and its cooldown, and it only
     * tells the user to wait.
     */
    val countDownListener = View.OnClickListener {
        ToastUtil.show(getString(R.string.mine_tips_waiting))
    }
    /**
     * The action follows the latest pcUserInfo. An expiry of null or ≤0 leads to recharge,
     * pause_status_id 1 resumes and 0 pauses. Any other pause value, including null with time
     * left, does nothing.
     */
    val requestServerListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            val timeSamp = loginViewModel.pcUserInfo.value?.expiry_time_samp ?: 0
            if (timeSamp <= 0) {
                gotoAccelerateTimeRecharge()
            } else if (loginViewModel.pcUserInfo.value?.pause_status_id == 1) {
                DialogUtil.showDoubleButtonDialog(requireContext(), R.string.mine_recover_tip, R.string.cancel, R.string.mine_recover_sure, true) {

                    // The listener is swapped before the request starts, so extra taps only show
                    // the wait toast until the timer restores the real listener.
                    binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setOnClickListener(countDownListener)
                    lifecycleScope.launch {
                        val data = loginViewModel.recoverTimeCountStatus()
                        if (data.status === Status.SUCCESS) {
                            ToastUtil.show(getString(R.string.mine_recover_success))
                        } else if (data.status === Status.NET_ERROR) {
                            ToastUtil.show(resources.getString(R.string.common_net_error))
                        } else {
                            ToastUtil.show(data.retMsg)
                        }
                        // Cancelling first restarts the full two-second window even if an earlier
                        // timer is still running. The restart happens whatever the result of the
                        // request.
                        countDownTimer.cancel()
                        countDownTimer.start()
                    }
                }
            } else if (loginViewModel.pcUserInfo.value?.pause_status_id == 0) { // 暂停倒计时和恢复倒计时，是相反的状态
                DialogUtil.showDoubleButtonDialog(requireContext(), R.string.mine_pause_tip, R.string.cancel, R.string.mine_pause_sure, true) {
                    binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setOnClickListener(countDownListener)
                    lifecycleScope.launch {
                        val data = loginViewModel.pauseTimeCountStatus()

                        if (data.status === Status.SUCCESS) {
                            ToastUtil.show(getString(R.string.mine_pause_success))
                            // The registered "on_duration_pause" function is invoked only after a
                            // successful pause.
                            FunctionManager.getInstance().invokeFunction("on_duration_pause")
                        } else if (data.status === Status.NET_ERROR) {
                            ToastUtil.show(resources.getString(R.string.common_net_error))
                        } else {
                            ToastUtil.show(data.retMsg)
                        }
                        countDownTimer.cancel()
                        countDownTimer.start()
                    }
                }
            }
        }
    }

    private fun initMyNCoinHintStyle() {
        binding.layoutMineFirstPageUserAmount.tvLableUserAmount.text =  "我的余额(元)"
    }

    /**
     * 自定义span
     */
    class TextSpan(private var textColor: Int, private var backgroundColor: Int, private var textSize: Int, private var typeface: Typeface) : CharacterStyle() {
        /**
         * The paint is nullable, so each setter is safe-called. textSize is applied as pixels,
         * which is why setupTime converts from dp first.
         */
        override fun updateDrawState(tp: TextPaint?) {
            tp?.bgColor = backgroundColor
            tp?.color = textColor
            tp?.textSize = textSize.toFloat()
            tp?.typeface = typeface
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, each padded to at least two
     * digits. For example, 3725 gives 1, 2 and 5, shown as "01时02分05秒". A null or non-positive
     * value shows "00时00分00秒" and relabels the button with the resume string.
     */
    internal fun setupTime(timerUntilFinished: Int?) {
        val strb = StringBuilder()
        var hours = 0
        var minutes = 0
        var seconds = 0
        if (timerUntilFinished != null && timerUntilFinished > 0) {
            hours = timerUntilFinished / 3600
            minutes = timerUntilFinished % 3600 / 60
            seconds = timerUntilFinished % 3600 % 60
        } else {
            binding.layoutMineFirstPageRemainTime.btnToggleRemainTime.setText(resources.getString(R.string.mine_resume_time))
        }
        // Hours are not capped, so 360000 seconds renders as "100时00分00秒".
        strb.append(((if (hours < 10) "0$hours" else hours.toString()) + "时" + (if (minutes < 10) "0$minutes" else minutes.toString())
                + "分" + (if (seconds < 10) "0$seconds" else seconds.toString()) + "秒"))
        val ssb = SpannableStringBuilder(strb.toString())

        // Each span covers only the digits: the first from 0 up to 时, the next between 时 and 分,
        // and the last between 分 and 秒. The unit characters keep the default style. Digits use 25
        // dp when hours exceed 99999 and 27 dp otherwise.
        ssb.setSpan(TextSpan(ContextCompat.getColor(requireContext(), R.color.green1), 0, PixUtils.dp2Px(if (hours > 99999) 25 else 27), mainTypeface), 0, strb.indexOf("时"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(TextSpan(ContextCompat.getColor(requireContext(), R.color.green1), 0, PixUtils.dp2Px(if (hours > 99999) 25 else 27), mainTypeface), strb.indexOf("时")+1, strb.indexOf("分"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(TextSpan(ContextCompat.getColor(requireContext(), R.color.green1), 0, PixUtils.dp2Px(if (hours > 99999) 25 else 27), mainTypeface), strb.indexOf("分")+1, strb.indexOf("秒"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.layoutMineFirstPageRemainTime.tvRemainTime.text = ssb
    }

}
