/*
 * Receives each countdown value from pcDownTime and redraws the remaining time; once a value drops
 * below zero it stops the countdown and shows zeroed time.
 */
package com.nn.libminecenter.fragment

import androidx.lifecycle.Observer
import com.nn.common.utils.Logger

/**
 * 倒计时
 */
internal class MineFirstPageFragmentPcDownTimeObserver(private val fragment: MineFirstPageFragment) : Observer<Int?> {

    override fun onChanged(integer: Int?) {
        Logger.e("pcDownTime: $integer")
        fragment.setupTime(integer)
        if (integer!! < 0) {
            fragment.loginViewModel.cancelPCDownTime()
            fragment.setupTime(null)
        }
    }
}
