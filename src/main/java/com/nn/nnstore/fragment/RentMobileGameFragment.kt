/*
 * Shows rentable mobile games as titled sections with an index side bar. Each emission of the view
 * model's section-key-to-games map rebuilds the list in initVLayout: a title row and then a
 * four-column grid for each entry, while the keys are collected for the side bar. A side-bar touch
 * turns a key into a list position with getPositionForSection and scrolls there through
 * smoothMoveToPosition. When scrolling stops, firstPositionForChoose maps the first visible
 * position back to a key to highlight. Both conversions assume each section takes one title row
 * plus one row per game, in map order.
 */
package com.nn.nnstore.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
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

class RentMobileGameFragment : BaseFragment<FmtRentPcGameBinding>(), RentHomeAppbarStateChangeListener {
    /**
     * Set when a side-bar touch starts a scroll, so the idle callback that follows does not
     * replace the letter the user picked with one taken from the first visible row.
     */
    private var sideBarFlag = false
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
    /**
     * Kept for the position arithmetic; its iteration order must match the order in which sections
     * were added to the adapter.
     */
    private var map = LinkedHashMap<String, List<RentGame>>()

    private val mViewModel by viewModels<RentHomeViewModel> {
        InjectorUtils.provideRentHomeViewModelFactory(requireContext())
    }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FmtRentPcGameBinding {
        return FmtRentPcGameBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        // A null or empty result shows the error view, and any non-empty result rebuilds the whole
        // list from scratch.
        mViewModel.mMobileGames.observe(viewLifecycleOwner, {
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
            // With {"hot": 3 games, "A": 2 games}, touching "A" gives 0 + 1 + 3 = 4, the position
            // of A's title row.
            val position = getPositionForSection(it)
            CLog.d("position=$position")
            if (position != -1) {
                sideBarFlag = true
                smoothMoveToPosition(binding.recyclerView, position)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Image loading is paused during any scroll or fling and resumed once the list
                    // is idle.
                    Glide.with(this@RentMobileGameFragment).resumeRequests()
                } else Glide.with(this@RentMobileGameFragment).pauseRequests()

                // 先判断是否滑动到了预期位置
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Second stage of a long jump: the first scroll stopped with the target at the
                    // bottom edge, so this call takes the in-view branch and lifts it to the top.
                    mShouldScroll = false
                    smoothMoveToPosition(recyclerView, mToPosition)
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (sideBarFlag) {
                        // The flag is consumed once, so later user scrolls update the highlight
                        // again.
                        sideBarFlag = false
                        return
                    }
                    // 获取第一个可见的itemPosition
                    val layoutManager = recyclerView.layoutManager as VirtualLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    firstPositionForChoose(firstVisibleItemPosition)
                }
            }
        })

        binding.layoutNetErrorView.errorAction.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("request_rent_refresh")
        }

        binding.layoutEmptyView.emptyAction.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("request_rent_refresh")
        }
    }

    override fun initData() {
        // The error view is shown until the observer receives data.
        binding.layoutNetErrorView.errorView.visibility = View.VISIBLE
        binding.mainView.visibility = View.GONE
    }

    /**
     * Stays uninitialized until the first non-empty emission; onAppbarStateFull checks for this.
     */
    lateinit var delegateAdapter: DelegateAdapter
    private fun initVLayout(map: LinkedHashMap<String, List<RentGame>>) {
        // A new layout manager and DelegateAdapter are created on every call, replacing the ones
        // from the previous emission.
        val layoutManager = VirtualLayoutManager(requireActivity())
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.recyclerView.layoutManager = layoutManager
//        设置复用
        binding.recyclerView.setItemViewCacheSize(150)
        // A fresh pool is created on each rebuild, with separate caps for view types 7 and 20.
        val viewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(viewPool)
//        针对同一类型的item显示类型进行设置
        viewPool.setMaxRecycledViews(7, 10)
        viewPool.setMaxRecycledViews(20, 50)
        binding.recyclerView.adapter = delegateAdapter

        // Cleared so that repeated emissions do not stack old sections on top of the new ones.
        adapters.clear()
        this.map = map
        val indexes: MutableList<String> = ArrayList()
        for (maps in map) {
            val key = maps.key
            indexes.add(key)
            // Only the section title is localized; the side bar still receives the raw key.
            val title = when (maps.key) {
                "hot" -> resources.getString(R.string.rent_hot)
                "recent_visit" -> resources.getString(R.string.rent_recent)
                else -> maps.key
            }
            val helper = SingleLayoutHelper()
            helper.setMarginTop(resources.getDimensionPixelOffset(R.dimen.dp_8))
            helper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_8))
            val adapter = LineTextAdapter(helper, title)
            adapters.add(adapter)

            val gridLayoutHelper = GridLayoutHelper(4)
            gridLayoutHelper.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_4))
            gridLayoutHelper.setVGap(resources.getDimensionPixelOffset(R.dimen.dp_9))
            // Auto-expand is off, so a short last row keeps the column width instead of
            // stretching.
            gridLayoutHelper.setAutoExpand(false)
            val imageAdapter = RentGameAdapter(gridLayoutHelper)
            adapters.add(imageAdapter)
            imageAdapter.setListener { rawPosition ->
                val offsetPosition = delegateAdapter.findOffsetPosition(rawPosition)
                val item = imageAdapter.getItem(offsetPosition)
                val intent = Intent(requireContext(), RentListActivity::class.java)
                intent.putExtra("class_name", item.title)
                if (!item.id.isNullOrEmpty()) {
                    // toInt requires the id to be a decimal integer string.
                    intent.putExtra("class_id", item.id!!.toInt())
                }
                startActivity(intent)
            }

            imageAdapter.submitList(maps.value)
        }

        // Index entries are the map keys in map order, the same strings that getPositionForSection
        // compares.
        binding.sideBar.setIndexes(indexes)

        // The adapters alternate title, grid for each section; this is the layout the position
        // arithmetic relies on.
        delegateAdapter.setAdapters(adapters)
    }

    private var mShouldScroll = false
    private var mToPosition = 0

    /**
     * 滑动到指定位置
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        // firstItem and lastItem are the layout positions of the first and last attached child
        // views.
        when {
            position < firstItem -> {// 第一种可能:跳转位置在第一个可见位置之前
                mRecyclerView.smoothScrollToPosition(position)
            }
            position <= lastItem -> {// 第二种可能:跳转位置在第一个可见位置之后
                // For example, if firstItem is 10 and position is 13, child 3 is the target and
                // the list scrolls by its top offset.
                val movePosition = position - firstItem
                if (movePosition in 0 until mRecyclerView.childCount) {
                    val top = mRecyclerView.getChildAt(movePosition).top
                    mRecyclerView.smoothScrollBy(0, top)
                }
            }
            else -> {// 第三种可能:跳转位置在最后可见项之后
                mRecyclerView.smoothScrollToPosition(position)
                // The target is remembered so the idle callback can finish the move once the row
                // is attached.
                mToPosition = position
                mShouldScroll = true
            }
        }
    }

    /**
     * 得到对于section的position
     *
     * @param section
     * @return -1 代表没有该section
     */
    private fun getPositionForSection(section: String): Int {
        var position: Int = 0
        if ("#" == section) {
            for ((key, value) in map) {
                // "#" maps to the position just past the "Z" section: with {"A": 2, "Z": 3}, Z
                // starts at 3 and this returns 3 + 3 + 1 = 7. Without a "Z" key the result is -1.
                if ("Z" == key) return position + value.size + 1
                position += 1 + value.size
            }
        } else {
            for ((key, value) in map) {
                if (key == section) return position
                position += 1 + value.size
            }
        }


        // The side-bar handler ignores -1, so an unknown section causes no scroll.
        return -1
    }

    private fun firstPositionForChoose(firstVisibleItemPosition: Int) {
        map.let {
            var count = 0
            for (maps in it) {
                // count is the exclusive end of this section. With sizes hot 3 and A 2, the ends
                // are 4 and 7, so first visible position 5 selects "A".
                count += maps.value.size + 1
                if (firstVisibleItemPosition <= count - 1) {
                    binding.sideBar.setStringForChoose(maps.key)
                    break
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new touch listener built from the binding is set on every resume.
        binding.sideBar.setTouchActionListener(MTouchActionListener(binding))
    }

    override fun onAppbarStateFull() {
        // Before any data arrives there is no adapter to scroll.
        if (::delegateAdapter.isInitialized.not()){
            return
        }
        // Scrolls the list back to the top when the app bar reports the full state.
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
