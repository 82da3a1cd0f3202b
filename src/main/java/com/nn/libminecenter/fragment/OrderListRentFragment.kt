/*
 * Paged rent-order list whose filter (status, startTime, endTime) lives in three fields. Two
 * FunctionManager handlers rewrite those fields: one applies the calendar's map, the other resets
 * to no filter when the tab is selected. Pull-to-refresh, onResume and both handlers all go
 * through getListData. It cancels the previous collection job and feeds a fresh paging flow from
 * OrderViewModel into the adapter. A load-state listener stops the refresh spinner and toggles the
 * empty and network-error views from flags on OrderPagingSource. initListener uses mPagingAdapter,
 * which is only assigned in onViewCreated, so initListener must run after it.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.nn.common.base.BaseFragment
import com.nn.common.bean.OrderStatus
import com.nn.common.db.paging.OrderPagingSource
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.ComplainActivity
import com.nn.libminecenter.activity.OrderDetailActivity
import com.nn.libminecenter.adapter.OrderListRentPagingAdapter
import com.nn.libminecenter.databinding.FragmentOrderListRentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 租号订单：按状态（OrderStatus 序号，0 全部）和日期（"yyyy-MM-dd"，空 = 不限）列出
 */
class OrderListRentFragment : BaseFragment<FragmentOrderListRentBinding>() {

    private val orderViewModel by viewModels<OrderViewModel> {
        InjectorUtils.provideOrderViewModelFactory(requireContext())
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mPagingAdapter: OrderListRentPagingAdapter

    /**
     * These defaults mean no filter, and the tab handler restores exactly these values.
     */
    private var status = OrderStatus.ALL.ordinal
    private var startTime = ""
    private var endTime = ""

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOrderListRentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mPagingAdapter = OrderListRentPagingAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mPagingAdapter
        // Item changes are applied without animation.
        binding.recyclerView.itemAnimator = null
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)!!)
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener { getListData() }
        mPagingAdapter.addLoadStateListener { loadState ->
            binding.refreshLayout.finishRefresh()
            if (loadState.source.refresh is LoadState.Error) {
                ToastUtil.show(resources.getString(R.string.common_net_error))
                // Empties the list on a refresh error so rows from the previous load do not stay
                // under the error view. submitData is a suspend call, hence the coroutine.
                lifecycleScope.launch { mPagingAdapter.submitData(PagingData.empty()) }
                // Visibility comes from OrderPagingSource's class-level isNetError and isEmpty
                // flags rather than from loadState, so it depends on the source having set them
                // for the current load.
                binding.layoutNetErrorView.errorView.setVisible(OrderPagingSource.isNetError)
                binding.layoutEmptyView.emptyView.setVisible(false)
            } else if (loadState.source.refresh is LoadState.NotLoading) {
                binding.layoutEmptyView.emptyView.setVisible(OrderPagingSource.isEmpty)
                binding.layoutNetErrorView.errorView.setVisible(OrderPagingSource.isNetError)
            } else {
                binding.layoutEmptyView.emptyView.setVisible(false)
                binding.layoutNetErrorView.errorView.setVisible(false)
            }
        }
        val retry = object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Both retry buttons trigger the refresh layout's refresh, which ends in
                // getListData through the listener set above.
                binding.refreshLayout.autoRefresh()
            }
        }
        binding.layoutEmptyView.emptyAction.setOnClickListener(retry)
        binding.layoutNetErrorView.errorAction.setOnClickListener(retry)

        mPagingAdapter.setOrderDetailClicklistener { order ->
            order?.let { startActivity(Intent(requireContext(), OrderDetailActivity::class.java).putExtra("key_order_id", it.order_id.toString())) }
        }
        mPagingAdapter.setBuyOneMoreClicklistener { order ->
            // 再来一单：回到该商品的详情页（商城模块的页面，按类名启动）
            order?.let {
                // If no activity with this class name is in the app, startActivity throws
                // ActivityNotFoundException. goods_id is passed under "goods_id".
                startActivity(Intent().setClassName(requireContext(), "com.nn.nnstore.activity.RentGameDetailsActivity")
                    .putExtra("goods_id", it.goods_id))
            }
        }
        mPagingAdapter.setComplainClicklistener { order ->
            order?.let { startActivity(Intent(requireContext(), ComplainActivity::class.java).putExtra("key_order_id", it.order_id.toString())) }
        }

        // Registered on the FunctionManager singleton under fixed names each time initListener
        // runs, and captures this fragment instance.
        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<Map<String, Any>>("order_rent_filter_action") {
            override fun function(param: Map<String, Any>) {
                // Missing keys fall back to defaults. For example, a map holding only status 3
                // sets status to 3 and clears both dates to "". A status of another type throws
                // ClassCastException.
                status = param["status"] as Int? ?: OrderStatus.ALL.ordinal
                startTime = param["startTime"] as String? ?: ""
                endTime = param["endTime"] as String? ?: ""
                getListData()
            }
        })
        // Selecting the rent tab drops every filter and reloads.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("order_center_tab_rent_selected_action") {
            override fun function() {
                status = OrderStatus.ALL.ordinal
                startTime = ""
                endTime = ""
                getListData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume with the current filter, so the list reflects changes made on
        // screens opened from it.
        getListData()
    }

    private var flowJob: Job? = null
    private fun getListData() {
        // Cancelling first keeps a single collector on the adapter; otherwise an older flow could
        // submit its data after a newer one.
        flowJob?.cancel()
        flowJob = lifecycleScope.launch {
            // collectLatest abandons submitting an older PagingData as soon as the flow emits a
            // newer one.
            orderViewModel.loadOrderList(status, startTime, endTime).collectLatest { data ->
                mPagingAdapter.submitData(data)
            }
        }
    }
}
