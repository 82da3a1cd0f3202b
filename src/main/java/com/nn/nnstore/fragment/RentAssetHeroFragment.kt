/*
 * Shows the items of a goods attribute grouped by first letter in a vlayout list, with a letter
 * side bar beside it. When the view model reports a successful goods detail, initVLayout groups
 * the items off the main thread, stores the groups in map and builds a header adapter and a
 * five-column grid adapter for each letter. Each group therefore takes its size plus one header
 * row in the flat adapter positions, and getPositionForSection and firstPositionForChoose both
 * rely on this. Side bar taps scroll to a group, while user scrolls update the highlighted letter.
 */
package com.nn.nnstore.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.nn.common.base.BaseFragment
import com.nn.common.bean.AttrItem
import com.nn.common.bean.GoodsAttr
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.R
import com.nn.nnstore.activity.RentSearchActivity2
import com.nn.nnstore.adapter.ImgAndTextAdapter3
import com.nn.nnstore.adapter.RentLetterAdapter
import com.nn.nnstore.databinding.FragmentRentAssetHeroBinding
import com.nn.nnstore.utils.GoodsAttrComparator
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RentAssetHeroFragment : BaseFragment<FragmentRentAssetHeroBinding>() {

    /**
     * Target kept when smoothMoveToPosition has to scroll down past the visible rows; the scroll
     * listener finishes the move once scrolling goes idle.
     */
    private var mToPosition: Int = 0
    private var mShouldScroll: Boolean = false
    private val rentViewModel: RentSearchViewModel by viewModels {
        InjectorUtils.provideRentSearchViewModelFactory(requireActivity())
    }
    /**
     * Set before a side-bar scroll so that the idle state that follows skips recomputing the
     * chosen letter, which keeps the tapped letter highlighted.
     */
    private var sideBarFlag: Boolean = false
    internal val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
    /**
     * Insertion order is display order, and the keys are the items' ucFirst values; the position
     * arithmetic walks this map in the same order.
     */
    internal val map = LinkedHashMap<String, ArrayList<AttrItem>>()

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRentAssetHeroBinding {
        return FragmentRentAssetHeroBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun initViewModel() {
        rentViewModel.liveDataGoodsDetail.observe(this) {
            if (it != null && it.status == Status.SUCCESS) {
                // The !! throws if a SUCCESS result carries no retData.
                initVLayout(it.retData!!.goods_attrs)
            }
        }
    }

    override fun initListener() {
        binding.sideBar.setOnTouchingLetterChangedListener {
            val position = getPositionForSection(it)
            if (position != -1) {
                sideBarFlag = true
                smoothMoveToPosition(binding.recyclerView, position)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Second step of a downward jump: the first scroll only brings the target into
                    // view at the bottom, so this call runs the visible-target case to align it
                    // with the top.
                    if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mShouldScroll = false;
                        smoothMoveToPosition(recyclerView, mToPosition);
                        return
                    }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (sideBarFlag) {
                        sideBarFlag = false
                    } else {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val manager =
                                recyclerView.layoutManager
                                    ?: throw NullPointerException("null cannot be cast to non-null type com.alibaba.android.vlayout.VirtualLayoutManager")
                            // The cast depends on initVLayout having installed a
                            // VirtualLayoutManager.
                            val firstVisibleItemPosition =
                                (manager as VirtualLayoutManager).findFirstVisibleItemPosition()
                            firstPositionForChoose(firstVisibleItemPosition)
                        }
                    }
                }
            }
        })

        binding.llSearch.setOnClickListener {
            val intent = Intent(requireContext(), RentSearchActivity2::class.java)
            startActivity(intent)
        }
    }

    private fun initVLayout(goodsAttrs: List<GoodsAttr>) {
        lifecycleScope.launch {
            val grouped = LinkedHashMap<String, ArrayList<AttrItem>>()
            val letters = ArrayList<String>()
            // Only the first attribute with both flags equal to "1" is grouped, and its list is
            // sorted in place first, so the letters follow the comparator's order of first
            // appearance.
            withContext(Dispatchers.Default) {
                // 只按首字母分组第一个符合条件的属性
                for (attr in goodsAttrs) {
                    if (attr.is_show_capital == "1" && attr.show_type == "1") {
                        Collections.sort(attr.list, GoodsAttrComparator())
                        attr.list.forEach { item ->
                            if (grouped.containsKey(item.ucFirst)) {
                                grouped[item.ucFirst]?.add(item)
                            } else {
                                val arrayList: ArrayList<AttrItem> = ArrayList()
                                arrayList.add(item)
                                grouped[item.ucFirst] = arrayList
                                letters.add(item.ucFirst)
                            }
                        }
                        break
                    }
                }
            }
            // The shared map is replaced on the main thread only after grouping ends, so the
            // listeners never read a half-built map.
            map.clear()
            map.putAll(grouped)
            binding.sideBar.setIndexes(letters)
            val layoutManager = VirtualLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            val delegateAdapter = DelegateAdapter(layoutManager)
            binding.recyclerView.adapter = delegateAdapter
            // Adapters alternate header and grid for each key, which matches the size-plus-one
            // layout that the position helpers assume.
            adapters.clear()
            map.forEach {
                // 首字母标题
                val singleLayoutHelper = SingleLayoutHelper()
                val letterAdapter = RentLetterAdapter(singleLayoutHelper, it.key)
                adapters.add(letterAdapter)
                val gridLayoutHelper = GridLayoutHelper(5)
                gridLayoutHelper.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_15))
                gridLayoutHelper.setVGap(resources.getDimensionPixelOffset(R.dimen.dp_8))
                gridLayoutHelper.setMarginLeft(resources.getDimensionPixelOffset(R.dimen.dp_14))
                gridLayoutHelper.setAutoExpand(false)
                val adapter = ImgAndTextAdapter3(gridLayoutHelper)
                adapter.submitList(it.value)
                adapters.add(adapter)
            }
            delegateAdapter.setAdapters(adapters)
        }
    }

    /**
     * There are three cases: a target above the visible rows uses smoothScrollToPosition; a
     * visible target scrolls by its child's top offset; a target below scrolls into view and is
     * then realigned by the listener.
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        val firstItem: Int = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        val lastItem: Int =
            mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // For example, with firstItem 10 and position 13, child index 3 is the one whose top
            // offset is scrolled by.
            val movePosition: Int = position - firstItem
            if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
                val top: Int = mRecyclerView.getChildAt(movePosition).top
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position)
            mToPosition = position
            mShouldScroll = true
        }

    }

    /**
     * Sums the group sizes plus headers before the matching key. For example, with A holding 3
     * items and B holding 2, A is at 0, B at 4 and C at 7; the method returns -1 when the letter
     * is not a key.
     */
    private fun getPositionForSection(text: String): Int {
        var position = 0
        map.forEach {
           if (it.key == text) {
               return position
           } else {
               position += it.value.size + 1
           }
        }
        return -1
    }

    /**
     * Finds the first group whose range, header included, reaches the given position. For example,
     * A with 3 items covers 0 to 3 and B with 2 covers 4 to 6, so position 5 selects B. A position
     * past every group leaves the side bar unchanged.
     */
    private fun firstPositionForChoose(firstVisibleItemPosition: Int) {
        var temp = 0
        map.forEach {
            temp += it.value.size + 1
            if (firstVisibleItemPosition <= temp - 1) {
                binding.sideBar.setStringForChoose(it.key)
                return
            }
        }
    }
}
