/*
 * Picks a dialog by OrderCenterFragment's current page: page 0 opens the transaction calendar, and
 * any other page opens the order calendar with a status type. Each dialog callback writes the
 * chosen values back into the fragment's fields, sets binding.hasFilters, and broadcasts the range
 * through FunctionManager. The "order_rent_filter_action" broadcast reaches the handler that
 * OrderListRentFragment registers.
 */
package com.nn.libminecenter.fragment

import android.view.View
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil

/**
 * 订单中心的日历按钮：交易明细页按日期筛选，租号订单页按状态和日期筛选。
 * 日期为 "yyyy-MM-dd"；开关关着或没选日期时不按日期筛选。
 */
class CalendarClickListener(private val fragment: OrderCenterFragment) : View.OnClickListener {

    override fun onClick(v: View?) = with(fragment) {
        if (binding.viewPager.currentItem == 0) {
            DialogUtil.showTransCalendarDialog(
                requireContext(), 0, mTransStartTime, mTransEndTime, mTransIsCalendarEnable, true
            ) { _, start, end, isEnable ->
                mTransIsCalendarEnable = isEnable
                // Both ends depend on start: with the switch on, an empty start and a set end
                // still gives null for both.
                mTransStartTime = if (isEnable && start.isNotEmpty()) start else null
                mTransEndTime = if (isEnable && start.isNotEmpty()) end else null
                binding.hasFilters = mTransStartTime != null
                FunctionManager.getInstance().invokeFunction("order_trans_filter_action", range(mTransStartTime, mTransEndTime))
            }
        } else {
            DialogUtil.showOrderCalendarDialog(
                requireContext(), mOrderFilterType, mStartTime, mEndTime, mIsCalendarEnable, true
            ) { type, start, end, isEnable ->
                mOrderFilterType = type
                mIsCalendarEnable = isEnable
                mStartTime = if (isEnable && start.isNotEmpty()) start else null
                mEndTime = if (isEnable && start.isNotEmpty()) end else null
                // The filter mark shows when either a non-zero status or a date range is active.
                binding.hasFilters = type != 0 || mStartTime != null
                FunctionManager.getInstance().invokeFunction(
                    "order_rent_filter_action", range(mStartTime, mEndTime) + ("status" to type)
                )
            }
        }
        // Makes with(...) evaluate to Unit, matching onClick's return type.
        Unit
    }

    /**
     * Both ends or neither. Receivers get an empty map when a date is missing and fall back to
     * their own defaults.
     */
    private fun range(start: String?, end: String?): Map<String, Any> =
        if (start == null || end == null) emptyMap() else mapOf("startTime" to start, "endTime" to end)
}
