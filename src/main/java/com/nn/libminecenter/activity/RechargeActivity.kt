/*
 * Shows a recharge screen for an amount passed in the intent. The user picks their own account or
 * another account, and Alipay or WeChat. The pay button asks ValueAddedServiceViewModel to create
 * an order, and the returned pay parameters go to a payer from PayFactory. The result comes back
 * in one of two ways: a PayEvent on EventBus while the activity is started, or, when the order's
 * cenName is "ums", an order-status query that onResume sends after the user returns. Listeners
 * and LiveData observers share the charge type, pay type and order number fields, so each step
 * reads whatever the previous one stored.
 */
package com.nn.libminecenter.activity

import android.os.Looper
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.PayEvent
import com.nn.common.constant.URLs
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.AppUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SupportHelper
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.common.widget.LoadingDialog
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityRechargeBinding
import com.nn.libminecenter.utils.pay.PayFactory
import com.nn.libminecenter.utils.pay.PayType
import kotlinx.android.synthetic.main.activity_recharge.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {
    /**
     * Set only when a created order's cenName equals "ums"; onResume then queries the order status
     * once and clears the flag, so later resumes send no query.
     */
    private var mIsBackFromPayApp: Boolean = false
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }
    private val vasViewModel: ValueAddedServiceViewModel by viewModels {
        InjectorUtils.provideValueAddedServiceViewModelFactory(
            this
        )
    }

    /**
     * 0-给自己充值
     * 1-给其他人充值
     */
    private var mCurrentChargeType: Int = 0

    /**
     * Stays ALIPAY until the payment radio group reports another choice; it selects both the payer
     * from PayFactory and which app must be installed.
     */
    private var mCurrentPayType: PayType = PayType.ALIPAY

    /**
     * Read from the "recharge_amount" extra in initView, defaulting to 0; sent as the nnVoucher
     * string and shown as the payable yuan amount and in the title.
     */
    private var mChargeAmount: Int = 0

    /**
     * Parsed from the "USER_N_COIN_COUNT" string extra and shown with two decimals, so "12.5"
     * displays as 12.50.
     */
    private var mUserNCoinCount: Float = 0f

    private var mUserCouponCount: Float = 0f

    /**
     * May be seeded from the "recharge_order_no" extra and is replaced by each successfully
     * created order; onResume queries status with whatever value it holds then.
     */
    private var mOrderNo: String = ""

    /**
     * Created lazily by showLoading and reused for later payments.
     */
    var loadingDialog: LoadingDialog? = null

    override fun dataBinding(): ActivityRechargeBinding = DataBindingUtil.setContentView(
        this, R.layout.activity_recharge
    )

    override fun initViewModel() {
        // Every non-null user emission re-runs initView, which also re-reads the intent extras
        // into the fields.
        loginViewModel.user.observe(this, Observer { userBean ->
            userBean?.let {
                initView(userBean)
            }
        })

        vasViewModel.rechargeCreate.observe(this, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS with null retData starts no payment, but the loading dialog is
                        // still dismissed below.
                        it.retData?.let { data ->
                            mOrderNo = data.orderNo
                            // Must be stored before pay() hands control to the pay app, so the
                            // onResume on return knows whether to query the order.
                            mIsBackFromPayApp = TextUtils.equals("ums", data.cenName)
                            PayFactory.createPay(mCurrentPayType).pay(
                                this@RechargeActivity, data.cenName, data.payParam
                            )
                        }
                    }
                    else -> {
                        if (it.retMsg == null) {
                            ToastUtil.show("网络异常，请稍后再试")
                        } else {
                            // With a server message, recharging oneself shows that message, while
                            // recharging another account always shows a prompt to enter a correct
                            // account number instead.
                            if (mCurrentChargeType == 0) {
                                ToastUtil.show(it.retMsg.toString())
                            } else {
                                ToastUtil.show("请输入正确的代充值NN号")
                            }
                        }
                    }
                }
                // Runs for every non-null response, success or failure, closing the dialog that
                // the pay button opened.
                dismissLoading()
            }
        })
        // Maps the status code in retData: "1" means failure, "2" means success and closes the
        // screen, "-1" means expired, and any other value, null included, asks the user to check
        // the order.
        vasViewModel.rechargeOrderStatus.observe(this, Observer {
            it?.let { respone ->
                when (respone.retData) {
                    "1" -> {
                        ToastUtil.show("支付失败");
                    }
                    "2" -> {
                        ToastUtil.show("支付成功");
                        finish()
                    }
                    "-1" -> {
                        ToastUtil.show("已过期")
                    }
                    else -> {
                        ToastUtil.show("网络异常，请确认订单状态");
                    }
                }
            }
        })
    }

    private fun initView(userBean: UserBean) {
        tv_recharge_user_name.text = userBean.nickName
        tv_recharge_user_nn_account.text = userBean.nnNumber.toString()
        // The avatar is loaded only when a URL exists; a failed load falls back to the logo, sized
        // to 150 by 150.
        if (null != userBean.userUrlNn) {
            Glide.with(this)
                .load(userBean.userUrlNn)
                .error(R.mipmap.logo)
                .override(150, 150)
                .into(civ_recharge_user_icon)
        }
        rb_recharge_for_self.text =
            getString(R.string.recharge_account_info_for_self, userBean.nnNumber.toString())
        mChargeAmount = intent.getIntExtra("recharge_amount", 0)
        mUserNCoinCount = intent.getStringExtra("USER_N_COIN_COUNT")!!.toFloat()
        mOrderNo = intent.getStringExtra("recharge_order_no") ?: ""

        tv_recharge_user_n_coin_count.text = getString(
            R.string.rent_recharge_user_n_coin_count, String.format("%1$.2f", mUserNCoinCount)
        )
        tv_recharge_amount_payable.text = "￥$mChargeAmount"
        // The exchange-rate text is filled in but stays hidden.
        tv_recharge_exchange_rate_to_n_coin.setVisible(false)
        tv_recharge_exchange_rate_to_n_coin.text =
            getString(R.string.recharge_exchange_rate, mChargeAmount.toString())
        tv_title.text = "充值余额${mChargeAmount}元"
    }

    override fun initListener() {
        iv_recharge_nn_account_hint.setVisible(false)
        tv_recharge_nn_account_hint.setVisible(true)
        // Switching back to self hides the other-account field and clears it, so it is blank when
        // shown again.
        rg_recharge_info.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_recharge_for_self) {
                mCurrentChargeType = 0
                et_recharge_input_other_nn_account.setVisible(false)
                et_recharge_input_other_nn_account.setText("")
                SupportHelper.hideSoftInput(et_recharge_input_other_nn_account)
            } else if (checkedId == R.id.rb_recharge_for_other) {
                mCurrentChargeType = 1
                et_recharge_input_other_nn_account.setVisible(true)
                SupportHelper.showSoftInput(et_recharge_input_other_nn_account)
            }
        }

        rg_recharge_payment.setOnCheckedChangeListener { _, checkedId ->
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
        cb_recharge_agree_protocol.setOnCheckedChangeListener { _, isChecked ->
            tv_recharge_pay_immediately.isEnabled = isChecked
        }

        tv_recharge_protocol.onClick {
            startActivity<WebActivity>(
                "WEB_TITLE" to getString(R.string.nn_account_rent_protocol),
                "WEB_URL" to URLs.PLATFORM_LICENSE_URL
            )
        }

        tv_recharge_pay_immediately.onClick {
            // Only recharging another account needs typed input; empty text stops here, before any
            // order is created.
            if (mCurrentChargeType == 1) {
                if (et_recharge_input_other_nn_account.text.isEmpty()) {
                    ToastUtil.show("请输入他人的账号")
                    return@onClick
                }
            }

            val params = hashMapOf<String, Any>(
                "nnVoucher" to mChargeAmount.toString(),
                "orderType" to 1,
                "payType" to mCurrentPayType.type,
                "remark" to "abc"
            )

            // targetAccount is always present: the typed account for type 1, an empty string
            // otherwise.
            params["targetAccount"] = if (mCurrentChargeType == 1) {
                et_recharge_input_other_nn_account.text.toString()
            } else ""

            // The order is created only when the app for the chosen pay type is installed;
            // otherwise a toast appears and no request is sent.
            if (mCurrentPayType == PayType.WX && !AppUtil.checkAppInstalled(
                    this@RechargeActivity, "com.tencent.mm"
                )
            ) {
                ToastUtil.show("未安装微信")
            } else if (mCurrentPayType == PayType.ALIPAY && !AppUtil.checkAppInstalled(
                    this@RechargeActivity, "com.eg.android.AlipayGphone"
                )
            ) {
                ToastUtil.show("未安装支付宝")
            } else {
                // The request starts before the dialog shows; the dialog closes when the
                // rechargeCreate observer receives a response.
                vasViewModel.rechargeCreate(params)
                showLoading()
                if (mCurrentPayType == PayType.ALIPAY) {
                    SAUtils.saRechargeReport("支付宝", mChargeAmount)
                } else if (mCurrentPayType == PayType.WX) {
                    SAUtils.saRechargeReport("微信", mChargeAmount)
                }
            }
        }
    }

    private fun showLoading() {
        // The dialog text is set once, on creation; a dialog already showing is not shown again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog!!.setLoadingText("正在支付...")
        }

        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    private fun dismissLoading() {
        val dialog = loadingDialog
        if (dialog != null && dialog.isShowing) {
            // Dismisses directly on the main thread and otherwise posts the dismiss to the UI
            // thread.
            if (Looper.myLooper() === Looper.getMainLooper()) {
                dialog.dismiss()
            } else {
                runOnUiThread {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so PayEvents arrive only while the activity is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Polls once per return from the pay app; the flag is cleared so ordinary resumes do not
        // poll.
        if (mIsBackFromPayApp) {
            vasViewModel.rechargeOrderStatus(mOrderNo)
            mIsBackFromPayApp = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        // A resultCode of 0 counts as success and closes the screen; any other value is reported
        // as a failure and leaves it open.
        if (event.resultCode == 0) {
            ToastUtil.show("支付成功")
            finish()
        } else {
            ToastUtil.show("支付失败")
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}
