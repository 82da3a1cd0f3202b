/*
 * Loads one rental listing by id and shows its detail page as a vertical stack of single-item
 * vlayout sections, and handles favouriting and starting a rental. initData asks
 * rentSearchViewModel for the detail, and the liveDataGoodsDetail observer caches each successful
 * response in goodsResponse and rebuilds every section. The collect button toggles the favourite
 * on the server, edits the cached response and writes it back into the same LiveData, which
 * triggers another rebuild. The rent button requires login and loaded data, then checks real-name
 * certification flags in shared preferences before opening OrderConfirmationActivity for a result,
 * whose result code is passed back to this activity's caller.
 */
package com.nn.nnstore.activity

import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.nn.common.base.BaseActivity
import com.nn.common.base.BaseApplication
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentGoodsDetail
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.activity.OneLoginActivity
import com.nn.nnstore.R
import com.nn.nnstore.adapter.RentGameDetailsAdapter1
import com.nn.nnstore.adapter.RentGameDetailsAdapter2
import com.nn.nnstore.adapter.RentGameDetailsAdapter3
import com.nn.nnstore.adapter.RentGameDetailsAdapter4
import com.nn.nnstore.adapter.RentGameDetailsAdapter5
import com.nn.nnstore.adapter.RentGameDetailsAdapter6
import com.nn.nnstore.adapter.RentGameDetailsAdapter7
import com.nn.nnstore.adapter.RentGameDetailsAdapter8
import com.nn.nnstore.databinding.ActivityRentGameDetailsBinding
import com.nn.nnstore.dialog.CertifyByRealNameDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentGameDetailsActivity : BaseActivity<ActivityRentGameDetailsBinding>() {


    val rentSearchViewModel: RentSearchViewModel by viewModels {
        InjectorUtils.provideRentSearchViewModelFactory(this)
    }
    val rentHomeViewModel: RentHomeViewModel by viewModels {
        InjectorUtils.provideRentHomeViewModelFactory(this)
    }
    val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }
    /**
     * Refilled from scratch by every initVLayout call; the order of additions is the order of
     * sections on screen.
     */
    private val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()
    /**
     * Lazy, so one layout manager and one DelegateAdapter are created and reused across every
     * rebuild.
     */
    private val layoutManager by lazy {
        VirtualLayoutManager(this)
    }
    private val delegateAdapter by lazy {
        DelegateAdapter(layoutManager)
    }

    override fun dataBinding(): ActivityRentGameDetailsBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_rent_game_details)
    }

    override fun initViewModel() {
        // A null value matches neither status branch and is ignored; a SUCCESS response with null
        // retData would throw at the !! below.
        rentSearchViewModel.liveDataGoodsDetail.observe(this) {
            if (it?.status == Status.SUCCESS) {
                goodsResponse = it
                initVLayout(it.retData!!)
            } else if (it?.status == Status.NET_ERROR) {
                ToastUtil.show(getString(R.string.common_net_error))
            }
        }

        loginViewModel.user.observe(this) {
        }

    }

    override fun initListener() {
        binding.collection.setOnClickListener {
            if (!InjectorUtils.getLoginRepository(this).isLogin()) {
                startActivity(Intent(this, OneLoginActivity::class.java))
                return@setOnClickListener
            }
            // Cancels any earlier toggle coroutine still running, so only the latest tap's
            // response updates the icon and cached data.
            collectionJob?.cancel()
            collectionJob = lifecycleScope.launch {
                rentSearchViewModel.updateCollect(goodsId).let {
                    if (it.status == Status.SUCCESS) {
                        // Type 1 means the item is now collected and type 2 means it was removed,
                        // matching the 1 and 0 written into set_collect.
                        if (it.retData!!.type == 1) {
                            ToastUtil.show("收藏成功")
                            binding.ivCollection.isSelected = true
                            goodsResponse?.let { baseData ->
                                baseData.retData!!.set_collect(1)
                                // Re-posting the edited response runs the observer again, which
                                // rebuilds all sections and re-reads is_collect for the icon.
                                rentSearchViewModel.liveDataGoodsDetail.value = baseData
                            }

                        } else if (it.retData.type == 2) {
                            ToastUtil.show("取消收藏成功")
                            binding.ivCollection.isSelected = false
                            goodsResponse?.let { baseData ->
                                baseData.retData!!.set_collect(0)
                                rentSearchViewModel.liveDataGoodsDetail.value = baseData
                            }
                        }
                    } else {
                        ToastUtil.show("操作失败,请重试")
                    }
                }
            }
        }

        binding.rent.setOnClickListener {
            if (!loginViewModel.isLogin()) {
                startActivity(Intent(this, OneLoginActivity::class.java))
                return@setOnClickListener
            }
            // goodsResponse is only set on a successful load, so null here means the detail never
            // arrived.
            if (goodsResponse == null)
            {
                ToastUtil.show("数据异常，请检查网络连接")
                return@setOnClickListener
            }

            // The certification gate is on unless the preference was explicitly stored as false;
            // isCurrentDeviceCertified defaults to false, so a fresh install sees the dialog.
            if(BaseApplication.defaultSp.getBoolean("isCertifyOn", true)) {
                lifecycleScope.launch {
                    if (BaseApplication.defaultSp.getBoolean("isCurrentDeviceCertified", false)) {
                        startActivityForResult(Intent(
                            this@RentGameDetailsActivity,
                            OrderConfirmationActivity::class.java
                        ), REQCODE_BUY_ONECE_MORE)
                    } else {
                        // The dialog callback sends the name and identity number; on success the
                        // certified flag is saved and the dialog closed, but the order screen is
                        // not opened, so the user must tap rent again.
                        certifyDialog = CertifyByRealNameDialog(this@RentGameDetailsActivity) { realName, identity ->
                            lifecycleScope.launch {
                                rentHomeViewModel.saveIdentity(realName, identity).let {
                                    // Only retCode "100" counts as success; any other code shows
                                    // the server's retMsg and leaves the dialog open with loading
                                    // turned off.
                                    if (it.retCode != "100") {
                                        ToastUtil.show("实名认证失败：" + it.retMsg)
                                        certifyDialog?.setLoading(false)
                                    } else {
                                        BaseApplication.defaultSp.edit().putBoolean("isCurrentDeviceCertified", true).apply()
                                        certifyDialog?.dismiss()
                                    }
                                }
                            }
                        }
                        certifyDialog?.show()
                    }
                }
            } else {
                startActivityForResult(Intent(
                    this@RentGameDetailsActivity,
                    OrderConfirmationActivity::class.java
                ), REQCODE_BUY_ONECE_MORE)
            }

        }
    }

    override fun initData() {
        // With no goods_id extra this is 0, and the detail request is still sent with 0.
        goodsId = intent.getIntExtra("goods_id", 0)
        Log.i("zero", "goodsId=" + goodsId)
        rentSearchViewModel.goodsDetail(goodsId)
    }

    /**
     * Runs on every successful detail value, including re-posts after a collect toggle, so the
     * whole list is rebuilt each time.
     */
    private fun initVLayout(data: RentGoodsDetail) {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = delegateAdapter
        adapters.clear()

        // Each section gets its own SingleLayoutHelper; a helper holds the layout and margins of
        // exactly one adapter.
        SingleLayoutHelper().let {
            val adapter = RentGameDetailsAdapter1(it)
            adapter.submitList(data.thumb, data.hot_num)
            adapters.add(adapter)
        }
        SingleLayoutHelper().let {
            adapters.add(RentGameDetailsAdapter2(it).apply {
                submitData(data.goods_name, data.goods_price)
            })
        }
        SingleLayoutHelper().let {
            adapters.add(RentGameDetailsAdapter3(it, "租号套餐"))
        }
        SingleLayoutHelper().let {
            adapters.add(RentGameDetailsAdapter4(it).apply {
                submitData(data)
            })
        }
        SingleLayoutHelper().let {

            adapters.add(RentGameDetailsAdapter5(it))
        }
        SingleLayoutHelper().let {
            it.marginTop = resources.getDimensionPixelOffset(R.dimen.dp_14)
            it.marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_14)
            adapters.add(RentGameDetailsAdapter3(it, "账号信息"))
        }
        SingleLayoutHelper().let {
            adapters.add(RentGameDetailsAdapter6(it).apply {
                submitData(data)
            })
        }

        // The asset header and asset list are added only when goods_attrs is non-empty, so the
        // section count varies with the listing.
        if (!data.goods_attrs.isNullOrEmpty()) {
            SingleLayoutHelper().let {
                it.marginTop = resources.getDimensionPixelOffset(R.dimen.dp_14)
                it.marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_14)
                adapters.add(RentGameDetailsAdapter3(it, "账号资产"))
            }
            SingleLayoutHelper().let {
                adapters.add(RentGameDetailsAdapter7(it).apply {
                    submitData(data.goods_attrs)
                })
            }
        }

        SingleLayoutHelper().let {
            it.marginTop = resources.getDimensionPixelOffset(R.dimen.dp_18)
            adapters.add(RentGameDetailsAdapter5(it))
        }
        SingleLayoutHelper().let {
            it.marginTop = resources.getDimensionPixelOffset(R.dimen.dp_17)
            it.marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_18)
            adapters.add(RentGameDetailsAdapter3(it, "租号须知"))
        }

        SingleLayoutHelper().let {
            adapters.add(RentGameDetailsAdapter8(it).apply {
                submitData(data.description)
            })
        }

        // Replaces the entire adapter set on the shared DelegateAdapter rather than appending to
        // the previous one.
        delegateAdapter.setAdapters(adapters)

        // The icon is selected only when is_collect is exactly 1.
        binding.ivCollection.isSelected = data.is_collect() == 1
        // Status "4" shows the "出租中" label and disables the button; every other status shows
        // "立即租用" and enables it.
        binding.rent.text = if(data.goods_status=="4") "出租中" else "立即租用"
        binding.rent.isEnabled = data.goods_status!="4"
    }

    /**
     * Kept as a field so the coroutine in the dialog callback can turn off loading or dismiss the
     * same dialog instance.
     */
    var certifyDialog: CertifyByRealNameDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // Sets the detail back to null when the activity is destroyed; the observer's null-safe
        // status checks skip a null value.
        rentSearchViewModel.liveDataGoodsDetail.value = null
    }


    /**
     * Last successful detail response; the collect toggle edits it in place and re-posts it.
     */
    var goodsResponse: NResponse<RentGoodsDetail>? = null

    var goodsId = 0
    var collectionJob: Job? = null

    companion object{
        /**
         * Request code used for both OrderConfirmationActivity launches, checked in
         * onActivityResult.
         */
        const val REQCODE_BUY_ONECE_MORE = 10009
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code from the order screen is forwarded to this activity's caller; its
        // data Intent is not passed on.
        if(requestCode==REQCODE_BUY_ONECE_MORE){
            setResult(resultCode)
            Logger.e("再来一单 onActivityResult")
        }
    }
}
