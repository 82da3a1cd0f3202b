/*
 * Shows a paged list of transactions for a date range and keeps the empty and error views in step
 * with its load state. Every reload goes through getListData, which cancels the previous
 * collection and feeds the view model's PagingData stream into the adapter. It is called on
 * resume, on pull-to-refresh, when the filter function delivers new dates, and when the tab is
 * reselected. startTime and endTime hold the current filter; a null value falls back to
 * TimeUtils.getMockDate() or TimeUtils.getCurrentDate() at each call site.
 */
package com.nn.libminecenter.fragment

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
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.base.BaseFragment
import com.nn.common.db.paging.TransPagingSource
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.TimeUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.adapter.OrderListTransPagingAdapter
import com.nn.libminecenter.databinding.FragmentOrderListTransBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class OrderListTransFragment : BaseFragment<FragmentOrderListTransBinding>() {

    private val orderViewModel by viewModels<OrderViewModel> {
        InjectorUtils.provideOrderViewModelFactory(requireContext())
    }

    /**
     * Assigned in onViewCreated and read by initListener, so calling initListener before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mPagingAdapter: OrderListTransPagingAdapter

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListTransBinding {
        return FragmentOrderListTransBinding.inflate(inflater, container, false)
    }

    /**
     * Null means no date was chosen; for example, startTime null and endTime "X" loads the range
     * from getMockDate() to "X".
     */
    private var startTime: String? = null //开始日期
    private var endTime: String? = null   //结束日期

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mPagingAdapter = OrderListTransPagingAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mPagingAdapter
        binding.recyclerView.itemAnimator = null
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)!!)
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            val mockDate: String = startTime ?: TimeUtils.getMockDate()
            val currentDate: String = endTime ?: TimeUtils.getCurrentDate()
            getListData(mockDate, currentDate)
        }
        // 添加监听器
        mPagingAdapter.addLoadStateListener { loadState ->
            binding.refreshLayout.finishRefresh()//手动停止刷新动画
            if (loadState.source.refresh is LoadState.Error) {//请求错误
                ToastUtil.show(resources.getString(R.string.common_net_error))
                lifecycleScope.launch {
                    // submitData suspends, hence the coroutine; submitting empty data clears rows
                    // left over from an earlier range.
                    mPagingAdapter.submitData(PagingData.empty())
                }
                // The error view follows TransPagingSource.isNetError, so another kind of
                // failure shows the toast and an empty list with neither the error view nor the
                // empty view.
                binding.layoutNetErrorView.errorView.setVisible(TransPagingSource.isNetError)
                binding.layoutEmptyView.emptyView.setVisible(false)
            } else if (loadState.source.refresh is LoadState.NotLoading) {
                //已经请求完成
                binding.layoutEmptyView.emptyView.setVisible(TransPagingSource.isEmpty)
                binding.layoutNetErrorView.errorView.setVisible(TransPagingSource.isNetError)
            } else {
                // While loading, both views are hidden so that a stale empty or error view does
                // not cover the incoming rows.
                binding.layoutEmptyView.emptyView.setVisible(false)
                binding.layoutNetErrorView.errorView.setVisible(false)
            }
        }
        binding.layoutEmptyView.emptyAction.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // autoRefresh goes through the refresh listener above, so a retry reuses the
                // stored filter dates.
                binding.refreshLayout.autoRefresh()
            }
        })

        binding.layoutNetErrorView.errorAction.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                binding.refreshLayout.autoRefresh()
            }
        })

        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<Map<String, Any>>("order_trans_filter_action") {
            override fun function(param: Map<String, Any>) {
                // A missing key gives null and clears the stored value, so a map holding only
                // startTime converts it with getTransTime and ends the range at
                // TimeUtils.getCurrentDate().
                val start: String? = param["startTime"] as String?
                val end: String? = param["endTime"] as String?
                startTime = if (start != null) TimeUtils.getTransTime(start) else null
                endTime = if (end != null) TimeUtils.getTransTime(end) else null
                getListData(startTime ?: TimeUtils.getMockDate(), endTime ?: TimeUtils.getCurrentDate())
            }
        })

        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("order_center_tab_trans_selected_action") {
            override fun function() {
                Logger.e("n币明细 切换tab 重置筛选条件")
                // The reset stores explicit defaults rather than null, so the fallbacks in the
                // reload call below are not reached here.
                startTime = TimeUtils.getMockDate()
                endTime = TimeUtils.getCurrentDate()
                getListData(startTime ?: TimeUtils.getMockDate(), endTime ?: TimeUtils.getCurrentDate())
                // Scrolling starts right after the new load is launched, using the position and
                // offset last recorded by the scroll listener.
                scrollRecyclerViewToLastPosition()
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {  //停止滑动的状态
                        // 获取第一个可见项的位置和偏移量
                        val llm = recyclerView.layoutManager as LinearLayoutManager
                        // This is the topmost attached child. Its top is the pixel offset from the
                        // RecyclerView's top edge, and it is negative when the row is partly
                        // scrolled off. scrollToPositionWithOffset accepts that value to restore
                        // the same alignment.
                        val firstVisibleItem: View? = llm.getChildAt(0)
                        if (null != firstVisibleItem) {
                            lastOffset = firstVisibleItem.top
                            lastPosition = llm.getPosition(firstVisibleItem)
                            Logger.e("onScrollStateChanged lastOffset: $lastOffset")
                            Logger.e("onScrollStateChanged lastPosition: $lastPosition")
                        }
                    }
                }
            }
        })

        // launchWhenResumed suspends collection whenever the fragment drops below RESUMED. The
        // empty collect body only drives the chain that ScrollToTopFilter builds.
        lifecycleScope.launchWhenResumed {
            mPagingAdapter.loadStateFlow
                // Only emit when REFRESH LoadState changes.
                .distinctUntilChangedBy { it.refresh }
                // Only react to cases where REFRESH completes i.e., NotLoading.
                .let { ScrollToTopFilter(it) }
                .collect { }
        }
    }

    /**
     * Both stay zero until the first idle scroll state, so a tab reselect before any scroll goes
     * to position 0 with no offset.
     */
    private var lastOffset = 0
    private var lastPosition = 0
    private fun scrollRecyclerViewToLastPosition() {
        val llm = binding.recyclerView.layoutManager as LinearLayoutManager
        llm.scrollToPositionWithOffset(
            lastPosition, lastOffset
        )
        Logger.e("scrollRecyclerViewToLastPosition lastOffset: $lastOffset")
        Logger.e("scrollRecyclerViewToLastPosition lastPosition: $lastPosition")
    }

    override fun onResume() {
        super.onResume()
        Logger.e("onResume")
        // Each resume re-queries the current filter range.
        getListData(startTime ?: TimeUtils.getMockDate(), endTime ?: TimeUtils.getCurrentDate())
    }


    /**
     * 获取数据
     */
    private var flowJob: Job? = null
    /**
     * Cancelling the previous job keeps a single collector, so an older range's stream cannot
     * submit pages after a newer one. collectLatest also cancels a pending submitData when the
     * view model emits new PagingData.
     */
    private fun getListData(startTime: String, endTime: String) {
        flowJob?.cancel()
        flowJob = lifecycleScope.launch {
            orderViewModel.loadTransList(startTime, endTime).collectLatest { data ->
                mPagingAdapter.submitData(data)
            }
        }
    }

}
