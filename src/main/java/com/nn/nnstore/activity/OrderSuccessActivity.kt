/*
 * Shows the result of a placed rental order and lets the user copy its login data, open the
 * order's detail screen or launch the rented game. initData reads the order id from the launching
 * Intent, fetches the order detail through RentSearchViewModel and keeps it in source. The views
 * it fills are switched by login_type. The click handlers set in initListener read source and
 * orderId later, so copy and start-game taps do nothing until that fetch has succeeded.
 */
package com.nn.nnstore.activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.nn.common.base.BaseActivity
import com.nn.common.bean.MobileLogin
import com.nn.common.bean.OrderDetail
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DateUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameLoginUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.activity.OrderDetailActivity
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ActivityOrderSuccessBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderSuccessActivity : BaseActivity<ActivityOrderSuccessBinding>() {

    /**
     * Holds the running start-game coroutine so that a new tap can cancel it before starting
     * another.
     */
    private var startGameJob: Job? = null
    private var orderId: String? = null
    /**
     * Stays null until the detail request succeeds, and copy() and startGame() both return without
     * effect while it is null.
     */
    private var source: OrderDetail? = null
    private var startGameDialog: Dialog? = null

    /**
     * The factory comes from InjectorUtils, and the by viewModels delegate creates the instance
     * lazily on first use.
     */
    private val rentViewModel: RentSearchViewModel by viewModels {
        InjectorUtils.provideRentSearchViewModelFactory(this)
    }

    /**
     * Inflates the layout and sets it as the content view in one call, returning the generated
     * binding that the other methods use as binding.
     */
    override fun dataBinding(): ActivityOrderSuccessBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_order_success)
    }

    override fun initListener() {
        // Both copy buttons call the same copy(), which picks the text to copy from login_type,
        // not from which button was tapped.
        binding.tvPukCopy.setOnClickListener {
            copy()
        }

        binding.tvAccountCopy.setOnClickListener {
            copy()
        }

        // This button and tvLeft open the same screen with the same extra. The extra key here is
        // key_order_id, while initData reads its own id from order_id.
        binding.tvOrderDetails.setOnClickListener {
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra("key_order_id", orderId)
            startActivity(intent)
        }

        binding.tvLeft.setOnClickListener {
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra("key_order_id", orderId)
            startActivity(intent)
        }

        // Only startGame() decides whether launching is allowed, so a tap is handled even when the
        // order's platform cannot start here.
        binding.rlRight.setOnClickListener {
            startGame()
        }
    }

    override fun initData() {
        // With no order_id extra, orderId stays null, no request is made, and every view keeps its
        // layout default.
        orderId = intent.getStringExtra("order_id")
        orderId?.let {
            // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before the response arrives.
            lifecycleScope.launch {
                FunctionManager.getInstance().invokeFunction("order_success")
                val resource = rentViewModel.detail(it)
                // Any status other than SUCCESS is ignored silently, leaving source null and the
                // screen unfilled.
                if (resource.status == Status.SUCCESS) {
                    source = resource.retData!!
                    source?.apply {
                        val endTime = DateUtils.stringToTime(end_time) // 结束时间字符串转时间戳
                        // If end_time parses to a timestamp at or before now, for example equal to
                        // the current millisecond, the difference is zero or less and a fixed text
                        // is shown. Only an end time still in the future is passed to setEndTime.
                        if (endTime - System.currentTimeMillis() <= 0) {
                            binding.tvDownTimeValue.text = "已完成"
                        } else {
                            binding.tvDownTimeValue.setEndTime(endTime)
                        }
                        binding.tvStartTimeValue.text = DateUtils.stringToHour(start_time)
                        binding.tvStartDate.text = DateUtils.stringToYear(start_time)
                        binding.tvEndTimeValue.text = DateUtils.stringToHour(end_time)
                        binding.tvEndDate.text = DateUtils.stringToYear(end_time)

                        binding.tvGoodsGame.text = goods_game_name

                        // The image load is skipped for a null or empty thumbnail URL, so the icon
                        // keeps whatever the layout sets.
                        if (!TextUtils.isEmpty(goods_thumb)) {
                            Glide.with(binding.ivGoodsIcon)
                                .load(goods_thumb)
                                .into(binding.ivGoodsIcon)
                        }

                        binding.tvGoodsTitle.text = goods_name
                        binding.tvGoodsRoleName.text = resources.getString(R.string.role_name, goods_role_name)
                        // String concatenation turns a null area or service into the text null on
                        // either side of the slash.
                        binding.tvGoodsServerName.text = goods_area + "/" + goods_service
                        binding.tvOrderCode.text = resources.getString(R.string.order_code, order_id.toString())

                        // Each branch sets a mode label and shows either the verify-key row or the
                        // account and password rows. A login_type outside 0 to 3 matches no branch
                        // and leaves every view as laid out.
                        if (login_type == 0) {
                            binding.tvGoodsModel.text =
                                resources.getString(R.string.order_login_model, "客户端上号")
                            binding.tvPukCode.text = resources.getString(R.string.puk_code, verify_key)

                            binding.tvPukCode.visibility = View.VISIBLE
                            binding.tvPukCopy.visibility = View.VISIBLE
                            binding.tvAccountNumber.visibility = View.GONE
                            binding.tvAccountPassword.visibility = View.GONE
                            binding.tvAccountCopy.visibility = View.GONE
                            binding.llBottom.visibility = View.GONE
                        } else if (login_type == 1) {
                            binding.tvGoodsModel.text =
                                resources.getString(R.string.order_login_model, "明文密码")
                            binding.tvAccountNumber.text = getString(R.string.account, game_account)
                            binding.tvAccountPassword.text = getString(R.string.password, game_pwd)

                            binding.tvPukCode.visibility = View.GONE
                            binding.tvPukCopy.visibility = View.GONE
                            binding.tvAccountNumber.visibility = View.VISIBLE
                            binding.tvAccountPassword.visibility = View.VISIBLE
                            binding.tvAccountCopy.visibility = View.VISIBLE
                            // Only this branch hides the time-down name and value. The other
                            // branches never touch those two views, so they keep their layout
                            // visibility.
                            binding.tvDownTimeName.visibility = View.GONE
                            binding.tvDownTimeValue.visibility = View.GONE
                            binding.llBottom.visibility = View.GONE
                        } else if (login_type == 2) {
                            binding.tvGoodsModel.text =
                                resources.getString(R.string.order_login_model, "手游上号")
                            binding.tvPukCode.text = resources.getString(R.string.puk_code, verify_key)

                            binding.tvPukCode.visibility = View.VISIBLE
                            binding.tvPukCopy.visibility = View.VISIBLE
                            binding.tvAccountNumber.visibility = View.GONE
                            binding.tvAccountPassword.visibility = View.GONE
                            binding.tvAccountCopy.visibility = View.GONE
                            // Type 2 is the only branch that makes llBottom visible.
                            binding.llBottom.visibility = View.VISIBLE
                        } else if (login_type == 3) {
                            binding.tvGoodsModel.text =
                                resources.getString(R.string.order_login_model, "平台上号")
                            binding.tvPukCode.text = resources.getString(R.string.puk_code, verify_key)

                            binding.tvPukCode.visibility = View.VISIBLE
                            binding.tvPukCopy.visibility = View.VISIBLE
                            binding.tvAccountNumber.visibility = View.GONE
                            binding.tvAccountPassword.visibility = View.GONE
                            binding.tvAccountCopy.visibility = View.GONE
                            binding.llBottom.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing before the order detail has loaded, because all of the work runs inside
     * source?.apply.
     */
    private fun copy() {
        source?.apply {
            val clipboardManager: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Types 0 and 3 copy only verify_key, which is the same value their branches in
            // initData display.
            if (login_type == 0 || login_type == 3) {
                val clipData: ClipData = ClipData.newPlainText("text", verify_key)
                clipboardManager.setPrimaryClip(clipData)
            } else if (login_type == 1) {
                val clipData: ClipData = ClipData.newPlainText(
                    "text",
                    "游戏:$goods_game_name\n" +
                            "区服:$goods_service\n" +
                            "开始时间:$start_time\n" +
                            "结束时间:$end_time\n" +
                            "游戏账号:$game_account\n" +
                            "游戏密码:$game_pwd"
                )
                clipboardManager.setPrimaryClip(clipData)
            } else if (login_type == 2) {
                val clipData: ClipData = ClipData.newPlainText("text", verify_key)
                clipboardManager.setPrimaryClip(clipData)
            }
            // The toast is shown whenever source is set, even for a login_type that copied
            // nothing.
            ToastUtil.show("复制成功")
        }
    }

    private fun startGame() {
        source?.apply {
            // Orders with goods_platform 1 get a toast and the method returns before any request
            // or dialog.
            if (goods_platform == 1) {
                ToastUtil.show("请前往IOS端进行启动")
                return
            }

            orderId?.let {
                // Cancelling first means rapid repeated taps leave only the latest login request
                // running.
                startGameJob?.cancel()
                startGameJob = lifecycleScope.launch {
                    // The dialog is dismissed on both exits below, on the early return when the
                    // app is missing and at the end of every other path.
                    startGameDialog = DialogUtil.showProgressDialog(this@OrderSuccessActivity, false)

                    val openIdRes = rentViewModel.mobileLogin(it)
                    // Only a retCode equal to the string 100 is treated as success. Any other code
                    // shows the failure toast and falls through to the dismiss at the end.
                    if (openIdRes.retCode == "100") {

                        val mobileLogin: MobileLogin = openIdRes.retData!!
                        // The package name returned by the server decides which installed app is
                        // checked and launched.
                        if (AppUtil.checkAppInstalled(this@OrderSuccessActivity, mobileLogin.package_name)) {
                            // The URL is built from the openId, atoken and ptoken returned by
                            // mobileLogin and is passed along with the package name to
                            // MyLaunchApp.
                            val gameLoginUrl =
                                GameLoginUtil.getUrl(mobileLogin.openId, mobileLogin.atoken, mobileLogin.ptoken)
                            GameLoginUtil.MyLaunchApp(this@OrderSuccessActivity, mobileLogin.package_name, gameLoginUrl)
                        } else {
                            ToastUtil.show("你未安装${goods_game_name}游戏，请先下载安装")
                            // This path has to dismiss the dialog itself, because return@launch
                            // skips the shared dismiss below.
                            startGameDialog?.dismiss()
                            return@launch
                        }

                    } else {
                        ToastUtil.show("获取手游上号token失败")
                    }
                    startGameDialog?.dismiss()
                }
            }
        }
    }
}
