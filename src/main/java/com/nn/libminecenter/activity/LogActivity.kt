/*
 * Shows the acceleration log string stored in the accelerate_log preferences. The test-IP button
 * calls getLocationByIP and the clear button asks the repository to clear the logs. Neither button
 * redraws the text itself; both rely on the preference listener, which calls showLog on any key
 * change in that file.
 */
package com.nn.libminecenter.activity

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.utils.NoDoubleClickListener
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityLogBinding

/**
 * 加速日志: 显示 AccelerateRepository 存下的日志 (偏好 accelerate_log), 可检测 IP (结果记入日志) 或清空
 */
class LogActivity : BaseActivity<ActivityLogBinding>() {

    private val accelerateViewModel by viewModels<AccelerateViewModel>()

    private val logPref by lazy { getSharedPreferences("accelerate_log", Context.MODE_PRIVATE) }

    /** 日志有变化 (检测 IP 写入、清空) 就重新显示 */
    private val logListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> showLog() }

    override fun dataBinding(): ActivityLogBinding = DataBindingUtil.setContentView(this, R.layout.activity_log)

    override fun initListener() {
        binding.tvTestIp.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                accelerateViewModel.getLocationByIP()
            }
        })
        binding.tvClearLog.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                accelerateViewModel.repository.clearAccelerateLogs()
            }
        })
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly. An inline lambda could be garbage-collected and stop firing.
        logPref.registerOnSharedPreferenceChangeListener(logListener)
    }

    override fun initData() {
        showLog()
    }

    private fun showLog() {
        // When the key is absent an empty string is shown, and surrounding whitespace is trimmed.
        binding.tvLog.text = logPref.getString("accelerate_log_key", "")?.trim()
    }

    override fun onDestroy() {
        // Matches the registration in initListener, so no further change callbacks reach this
        // destroyed activity.
        logPref.unregisterOnSharedPreferenceChangeListener(logListener)
        super.onDestroy()
    }
}
