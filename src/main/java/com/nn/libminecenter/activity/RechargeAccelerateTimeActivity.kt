package com.nn.libminecenter.activity

import android.os.Looper
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.PayEvent
import com.nn.common.constant.URLs
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.widget.CircularImageView
import com.nn.common.widget.LoadingDialog
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityRechargeTimeBinding
import com.nn.libminecenter.utils.pay.PayFactory
import com.nn.libminecenter.utils.pay.PayType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Shows a prepaid duration order passed in by intent and lets the user pick a pay type and accept
 * the protocol. It asks vasViewModel for payment parameters and hands them to the pay client. The
 * order is then confirmed through rechargeDurationOrderStatus, either after a PayEvent or, for the
 * "ums" channel, when the activity resumes.
 */
@Route(path = "/mine/order/RechargeAccelerateTimeActivity")
class RechargeAccelerateTimeActivity : BaseActivity<ActivityRechargeTimeBinding>() {
    /**
     * Read once from the "order" extra in initViewModel. Every amount shown and every order number
     * sent to the view model comes from here, so it is null-checked at each use.
     */
    internal var mOrder: DurationOrderBean? = null
    /**
     * Hours shown in the title; stays 0 when the "orderDuration" extra is absent.
     */
    private var mOrderDuration = 0
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }
    internal val vasViewModel: ValueAddedServiceViewModel by viewModels {
        InjectorUtils.provideValueAddedServiceViewModelFactory(this)
    }
    /**
     * Set to true only when the last pay call used the "ums" channel; onResume consumes and clears
     * it so the status query runs once per return.
     */
    internal var mIsBackFromPayApp = false
    /**
     * Stays ALIPAY until the radio group reports a change; its type is sent with the pay request
     * and also selects the pay client from PayFactory.
     */
    internal var mCurrentPayType = PayType.ALIPAY
    var loadingDialog: LoadingDialog? = null

    override fun dataBinding(): ActivityRechargeTimeBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_recharge_time)

    override fun initViewModel() {
        mOrder = intent.getParcelableExtra("order")
        mOrderDuration = intent.getIntExtra("orderDuration", 0)
        // Without an order, only the toast is shown and neither observer is registered, so user
        // info and status results are never rendered.
        if (mOrder == null) {
            ToastUtil.show(getString(R.string.pay_params_error))
            return
        }

        //账户资料
        loginViewModel.user.observe(this) { bean -> bean?.apply { initView(bean) } }

        // Every status result dismisses the loading dialog first. Status 2 closes the screen with
        // a success toast only when pushStatus is 1; otherwise a single-button dialog appears and
        // the screen stays open. Status 1, status -1 and anything else, including a null retData,
        // only toast.
        vasViewModel.rechargeDurationOrderStatus.observe(this) { response ->
            dismissLoading()
            response?.apply {
                when (retData?.status) {
                    1 -> {
                        ToastUtil.show("购买套餐失败")
                    }
                    2 -> {
                        if (response.retData?.pushStatus != 1)//推送失败
                            DialogUtil.showSingleButtonDialog(
                                this@RechargeAccelerateTimeActivity,
                                "支付异常,请联系客服",
                                null,
                                false
                            ) {
                            }
                        else {
                            ToastUtil.show("购买套餐成功")
                            finish()
                        }
                    }
                    -1 -> {
                        ToastUtil.show("已过期")
                    }
                    else -> {
                        ToastUtil.show("支付失败")
                    }
                }
            }
        }
    }

    /**
     * Fills the header from the user row and the price area from mOrder; each order amount string
     * falls back to "0.00" when null or empty.
     */
    private fun initView(userBean: UserBean) {

        findViewById<TextView>(R.id.tv_recharge_user_name).text = userBean.nickName
        findViewById<TextView>(R.id.tv_recharge_user_nn_account).text = userBean.nnNumber.toString()
        userBean.userUrlNn?.apply {
            Glide.with(this@RechargeAccelerateTimeActivity)
                .load(this).error(R.mipmap.logo).override(150, 150)
                .into(findViewById<CircularImageView>(R.id.civ_recharge_user_icon))
        }
        findViewById<TextView>(R.id.recharge_for_self).text = getString(R.string.recharge_account_info_for_self, "${userBean.nnNumber}")
        (mOrder?.balance?.takeIf { it.isNotEmpty() } ?: "0.00").apply {
            findViewById<TextView>(R.id.tv_recharge_user_n_coin_count).text =
                getString(R.string.recharge_user_n_coin_count, String.format("%1\$.2f", toFloat()))
        }
        (mOrder?.payAmount?.takeIf { it.isNotEmpty() } ?: "0.00").apply {
            // payAmount is shown exactly as received, only prefixed with the currency sign.
            findViewById<TextView>(R.id.tv_recharge_amount_payable).text = "￥${this}"
        }
        (mOrder?.amount?.takeIf { it.isNotEmpty() } ?: "0.00").apply {
            // Kept in a local because the inner apply rebinds this to payNnAmount; both values
            // fill the deduction tip.
            val amount = this
            (mOrder?.payNnAmount?.takeIf { it.isNotEmpty() } ?: "0.00").apply {
                findViewById<TextView>(R.id.tv_recharge_exchange_rate_to_n_coin).text =
                    getString(R.string.recharge_time_deduction_tip, amount, this)
            }
        }

        // Title text plus mOrderDuration formatted as hours, e.g. 0 when the extra was missing.
        findViewById<TextView>(R.id.tv_title).text =
            "${getString(R.string.recharge_time_title)} ${getString(R.string.order_detail_hour, mOrderDuration)}"
    }


    override fun initListener() {
        // Only the two known radio ids change mCurrentPayType; any other id keeps the previous
        // choice.
        this.findViewById<RadioGroup>(R.id.rg_recharge_payment).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_recharge_payment_alipay -> {
                    mCurrentPayType = PayType.ALIPAY
                }
                R.id.rb_recharge_payment_weixin -> {
                    mCurrentPayType = PayType.WX
                }
            }
        }
        // The pay button is enabled only while the protocol box is checked.
        findViewById<CheckBox>(R.id.cb_recharge_agree_protocol).setOnCheckedChangeListener { _, isChecked ->
            run {
                findViewById<TextView>(R.id.tv_recharge_pay_immediately).isEnabled = isChecked
            }
        }
        findViewById<TextView>(R.id.tv_recharge_protocol).onClick {
            startActivity<WebActivity>(
                "WEB_TITLE" to getString(R.string.nn_account_rent_protocol),
                "WEB_URL" to URLs.PLATFORM_LICENSE_URL
            )
        }
        findViewById<TextView>(R.id.tv_recharge_pay_immediately).onClick {
            // Before any network call, the client app for the chosen pay type must be installed;
            // otherwise only a toast is shown.
            if (mCurrentPayType === PayType.WX && !AppUtil.checkAppInstalled(this@RechargeAccelerateTimeActivity, "com.tencent.mm"))
                ToastUtil.show("未安装微信")
            else if (mCurrentPayType === PayType.ALIPAY && !AppUtil.checkAppInstalled(this@RechargeAccelerateTimeActivity, "com.eg.android.AlipayGphone"))
                ToastUtil.show("未安装支付宝")
            else {
                // The request runs on lifecycleScope, so it is cancelled if the activity is
                // destroyed; dismissLoading at the end covers both the success and the error
                // branch.
                lifecycleScope.launch {
                    val response =
                            vasViewModel.payDurationOrder(
                                mOrder?.orderNo,
                                mOrder?.amount,
                                mOrder?.payAmount,
                                mOrder?.payNnAmount,
                                mCurrentPayType.type
                            )
                    when (response.status) {
                        Status.SUCCESS -> {
                            val value: DurationOrderPayedBean? = response.retData
                            val cenName = value?.cenName
                            val payParam = value?.payParam
                            // Both cenName and payParam must be non-empty before the pay client is
                            // started.
                            if (cenName.isNullOrEmpty()) {
                                ToastUtil.show(getString(R.string.pay_params_error))
                                return@launch
                            }
                            if (payParam.isNullOrEmpty()) {
                                ToastUtil.show(getString(R.string.pay_params_error))
                                return@launch
                            }
                            //进去支付页面
                            PayFactory.createPay(mCurrentPayType).pay(this@RechargeAccelerateTimeActivity, cenName, payParam)
                            //ums 支付返回后在 onResume 中查询订单状态
                            mIsBackFromPayApp = "ums" == cenName
                        }
                        else -> {
                            ToastUtil.show(response.retMsg)
                        }
                    }
                    dismissLoading()
                }
                showLoading()
            }
        }
    }


    /**
     * The dialog is created once and reused; it is shown only when not already showing, so
     * repeated taps do not stack dialogs.
     */
    internal fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog!!.setLoadingText("正在支付...")
        }
        if (loadingDialog == null || (!loadingDialog!!.isShowing)) {
            loadingDialog?.show()
        }
    }

    /**
     * Can be called from any thread: off the main thread the dismissal is posted to the UI thread
     * instead of run directly.
     */
    internal fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.apply {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    this.dismiss()
                    return
                } else {//如果不是主线程，那就在主线程中关闭
                    runOnUiThread { this.dismiss() }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so PayEvents are only received while the
        // activity is started.
        EventBus.getDefault().register(this)
    }


    override fun onResume() {
        super.onResume()
        // Runs when returning from the external pay app after a "ums" payment; the flag is cleared
        // right after the query is issued.
        if (mIsBackFromPayApp) {
            mOrder?.orderNo?.apply { vasViewModel.rechargeDurationOrderStatus(this) }
            mIsBackFromPayApp = false
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        // A resultCode of 0 triggers the server status query, whose observer later dismisses the
        // loading dialog. Any other code dismisses it right away.
        if (event.resultCode == 0)
            run {
                ToastUtil.show("支付成功")
                mOrder?.orderNo?.apply { vasViewModel.rechargeDurationOrderStatus(this) }
            }
        else {
            ToastUtil.show("支付失败")
            dismissLoading()
        }

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Clearing the LiveData value keeps a stale status response from being redelivered when
        // the activity starts again; the observer's null-safe apply ignores the null.
        vasViewModel.rechargeDurationOrderStatus.value = null
    }


}
