/*
 * Loads one order by the intent's key_order_id and binds it to the layout. loadDetail asks
 * OrderViewModel to fetch it, and the result arrives through the shared orderDetailInfo LiveData.
 * show stores the result in order, which the copy, buy-again and launch buttons read; they do
 * nothing while order is null. A failed fetch shows the error view, whose retry reloads, and the
 * countdown clock also reloads when it runs out.
 */
package com.nn.libminecenter.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderStatus
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DateUtils
import com.nn.common.utils.GameLoginUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.common.widget.CustomTextClock
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityOrderDetailBinding
import kotlinx.coroutines.launch

/**
 * 订单详情（extra "key_order_id"）：状态、商品、时间、上号方式、支付信息
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    private val orderViewModel by viewModels<OrderViewModel> { InjectorUtils.provideOrderViewModelFactory(this) }
    private val rentViewModel by viewModels<RentSearchViewModel> { InjectorUtils.provideRentSearchViewModelFactory(this) }
    private var orderId: String? = null
    private var order: OrderDetail? = null

    override fun dataBinding(): ActivityOrderDetailBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_order_detail)

    override fun initListener() {
        binding.layoutNetErrorView.errorAction.setOnClickListener { loadDetail() }
        binding.layoutOrderDetailLoginTypeAccountPwd.actionCopyPassword.setOnClickListener {
            // Copies the account and the password together as two labelled lines.
            order?.let { copy("游戏账号:${it.game_account}\n游戏密码:${it.game_pwd}") }
        }
        // The three login-type layouts share one handler, which copies the order's verify key.
        listOf(
            binding.layoutOrderDetailLoginTypeSigner.actionCopyUnlockCode,
            binding.layoutOrderDetailLoginTypeMobileGame.actionCopyUnlockCode,
            binding.layoutOrderDetailLoginTypePlatform.actionCopyUnlockCode
        ).forEach { button -> button.setOnClickListener { order?.let { copy(it.verify_key) } } }
        binding.actionBuyOneMore.setOnClickListener {
            order?.let {
                // Opens the activity by class name from another package, so renaming that activity
                // is not caught at compile time.
                startActivity(Intent().setClassName(this, "com.nn.nnstore.activity.RentGameDetailsActivity")
                    .putExtra("goods_id", it.goods_id))
            }
        }
        binding.actionLaunchGame.setOnClickListener { launchGame() }
        binding.layoutOrderDetailOrderState.tvOrderStateCountdown.setClockListener(object : CustomTextClock.ClockListener {
            // Reloads once the countdown ends so the screen shows whatever status the server now
            // reports.
            override fun timeEnd() = loadDetail()
            override fun remainFiveMinutes() {}
        })
    }

    override fun initData() {
        orderId = intent.getStringExtra("key_order_id")
        // 仓库里的详情是共用的：只显示本页订单的
        orderViewModel.orderDetailInfo.observe(this) { if (it.order_id.toString() == orderId) show(it) }
        loadDetail()
    }

    private fun loadDetail() {
        lifecycleScope.launch {
            val res = orderViewModel.loadOrderDetailInfo(orderId)
            // A later successful reload hides the error view again.
            binding.layoutNetErrorView.errorView.setVisible(res.status != Status.SUCCESS)
            if (res.status != Status.SUCCESS) ToastUtil.show(res.retMsg ?: getString(R.string.common_net_error))
        }
    }

    private fun show(detail: OrderDetail) {
        order = detail
        binding.orderDetailInfo = detail
        binding.orderStatus = detail.status
        binding.layoutOrderDetailGoodsDetail.orderDetailInfo = detail
        // Compares the status with the ordinal of OrderStatus.ONGOING, so reordering that enum
        // changes which orders count as ongoing.
        val ongoing = detail.status == OrderStatus.ONGOING.ordinal
        if (ongoing) binding.layoutOrderDetailOrderState.tvOrderStateCountdown.setEndTime(DateUtils.stringToTime(detail.end_time))
        binding.actionLaunchGame.setVisible(ongoing && detail.login_type == 2)
    }

    private fun copy(text: String?) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtil.show("复制成功")
    }

    /** 手游上号：取上号凭证，启动游戏 */
    private fun launchGame() {
        // Does nothing until a detail has been shown.
        val detail = order ?: return
        // Orders with goods_platform 1 get a prompt instead of a login request.
        if (detail.goods_platform == 1) {
            ToastUtil.show("请前往IOS端进行启动")
            return
        }
        lifecycleScope.launch {
            val res = rentViewModel.mobileLogin(detail.order_id.toString())
            val login = res.retData
            // Here success means retCode "100" with data present, not the Status field that
            // loadDetail checks.
            if (res.retCode != "100" || login == null) {
                ToastUtil.show("获取手游上号token失败")
            } else if (!AppUtil.checkAppInstalled(this@OrderDetailActivity, login.package_name)) {
                ToastUtil.show("你未安装${detail.goods_game_name}游戏，请先下载安装")
            } else {
                // The URL built from openId, atoken and ptoken is handed to the game package to
                // launch it.
                GameLoginUtil.MyLaunchApp(
                    this@OrderDetailActivity, login.package_name, GameLoginUtil.getUrl(login.openId, login.atoken, login.ptoken)
                )
            }
        }
    }
}
