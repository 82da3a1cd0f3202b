/*
 * Shows the PC game rental catalog as a VLayout list in which each map entry becomes a title row
 * followed by a four-column grid of games. Data arrives through the view model's mPcGames
 * LiveData. A null or empty value shows the network error view; otherwise initVLayout rebuilds the
 * whole list and the side index bar. The side bar and the list stay in step through flat adapter
 * positions: each section takes one title position plus one per game, and getPositionForSection
 * and firstPositionForChoose both count these from the shared map. A jump to a section below the
 * screen takes two smooth scrolls, coordinated through mShouldScroll and mToPosition in the scroll
 * listener.
 */
package com.nn.nnstore.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bumptech.glide.Glide
import com.nn.common.base.BaseFragment
import com.nn.common.bean.RentGame
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.CLog
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.R
import com.nn.nnstore.activity.RentListActivity
import com.nn.nnstore.adapter.LineTextAdapter
import com.nn.nnstore.adapter.RentGameAdapter
import com.nn.nnstore.databinding.FmtRentPcGameBinding
import com.nn.nnstore.listeners.RentHomeAppbarStateChangeListener
import com.nn.nnstore.utils.MTouchActionListener

class RentPCGameFragment : BaseFragment<FmtRentPcGameBinding>(),
    RentHomeAppbarStateChangeListener {
    lateinit var delegateAdapter: DelegateAdapter
    /**
     * Set when a jump target lies below the visible rows, so that the next idle scroll state
     * repeats the move to mToPosition.
     */
    private var mShouldScroll = false
    private var mToPosition = 0
    /**
     * Cleared on the next idle state, so a side-bar jump does not overwrite the letter the user
     * touched.
     */
    private var sideBarFlag = false//是否是侧边栏的触发
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()

    /**
     * Maps each section key to its games in display order. It is replaced on every data update and
     * read by both position calculations.
     */
    private var map: LinkedHashMap<String, List<RentGame>> = LinkedHashMap()

    private val mViewModel: RentHomeViewModel by viewModels {
        InjectorUtils.provideRentHomeViewModelFactory(requireContext())
    }

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FmtRentPcGameBinding {
        return FmtRentPcGameBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        // Each emission rebuilds the list from scratch rather than diffing sections.
        mViewModel.mPcGames.observe(viewLifecycleOwner, Observer {
            if (it.isNullOrEmpty()) {
                binding.layoutNetErrorView.errorView.visibility = View.VISIBLE
                binding.mainView.visibility = View.GONE
            } else {
                binding.layoutNetErrorView.errorView.visibility = View.GONE
                binding.mainView.visibility = View.VISIBLE
                initVLayout(it)
            }
        })

        binding.sideBar.setOnTouchingLetterChangedListener {
            val position = getPositionForSection(it)
            // -1 means the letter matches no section in the current map, so the touch is ignored.
            if (position != -1) {
                sideBarFlag = true
                val mRecyclerView = binding.recyclerView
                smoothMoveToPosition(mRecyclerView, position)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Glide image loads are paused while the list moves and resumed once it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@RentPCGameFragment).resumeRequests()
                } else {
                    Glide.with(this@RentPCGameFragment).pauseRequests()
                }
                // This is the second step of a downward jump: the first smoothScrollToPosition
                // only brings the target into view, so the move is repeated now that its row is
                // laid out.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false
                    smoothMoveToPosition(recyclerView, mToPosition)
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a side-bar jump, recomputing the highlighted letter is skipped once.
                    if (sideBarFlag) {
                        sideBarFlag = false
                        return
                    }
                    // For example, with sections hot(3) and A(2), a first visible position of 5
                    // falls in A's range 4..6, so A is highlighted.
                    val layoutManager = recyclerView.layoutManager as VirtualLayoutManager?
                    val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                    firstPositionForChoose(firstVisibleItemPosition)
                }
            }
        })
        // Both retry buttons ask FunctionManager for the function registered as
        // "request_rent_refresh".
        binding.layoutNetErrorView.errorAction.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("request_rent_refresh")
        }
        binding.layoutEmptyView.emptyAction.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("request_rent_refresh")
        }
    }

    override fun initData() {
        // The error view stays up until the first non-empty list arrives.
        binding.layoutNetErrorView.errorView.visibility = View.VISIBLE
        binding.mainView.visibility = View.GONE
    }

    private fun initVLayout(tempMap: LinkedHashMap<String, List<RentGame>>) {
        // A new layout manager, DelegateAdapter and recycled view pool are created on every call,
        // so the lateinit delegateAdapter always refers to the current list.
        val layoutManager = VirtualLayoutManager(requireActivity())
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setItemViewCacheSize(150)
        val mRecycledViewPool = RecyclerView.RecycledViewPool()
        mRecycledViewPool.setMaxRecycledViews(7, 10)
        mRecycledViewPool.setMaxRecycledViews(20, 50)
        binding.recyclerView.setRecycledViewPool(mRecycledViewPool)
        binding.recyclerView.adapter = delegateAdapter
        // adapters is a field, so clearing it keeps old sections from piling up when data is
        // pushed again.
        adapters.clear()
        map = tempMap
        val letter = ArrayList<String>()
        for ((key, value) in map) {
            letter.add(key)
            // "hot" and "recent_visit" get localized titles, and any other key is shown as is. The
            // side bar still receives the raw keys.
            var titleName =
                when (key) {
                    "hot" -> {
                        resources.getString(R.string.rent_hot)
                    }
                    "recent_visit" -> {
                        resources.getString(R.string.rent_recent)
                    }
                    else -> {
                        key
                    }
                }

            val singleLayoutHelper = SingleLayoutHelper()
            singleLayoutHelper.setMarginTop(resources.getDimensionPixelOffset(R.dimen.dp_8))
            singleLayoutHelper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_8))
            val titleAdapter = LineTextAdapter(singleLayoutHelper, titleName)
            adapters.add(titleAdapter)

            val layoutHelper = GridLayoutHelper(4)
            layoutHelper.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
            layoutHelper.setVGap(resources.getDimensionPixelOffset(R.dimen.dp_9))
            layoutHelper.setAutoExpand(false)
            val rentGameAdapter = RentGameAdapter(layoutHelper)
            adapters.add(rentGameAdapter)
            rentGameAdapter.setListener { position: Int ->
                val offsetPosition = delegateAdapter.findOffsetPosition(position)
                val nowData = rentGameAdapter.getItem(offsetPosition)
                val intent = Intent(requireContext(), RentListActivity::class.java)
                intent.putExtra("class_name", nowData.title)
                val id = nowData.id
                // class_id is only added when the id is non-empty; otherwise RentListActivity
                // receives only class_name.
                if (!id.isNullOrEmpty()) {
                    intent.putExtra("class_id", Integer.parseInt(id))
                }
                startActivity(intent)
            }
            rentGameAdapter.submitList(value)

            CLog.d("Letter---${titleName}")
            CLog.d("Datas---${value}")
        }
        binding.sideBar.setIndexes(letter)
        delegateAdapter.setAdapters(adapters)
    }

    /**
     * 滑向指定的位置
     *
     * @param recyclerView 主要的recyclerview
     * @param position     需要滚动到第几个子view
     */
    private fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        val firstItem: Int =
            recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(0)
            )
        val lastItem: Int = recyclerView.getChildLayoutPosition(
            recyclerView.getChildAt(recyclerView.childCount - 1)
        )
        // moveItem is the target's index among the attached children. For example, first visible
        // 10 and target 14 give child 4, and its top is the distance to scroll to bring it to the
        // top.
        val moveItem = position - firstItem
        // For a target above the screen, smoothScrollToPosition stops with the target at the top,
        // so one step is enough.
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            if (moveItem in 0 until recyclerView.childCount) {
                val top: Int = recyclerView.getChildAt(moveItem).top
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
            mToPosition = position
            mShouldScroll = true
        }
    }

    /**
     * Returns the flat position of a section's title row by counting each earlier section as one
     * title plus its games. For example, hot(3) then A(2) gives 4 for "A", and an unknown key
     * gives -1.
     */
    private fun getPositionForSection(letter: String): Int {
        var section = 0
        // Example: with hot(3), A(2) and Z(4), the result is 5 + 2 + 4 + 1 = 12, which follows Z's
        // last game at position 11. Without a "Z" key the result is -1.
        if ("#" == letter) {
            var index = 0
            var lastIndex = 0
            for ((key, value) in map) {
                if (key == "Z") {
                    // "#" starts right after the "Z" section
                    return index + lastIndex + value.size + 1
                } else {
                    index += value.size
                    lastIndex++
                }
            }
        } else {
            for ((key, value) in map) {
                if (key == letter) {
                    return section
                } else {
                    section += value.size
                    section++
                }
            }
        }
        return -1
    }

    /**
     * Highlights the first section whose last position, index - 1, is at or after the first
     * visible row. If the row lies past every section, nothing changes.
     */
    private fun firstPositionForChoose(firstVisibleItemPosition: Int) {
        var index = 0
        for ((key, value) in map) {
            index += value.size
            index++
            if (firstVisibleItemPosition <= index - 1) {
                binding.sideBar.setStringForChoose(key)
                break
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The touch listener is attached again on each resume and is given the binding.
        binding.sideBar.setTouchActionListener(MTouchActionListener(binding))
    }

    override fun onAppbarStateFull() {
        // delegateAdapter is only assigned in initVLayout, so there is no list to scroll before
        // the first non-empty data arrives.
        if (!::delegateAdapter.isInitialized) return
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
