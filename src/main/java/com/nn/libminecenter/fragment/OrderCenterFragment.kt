/*
 * Hosts a ViewPager2 with one page per entry of the tab string array, linked to a TabLayout whose
 * tabs are custom TextViews. Page 0 is an OrderListTransFragment and every later page is an
 * OrderListRentFragment. The public filter and calendar fields hold state that the calendar click
 * listener gets through the fragment reference passed to it. Every page change clears those
 * fields, sets binding.hasFilters to false, invokes a named FunctionManager action and bolds the
 * selected tab. initData must run before onDestroy, because it initializes the lateinit tabs and
 * mediator.
 */
package com.nn.libminecenter.fragment

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.common.base.BaseFragment
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.PixUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.FragmentOrderCenterBinding
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding

class OrderCenterFragment: BaseFragment<FragmentOrderCenterBinding>() {

    /**
     * 订单筛选类型，切换TAB时重置为0
     */
    var mOrderFilterType: Int = 0

    /**
     * 日历筛选
     */
    var mStartTime: String? = null
    var mEndTime: String? = null
    var mIsCalendarEnable = true
    /**
     * The mTrans-prefixed copies are reset together with the plain fields on each page change:
     * times go back to null and the calendar is enabled again.
     */
    var mTransStartTime: String? = null
    var mTransEndTime: String? = null
    var mTransIsCalendarEnable = true

    private lateinit var tabs: Array<String>
    private lateinit var mediator: TabLayoutMediator

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.hasFilters = false
            mOrderFilterType = 0
            mStartTime = null
            mEndTime = null
            mIsCalendarEnable = true
            mTransStartTime = null
            mTransEndTime = null
            mTransIsCalendarEnable = true
            // Only positions 0 and 1 invoke an action, so any further tab from the string array
            // resets the state but triggers nothing.
            if (position == 0) {
                FunctionManager.getInstance().invokeFunction("order_center_tab_trans_selected_action")
            } else if (position == 1) {
                FunctionManager.getInstance().invokeFunction("order_center_tab_rent_selected_action")
            }

            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                // Every custom view comes from makeTabView, so the TextView casts hold; both
                // branches keep size 13 and change only the weight.
                if (tab?.position == position) {
                    (tab.customView as TextView).apply {
                        textSize = 13f
                        typeface = Typeface.DEFAULT_BOLD
                    }
                } else {
                    (tab?.customView as TextView).apply {
                        textSize = 13f
                        typeface = Typeface.DEFAULT
                    }
                }
            }
        }
    }



    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOrderCenterBinding.inflate(inflater, container, false)


    override fun initListener() {
        binding.ivCalendar.setOnClickListener(CalendarClickListener(this))
    }

    override fun initData() {
        tabs = resources.getStringArray(R.array.rent_order_center_tabs)
        // Swiping is off, so pages change only through tab selection or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // A value of -1 is ViewPager2's default limit, which leaves caching of off-screen pages to
        // the RecyclerView.
        binding.viewPager.offscreenPageLimit = -1
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    OrderListTransFragment()
                } else {
                    OrderListRentFragment()
                }
            }
        }

        // With autoRefresh set to false, the tabs are not rebuilt when the adapter data changes.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, false,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.customView = makeTabView(position) })
        mediator.attach()

        // 切换页面时重置筛选状态，并更新各TAB的字体样式
        binding.viewPager.registerOnPageChangeCallback(mPageCallback)
        // Posting defers the selection until the pager has been laid out.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    private fun makeTabView(position: Int): View {
        return TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            // A ColorStateList uses the first state set that matches, so selected tabs get black16
            // and the empty set catches every other state with white4.
            setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), IntArray(0)),
                    intArrayOf(
                        ContextCompat.getColor(requireContext(), R.color.black16),
                        ContextCompat.getColor(requireContext(), R.color.white4)
                    )
                )
            )
            background = resources.getDrawable(R.drawable.selector_order_center_tab_view)
            text = tabs[position]
            textSize = 13f
            height = PixUtils.dp2Px(35)
            horizontalPadding = PixUtils.dp2Px(16)
            verticalPadding = PixUtils.dp2Px(5)
        }
    }

    override fun onDestroy() {
        // Detaching and unregistering happen before super.onDestroy while the binding is still
        // reachable.
        mediator.detach()
        binding.viewPager.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }
}
