/*
 * Reacts to each PC user info change by stopping any running countdown, binding the info to the
 * layout and picking a display. A paused account shows its stored remaining seconds without
 * counting, positive remaining time is shown and counted down, and anything else, including null
 * info, shows zero time.
 */
package com.nn.libminecenter.fragment

import androidx.lifecycle.Observer
import com.nn.common.db.table.PCUserInfo
import com.nn.common.utils.Logger

/**
 * 用户信息
 */
internal class MineFirstPageFragmentPcUserInfoObserver(private val fragment: MineFirstPageFragment)
    : Observer<PCUserInfo?> {

    override fun onChanged(pcUserInfo: PCUserInfo?) {
        // Cancelling first keeps a countdown from an earlier value from running alongside the new
        // one, including in the paused and expired branches.
        fragment.loginViewModel.cancelPCDownTime()
        if (pcUserInfo != null) {
            Logger.e("pcUserInfo: $pcUserInfo")
            fragment.binding.pcUser = pcUserInfo
            when {
                // 如果暂停了倒计时
                pcUserInfo.pause_status_id != null && pcUserInfo.pause_status_id == 1 -> {
                    fragment.setupTime(pcUserInfo.expiry_time_samp)
                }
                // 如果剩余的时间大于0，表示已开通
                (pcUserInfo.expiry_time_samp ?: 0) > 0 -> {
                    val timerUntilFinished = pcUserInfo.expiry_time_samp!!
                    fragment.setupTime(timerUntilFinished)
                    fragment.loginViewModel.startPCDownTime(timerUntilFinished)
                }
                else -> { // 否则都是`已过期`
                    fragment.setupTime(null)
                }
            }
        } else {
            fragment.binding.pcUser = null
            fragment.setupTime(null)
        }
    }
}
