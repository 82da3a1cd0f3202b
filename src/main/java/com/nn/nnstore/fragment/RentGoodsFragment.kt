/*
 * Shows a two-column paged grid of rental goods for the class id passed in the "class_id"
 * argument. initListener builds the grid, adapter, tap and fling detection and the empty-view
 * toggle; initData reads the id and starts collection through getListData, which needs mAdapter to
 * exist already. A tap opens the detail screen with the tapped item's id, and an upward fling
 * invokes "on_goods_fling_up" through FunctionManager. scrollRecyclerViewToTop scrolls up and
 * reloads the same class.
 */
package com.nn.nnstore.fragment

import android.content.Intent
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.common.base.BaseFragment
import com.nn.common.bean.Data
import com.nn.common.db.paging.RentHomeGoodsPagingSource
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.itemdecoration.GridItemDecoration
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.CLog
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.R
import com.nn.nnstore.activity.RentGameDetailsActivity
import com.nn.nnstore.adapter.RentGoodsAdapter
import com.nn.nnstore.databinding.FmtRentGoodsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RentGoodsFragment : BaseFragment<FmtRentGoodsBinding>() {

    lateinit var mAdapter: RentGoodsAdapter
    private var lastPosition = 0
    private lateinit var layoutManager: GridLayoutManager

    private val mViewModel: RentHomeViewModel by viewModels {
        InjectorUtils.provideRentHomeViewModelFactory(requireContext())
    }

    private var isLoadingMore = false
    private lateinit var mClassId : String

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FmtRentGoodsBinding {
        return FmtRentGoodsBinding.inflate(inflater, container,false)
    }

    override fun initListener() {
        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        // Item spacing is 14 dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(GridItemDecoration(DensityUtils.dip2px(requireContext(), 14f), false))
        mAdapter = RentGoodsAdapter()
        binding.recyclerView.adapter = mAdapter
        // 创建一个GestureDetector对象
        mDetector = GestureDetector(requireContext(), object : GestureDetector.OnGestureListener {
            override fun onDown(p0: MotionEvent?) = false

            override fun onShowPress(p0: MotionEvent?) { }

            // Finds the row under the tap and reads the tag of its rent_goods_root view; only a
            // Data tag opens details, so a tap on empty space or on an untagged row does nothing.
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                CLog.d("onSingleTapUp")
                if (e == null) {
                    return false
                }
                val childView = binding.recyclerView.findChildViewUnder(e.x, e.y)
                val rootView = childView?.findViewById<View>(R.id.rent_goods_root)
                val tag = rootView?.tag
                if (tag is Data) {
                    startActivity(Intent(requireContext(), RentGameDetailsActivity::class.java).apply {
                        putExtra("goods_id", tag.id)
                    })
                }
                return false
            }

            override fun onScroll(p0: MotionEvent?, p1: MotionEvent?, p2: Float, p3: Float) = false

            override fun onLongPress(p0: MotionEvent?) { }

            override fun onFling(p0: MotionEvent, p1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                CLog.d("onFling")
                // Start y minus end y is positive when the finger moved up, e.g. 500 to 480 gives
                // disY 20, which exceeds FLIP_DISTANCE and fires the function.
                val disY: Float = p0.y - p1.y
                CLog.d("velocityX = $velocityX, velocityY=$velocityY, disY=$disY")
                if (disY > FLIP_DISTANCE) {
                    FunctionManager.getInstance().invokeFunction("on_goods_fling_up")
                }
                return false
            }
        })

        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                mDetector?.onTouchEvent(event)
                // Returning false lets the RecyclerView still handle the event, so scrolling works
                // while the detector only observes.
                return false
            }
        })

        // When the source refresh is idle, the empty view follows the static
        // RentHomeGoodsPagingSource.isEmpty flag; while loading or after an error it stays hidden.
        mAdapter.addLoadStateListener { loadState ->
            when (loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    binding.layoutEmptyView.emptyView.visibility = if (RentHomeGoodsPagingSource.isEmpty) View.VISIBLE else View.GONE
                }
                else -> {
                    binding.layoutEmptyView.emptyView.visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {
        CLog.d("${this.javaClass.simpleName} initData.")
        // A missing argument becomes an empty string and nothing is loaded.
        mClassId = arguments?.getString("class_id") ?: ""
        if (mClassId.isEmpty()) {
            return
        }
        // toInt throws NumberFormatException if class_id is not a decimal integer.
        getListData(mClassId.toInt())
    }

    private var flowJob: Job? = null

    private fun getListData(class_id: Int) {
        // 取消上一个任务，如果存在的话
        flowJob?.cancel()
        // 获取新的数据
        flowJob = lifecycleScope.launch {
            // Clearing first removes the previous list before the new class's first page arrives.
            mAdapter.submitData(PagingData.empty())
            // collectLatest drops an unfinished submitData when a newer PagingData is emitted.
            mViewModel.loadGoodsByClassId(class_id).collectLatest {
                mAdapter.submitData(it)
            }
        }
    }

    fun scrollRecyclerViewToTop() {
        // Before initListener runs, neither the adapter nor the grid is set up, so the call is
        // ignored.
        if (!this::mAdapter.isInitialized) { // 如果还没进入过页面
            return
        }
        binding.recyclerView.smoothScrollToPosition(0) // 滚到顶部再请求
        // Reruns initData, which reads the argument again and restarts the flow from the first
        // page.
        initData()
    }

    /**
     * Minimum upward fling distance, in the same pixel units as MotionEvent coordinates.
     */
    val FLIP_DISTANCE = 10f
    private var mDetector: GestureDetector? = null

    override fun initViewModel() {

    }
}
