/*
 * Lets the user confirm a rental order for one goods item: it shows the goods detail, lets them
 * pick a price package and an hour count, and places the order through rentViewModel.pcPay. When
 * pcPay asks for outside payment (retCode 300002), handlerTwoPay creates a second order paid
 * through Alipay or WeChat, either through the UnifyPay plugin or through PayFactory. The result
 * then arrives through onResume, onResult (the UnifyPay listener) or onEvent (EventBus), and each
 * of these asks the server via payCheck before calling orderSuccess or orderFail. orderId,
 * isPaying, hourRentPrice and the job fields are state shared across these paths, and each job
 * field is cancelled before it is relaunched.
 */
package com.nn.nnstore.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chinaums.pppay.unify.UnifyPayListener
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.NResponse
import com.nn.common.bean.PayEvent
import com.nn.common.bean.PricePkg
import com.nn.common.bean.RentGoodsDetail
import com.nn.common.constant.URLs
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.utils.pay.PayFactory
import com.nn.libminecenter.utils.pay.PayType
import com.nn.nnstore.R
import com.nn.nnstore.adapter.RentOrderConfirmMealAdapter
import com.nn.nnstore.databinding.ActivityRentOrderConfirmBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderConfirmationActivity :
    BaseActivity<ActivityRentOrderConfirmBinding>(),
    UnifyPayListener {

    /**
     * Built from the factory that InjectorUtils supplies, so the view model survives configuration
     * changes together with its liveDataGoodsDetail.
     */
    private val rentViewModel: RentSearchViewModel by viewModels { InjectorUtils.provideRentSearchViewModelFactory(this) }

    /**
     * Checked in initData; if one of these is refused with no rationale left to show,
     * onRequestPermissionsResult closes the activity.
     */
    private val permissions =
        arrayOf("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")
    /**
     * Cleared and refilled on each initData, so it holds only the permissions that are still not
     * granted.
     */
    private val mPermissionList = ArrayList<String>()

    // 加载对话框
    private var payDialog: Dialog? = null
    /**
     * Set only after a successful third-party pcPay in handlerTwoPay; payCheck and unlockOrder
     * both need it, and the direct balance order in initListener never fills it.
     */
    private var orderId: String? = null
    /**
     * Set to true only on the "ums" Alipay branch, so that onResume then asks payCheck for the
     * payment status.
     */
    private var isPaying: Boolean = false

    /**
     * Holds the last computed total (rent plus deposit) as a two-decimal string, e.g. "22.00", so
     * the package selector can rebuild the short-rent amounts without recounting hours.
     */
    private var hourRentPrice: String? = null//记载总金额 计算之后 后面才能用

    /**
     * Holds the first successful detail response; checking isInitialized lets later LiveData
     * emissions skip the UI rebuild.
     */
    private lateinit var goodsResponse: NResponse<RentGoodsDetail>
    /**
     * Each job is cancelled before relaunch, so at most one request of each kind is in flight.
     */
    private var orderJob: Job? = null
    private var payJob: Job? = null
    private var collectionJob: Job? = null
    private var unlockJob: Job? = null

    override fun dataBinding(): ActivityRentOrderConfirmBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_rent_order_confirm)
    }

    override fun initViewModel() {
        rentViewModel.liveDataGoodsDetail.observe(this, {
            // Takes only the first successful emission; handlerCollection posts this same response
            // back, and without this guard handlerData would rebuild the list and reset the chosen
            // package and hours.
            if (::goodsResponse.isInitialized.not() && it != null && it.status == Status.SUCCESS) {
                goodsResponse = it
                val goods = it.retData!!
                handlerData(goods)
            }
        })
    }

    override fun initListener() {
        binding.rent.setOnClickListener {
            if (!binding.cb.isChecked) {
                ToastUtil.show("请先阅读并同意《用户协议》")
                return@setOnClickListener
            }
            orderJob?.cancel()
            orderJob = lifecycleScope.launch {
                // data and pricePkg are bound by handlerData, so a tap made before the detail has
                // loaded ends here and does nothing.
                val goods = binding.data ?: return@launch
                val pricePkg = binding.pricePkg ?: return@launch
                val progressDialog = DialogUtil.showProgressDialog(
                    this@OrderConfirmationActivity,
                    false
                )
                // The hour count is sent only for short-rent packages (package_id 1); other
                // packages always send 1.
                val time = binding.tvTime.text.toString().toInt()
                val response = if (pricePkg.package_id == 1) {//短租
                    rentViewModel.pcPay(
                        "4", goods.id, pricePkg.id.toInt(), time, 0
                    )
                } else {
                    //月租
                    rentViewModel.pcPay(
                        "4", goods.id, pricePkg.id.toInt(), 1, 0
                    )
                }

                progressDialog.dismiss()
                // Success here means the order went through without outside payment, so the
                // success screen opens at once and RESULT_OK goes back to the caller.
                if (response.status == Status.SUCCESS) {
                    val intent0 = Intent(
                        this@OrderConfirmationActivity,
                        OrderSuccessActivity::class.java
                    )
                    val orderPay = response.retData!!
                    intent0.putExtra("order_id", orderPay.order_id)
                    startActivity(intent0)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // The dialog shows need_pay and reports the chosen method as a tag that
                    // handlerTwoPay reads (1 for Alipay, 2 for WeChat).
                    if (response.retCode == "300002") {
                        // 跳转到 第三方
                        val orderPay = response.retData!!
                        val need_paynew = orderPay.need_pay
                        DialogUtil.showPayDialog(this@OrderConfirmationActivity, need_paynew) {
                            handlerTwoPay(it, pricePkg, goods, time)
                        }
                    } else if (response.retCode == "600001") {
                        DialogUtil.showPayFailDialog2(this@OrderConfirmationActivity)
                    } else if (response.retCode == "600002") {
                        // The flag lets the dialog show the current favourite state; its button is
                        // passed to handlerCollection, which toggles it.
                        DialogUtil.showPayFailDialog1(
                            this@OrderConfirmationActivity,
                            goods.is_collect() == 1
                        ) {
                            handlerCollection(it)
                        }
                    } else {
                        ToastUtil.show(response.retMsg)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Registers this activity as the UnifyPay listener before any pay request can be sent, so
        // that plugin results reach onResult; request code 1 must match the check in
        // onRequestPermissionsResult.
        richText()
        UnifyPayPlugin.getInstance(this).setListener(this)
        mPermissionList.clear()
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permissions[i]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                mPermissionList.add(permissions[i])
            }
        }
        if (mPermissionList.isNotEmpty()) {// 去申请权限
            ActivityCompat.requestPermissions(
                this,
                mPermissionList.toTypedArray(),
                1
            )
        }
    }

    // 返回刷新

    override fun onResume() {
        super.onResume()
        // Only the "ums" Alipay path sets isPaying; returning from that app hides the progress
        // dialog and queries the server. A paid order goes to orderSuccess, an unpaid one is only
        // unlocked, and a failed query changes nothing.
        if (isPaying) {
            dismissPayDialog()
            payResultJob?.cancel()
            payResultJob = lifecycleScope.launch {
                val result = rentViewModel.payCheck(orderId!!)
                if (result.status == Status.SUCCESS) {
                    val retData = result.retData!!
                    if (retData.status == 1) {//已支付
                        orderSuccess()
                    } else {
                        unlockOrder()
                    }
                }
            }
        }
    }

    private fun richText() {
        // 协议
        val spannedString = SpannableString(resources.getString(R.string.checkbox_text))
        // The clickable span covers character indexes 7 up to but not including 13 of
        // checkbox_text, so it must be moved if that string changes length or wording.
        spannedString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@OrderConfirmationActivity, R.color.red3)
                ds.isUnderlineText = false //不显示下划线
            }

            override fun onClick(widget: View) {
                // 跳转到协议
                val intent = Intent(this@OrderConfirmationActivity, WebActivity::class.java)
                intent.putExtra("WEB_TITLE", getString(R.string.terms_of_service))
                intent.putExtra("WEB_URL", URLs.RENT_LICENSE_URL)
                startActivity(intent)
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the checkbox would not send touches to the span, and onClick
        // would never run.
        binding.cb.movementMethod = LinkMovementMethod.getInstance()
        binding.cb.text = spannedString
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Stops at the first refused permission that can still be asked again. A refused
        // permission whose rationale flag is false shows the toast and finishes the activity.
        if (requestCode == 1) {
            for (i in grantResults.indices) {
                // 判断是否勾选禁止后不再询问
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    //这里需要判断拒绝了权限申请申请是否勾选了"不再提示"
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@OrderConfirmationActivity,
                            permissions[i]
                        )
                    ) {
                        return
                    } else {
                        //勾选了"不再提示"
                        ToastUtil.show("您已多次拒绝权限申请，请在手机设置中开启授权以使用相关功能。")
                        this@OrderConfirmationActivity.finish()
                    }
                }
            }
        }
    }

    private fun handlerData(rentGoods: RentGoodsDetail) {
        // hostname and cover are joined as plain strings, so the load is skipped only when both
        // are empty.
        val coverUrl = rentGoods.hostname + rentGoods.cover
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(binding.icon)
                .load(coverUrl)
                .into(binding.icon)
        }
        binding.data = rentGoods
        binding.tvDistrict.text = rentGoods.game_area + "/" + rentGoods.game_server

        val mealAdapter = RentOrderConfirmMealAdapter()
        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        // Picking a short-rent package reuses hourRentPrice: with a total of "22.00" and deposit
        // 10, rent shows "12.00元". Any other package shows its own price plus deposit, e.g. 30 and
        // 10 give "30.00元" and "40.00".
        mealAdapter.setItemListener { data, _ ->
            binding.pricePkg = data
            if (data.package_id == 1 && !TextUtils.isEmpty(hourRentPrice)) {
                val mhourRentPrice = hourRentPrice ?: return@setItemListener
                val nhourRentPrice = mhourRentPrice.toFloat()
                //短租
                val rent = String.format("%.2f元", nhourRentPrice - rentGoods.deposit.toFloat())
                val price = String.format("%.2f", nhourRentPrice)
                // 租金
                binding.tvRentMoney.text = rent
                //总金额
                binding.tvPrice.text = price
            } else {
                val real = data.price.toFloat()
                val rent = String.format("%.2f元", real)
                val price = String.format("%.2f", real + rentGoods.deposit.toFloat())
                // 租金
                binding.tvRentMoney.text = rent
                //总金额
                binding.tvPrice.text = price
            }
        }
        binding.recyclerView.adapter = mealAdapter
        //底部 租赁价格
        val pricePkgs = rentGoods.price_pkg
        if (!pricePkgs.isNullOrEmpty()) {
            // The first package starts selected, which matches the binding.pricePkg set just
            // below.
            for ((index, pkg) in pricePkgs.withIndex()) {
                pkg.setSelected(index == 0)
            }
            val pricePkg = pricePkgs[0]
            binding.pricePkg = pricePkg
            // An empty price or deposit would make toFloat fail in a less clear way, so this
            // throws RuntimeException and stops the activity.
            if (TextUtils.isEmpty(pricePkg.price) || TextUtils.isEmpty(rentGoods.deposit)) {
                throw RuntimeException("单价或押金为空")
            }
            // A short-rent package starts at short_lease hours: with price 3, short_lease 4 and
            // deposit 10, rent is "12.00元" and the total "22.00".
            val rent: Float = pricePkg.price.toFloat() * if (pricePkg.package_id == 1) {
                rentGoods.short_lease.toFloat()
            } else {
                1f
            }
            val nrent = String.format("%.2f元", rent)
            hourRentPrice = String.format(
                "%.2f", rent + rentGoods.deposit.toFloat()
            )
            binding.tvRentMoney.text = nrent
            binding.tvPrice.text = hourRentPrice
        }
        // Set on the adapter class, not on this instance, before the list is submitted.
        RentOrderConfirmMealAdapter.short_least = rentGoods.short_lease
        mealAdapter.submitList(rentGoods.price_pkg)

        // Will not go below short_lease. With time 5, price 3 and deposit 10, it shows 4, "12.00元"
        // and "22.00", and stores the total in hourRentPrice for later package switches.
        binding.ivJiang.setOnClickListener {
            val tvTime = binding.tvTime
            val time_juan = tvTime.text.toString()
            if (TextUtils.isEmpty(time_juan)) {
                return@setOnClickListener
            }
            val time = time_juan.toInt()
            if (time <= rentGoods.short_lease) {
                return@setOnClickListener
            }
            tvTime.text = (time - 1).toString()
            val pricePkg = binding.pricePkg ?: return@setOnClickListener
            val rent: Float = (time - 1) * pricePkg.price.toFloat()
            val nRent = String.format("%.2f元", rent)
            hourRentPrice = String.format(
                "%.2f", rent + rentGoods.deposit.toFloat()
            )
            binding.tvRentMoney.text = nRent
            binding.tvPrice.text = hourRentPrice
        }
        binding.ivJia.setOnClickListener {
            val tvTime = binding.tvTime
            val time_juan = tvTime.text.toString()
            if (TextUtils.isEmpty(time_juan)) {
                return@setOnClickListener
            }
            val time = time_juan.toInt()
            // Capped at max_lease; otherwise this mirrors the decrement, using time + 1.
            if (time >= rentGoods.max_lease) {
                return@setOnClickListener
            }
            tvTime.text = (time + 1).toString()
            val pricePkg = binding.pricePkg ?: return@setOnClickListener
            val rent: Float = (time + 1) * pricePkg.price.toFloat()
            val nRent = String.format("%.2f元", rent)
            hourRentPrice = String.format(
                "%.2f", rent + rentGoods.deposit.toFloat()
            )
            binding.tvRentMoney.text = nRent
            binding.tvPrice.text = hourRentPrice
        }
    }

    /**
     * Returns early until the goods detail has loaded. Response type 1 means the goods is now
     * collected and type 2 means it was removed; the goods object is changed in place and rebound.
     * The postValue that follows is ignored by initViewModel because goodsResponse is already set.
     */
    internal fun handlerCollection(it: View) {
        if (!::goodsResponse.isInitialized) {
            return
        }
        val goods = goodsResponse.retData ?: return
        collectionJob?.cancel()
        collectionJob = lifecycleScope.launch {
            val responseCollection = rentViewModel.updateCollect(goods.id)
            if (responseCollection.status == Status.SUCCESS) {
                val retData = responseCollection.retData!!
                if (retData.type == 1) {
                    ToastUtil.show("收藏成功")
                    it.isSelected = true
                    goods.set_collect(1)
                } else if (retData.type == 2) {
                    ToastUtil.show("取消收藏成功")
                    it.isSelected = false
                    goods.set_collect(0)
                }
                binding.data = goods
                rentViewModel.liveDataGoodsDetail.postValue(goodsResponse)
            } else {
                ToastUtil.show("收藏失败")
            }
        }
    }

    //实现支付
    internal fun handlerTwoPay(typetag: Int, pricePkg: PricePkg, goods: RentGoodsDetail, time: Int) {
        // Both branches first check that the wallet app is installed by package name, then open
        // the progress dialog. They then call pcPay again with the final argument 1 and the
        // selected package and hours. The response's cen_name decides whether the UnifyPay plugin
        // or PayFactory takes the param string.
        payJob?.cancel()
        payJob = lifecycleScope.launch {
            if (typetag == 1) {
                // 支付方式 只支持 支付宝 微信
                if (!AppUtil.checkAppInstalled(
                        this@OrderConfirmationActivity,
                        "com.eg.android.AlipayGphone"
                    )
                ) {
                    ToastUtil.show("未安装支付宝")
                    return@launch
                }
                showPayDialog()
                val response = if (pricePkg.package_id != 1) {
                    rentViewModel.pcPay(
                        "4", goods.id, pricePkg.id.toInt(), 1, 1
                    )
                } else {
                    rentViewModel.pcPay(
                        "4", goods.id, pricePkg.id.toInt(), time, 1
                    )
                }

                if (response.status == Status.SUCCESS) {
                    val orderPay = response.retData!!
                    orderId = orderPay.order_id
                    when (orderPay.cen_name) {
                        "ums" -> { // 回调处理
                            // Only this branch sets isPaying, so it is the only one that onResume
                            // checks again after the user returns from the wallet app.
                            isPaying = true
                            payAliPay(orderPay.param)
                        }
                        "ali" -> PayFactory.createPay(PayType.ALIPAY)
                            .pay(this@OrderConfirmationActivity, orderPay.cen_name, orderPay.param)
                    }
                } else {
                    // A failed order request shows the failure toast and unlocks any orderId
                    // already stored.
                    orderFail()
                }
            } else if (typetag == 2) {
                if (!AppUtil.checkAppInstalled(
                        this@OrderConfirmationActivity,
                        "com.tencent.mm"
                    )
                ) {
                    ToastUtil.show("未安装微信")
                    return@launch
                }
                showPayDialog()
                //短租
                val response = if (pricePkg.package_id == 1) {
                    rentViewModel.pcPay(
                        "2", goods.id, pricePkg.id.toInt(), time, 1
                    )
                } else {
                    // 月租
                    //传递默认租期 购买一个月
                    rentViewModel.pcPay(
                        "2", goods.id, pricePkg.id.toInt(), 1, 1
                    )
                }

                if (response.status == Status.SUCCESS) {
                    val orderPay = response.retData!!
                    orderId = orderPay.order_id
                    if (orderPay.cen_name == "ums") {
                        payWX(orderPay.param)
                    } else if (orderPay.cen_name == "wx") {
                        PayFactory.createPay(PayType.WX)
                            .pay(this@OrderConfirmationActivity, orderPay.cen_name, orderPay.param)
                    }
                } else {
                    orderFail()
                }
            }
        }
    }

    //01微信支付 02支付宝支付
    private fun payWX(parms: String) {
        val request = UnifyPayRequest()
        request.payChannel = "01"
        request.payData = parms
        // The plugin sends its result back to onResult, because initData registered this activity
        // as its listener.
        UnifyPayPlugin.getInstance(this).sendPayRequest(request)
    }

    private fun payAliPay(parms: String) {
        val request = UnifyPayRequest()
        request.payChannel = "02"
        request.payData = parms
        UnifyPayPlugin.getInstance(this).sendPayRequest(request)
    }

    override fun onStart() {
        super.onStart()
        // Registration follows visibility, so a PayEvent posted while the activity is stopped does
        // not reach onEvent.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        // The server status from payCheck decides the outcome. The event's own code (0 means
        // success) is used only when there is no orderId or the check fails.
        if (!TextUtils.isEmpty(orderId)) {
            payResultJob?.cancel()
            payResultJob = lifecycleScope.launch {
                val result = rentViewModel.payCheck(orderId!!)
                if (result.status == Status.SUCCESS) {
                    val retData = result.retData!!
                    if (retData.status == 1) {// 已支付
                        orderSuccess()
                    } else {
                        orderFail()
                    }
                } else {
                    onLocalPayResult2(event.resultCode)
                }
            }
        } else {
            onLocalPayResult2(event.resultCode)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private var payResultJob: Job? = null

    private fun showPayDialog() {
        if (payDialog == null) {
            // Built on first use and then reused, so repeated payments show the same dialog.
            payDialog = DialogUtil.showProgressDialog(this, true)
        } else {
            payDialog!!.show()
        }
    }

    private fun dismissPayDialog() {
        if (payDialog != null) {
            payDialog!!.dismiss()
        }
    }

    //主包支付
    override fun onResult(resultCode: String, resultInfo: String) {
        // Follows the same order as onEvent, but the plugin reports a String code, and "0000"
        // means success.
        Log.i("zero", "onResult resultCode=$resultCode, resultInfo=$resultInfo")
        if (!TextUtils.isEmpty(orderId)) {
            payResultJob?.cancel()
            payResultJob = lifecycleScope.launch {
                val result = rentViewModel.payCheck(orderId!!)
                if (result.status == Status.SUCCESS) {
                    val retData = result.retData!!
                    if (retData.status == 1) {// 已支付
                        orderSuccess()
                    } else {
                        orderFail()
                    }
                } else {
                    onLocalPayResult1(resultCode)
                }
            }
        } else {
            onLocalPayResult1(resultCode)
        }
    }

    private fun orderSuccess() {
        ToastUtil.show("支付成功")
        val intent0 = Intent(
            this@OrderConfirmationActivity,
            OrderSuccessActivity::class.java
        )
        // Uses the orderId from the third-party order, so this must run only after handlerTwoPay
        // has stored it.
        intent0.putExtra("order_id", orderId)
        startActivity(intent0)
        finish()
    }

    private fun orderFail() {
        ToastUtil.show("支付失败")
        dismissPayDialog()
        // Failure releases the server-side lock on the order, so the goods can be ordered again.
        unlockOrder()
    }

    private fun unlockOrder() {
        // Nothing is unlocked when no orderId exists; the outcome is only logged and has no effect
        // on the UI.
        if (!TextUtils.isEmpty(orderId)) {
            unlockJob?.cancel()
            unlockJob = lifecycleScope.launch {
                val unlockOrderResult = rentViewModel.unlockOrder(orderId!!)
                if (unlockOrderResult.status == Status.SUCCESS) {
                    Log.i("zero", "取消商品锁单成功")
                } else {
                    Log.i("zero", "取消商品锁单失败")
                }
            }
        }
    }

    //主包支付
    private fun onLocalPayResult1(resultCode: String) {
        // Used only when payCheck cannot be made or does not succeed.
        if ("0000" == resultCode) {
            // 支付成功
            orderSuccess()
        } else {
            // 支付失败
            orderFail()
        }
    }

    //第三方支付
    private fun onLocalPayResult2(resultCode: Int) {
        // Same fallback as onLocalPayResult1, but for PayEvent's integer code.
        if (resultCode == 0) {
            // 支付成功
            orderSuccess()
        } else {
            // 支付失败
            orderFail()
        }
    }

}
