/*
 * Builds the amount grid from the recharge config, keeps a single selection, and turns that
 * selection into a whole amount when the recharge button is tapped. onResume requests the config
 * and the balance. The observers registered in initViewModel rebuild the adapter list and store
 * the balance. The button handler reads the selected item together with customAmount, which the
 * adapter's text watcher keeps current.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.common.bean.RechargeAmountBean
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.RechargeActivity
import com.nn.libminecenter.adapter.ValueAddedServicesAdapter
import com.nn.libminecenter.databinding.FragmentRentValueAddedServicesBinding

/**
 * "我的"的充值页 (MineFragment 第 1 页)：选一个充值档位或输入金额，带着金额和余额打开 RechargeActivity
 */
class RentValueAddedServiceFragment : BaseFragment<FragmentRentValueAddedServicesBinding>() {

    private val vasViewModel by viewModels<ValueAddedServiceViewModel> {
        InjectorUtils.provideValueAddedServiceViewModelFactory(requireContext())
    }
    private val adapter = ValueAddedServicesAdapter(ArrayList())
    private var customAmount = 0
    /**
     * Last balance from a successful response; a failed response keeps the previous value.
     */
    private var balance = 0f

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRentValueAddedServicesBinding.inflate(inflater, container, false)

    override fun initViewModel() {
        vasViewModel.rechargeConfig.observe(viewLifecycleOwner) { res ->
            if (res?.status == Status.SUCCESS) {
                // Each config entry becomes a type-0 tile, and one type-1 custom tile is always
                // appended: amounts "10" and "50" give [10, 50, 其他金额], and an empty config leaves
                // only the custom tile.
                adapter.setList(res.retData.orEmpty().map { RechargeAmountBean(it.amount, 0) } + RechargeAmountBean("其他金额", 1))
            } else if (res != null) {
                // A null response is ignored; any other non-success response toasts the server
                // message or the network error string.
                ToastUtil.show(res.retMsg ?: getString(R.string.common_net_error))
            }
        }
        vasViewModel.accountBalance.observe(viewLifecycleOwner) { res ->
            if (res?.status == Status.SUCCESS) balance = res.retData ?: 0f
        }
    }

    override fun initListener() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            // 自定义金额一行
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Type-1 items take all three spans, so with five preset amounts the grid holds 3
                // + 2 tiles and the custom tile starts its own row.
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 1) 3 else 1
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.setOnClickListener { view, position ->
            if (view.id == R.id.tv_vas_item_recharge_amount) {
                // Selects only the tapped item; isShown is set only on the custom tile, and only
                // while it is selected.
                adapter.data.forEachIndexed { i, item ->
                    item.isSelected = i == position
                    item.isShown = i == position && item.type == 1
                }
                adapter.notifyDataSetChanged()
                adapter.setMaxValue(MAX_AMOUNT)
            }
        }
        // Decimals are truncated: "123.45" gives 123, while "" or "." give 0.
        adapter.setOnTextWatcher { text -> customAmount = text.toDoubleOrNull()?.toInt() ?: 0 }
        binding.tvVasRecharge.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val item = adapter.data.firstOrNull { it.isSelected }
                // The elvis belongs to the preset branch: "50.00" gives 50, and no selection or an
                // unparseable amount gives 0.
                val amount = if (item?.type == 1) customAmount else item?.amount?.toDoubleOrNull()?.toInt() ?: 0
                if (amount <= 0) {
                    ToastUtil.show("请选择充值金额")
                    return
                }
                // The balance travels as a two-decimal string, so 12.5f becomes "12.50".
                startActivity(Intent(requireContext(), RechargeActivity::class.java)
                    .putExtra("recharge_amount", amount)
                    .putExtra("USER_N_COIN_COUNT", String.format("%.2f", balance)))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so coming back from RechargeActivity refetches the
        // balance and rebuilds the amount list.
        vasViewModel.rechargeConfig()
        vasViewModel.accountBalance()
    }

    companion object {
        /** 自定义金额上限，与"最高"按钮的金额一致 */
        private const val MAX_AMOUNT = 10000
    }
}
