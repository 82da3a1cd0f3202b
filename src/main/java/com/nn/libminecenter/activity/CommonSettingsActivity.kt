/*
 * Settings screen that keeps three on/off switches in the default SharedPreferences, opens the
 * skin screen, and clears the app cache after a confirmation dialog. initData fills the cache-size
 * label and sets each switch from its stored flag, which is false when the key is missing.
 * initListener writes every switch change back under the same key, so a key renamed in one method
 * must be renamed in the other.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nn.common.base.BaseActivity
import com.nn.common.utils.CacheUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.NoDoubleClickListener
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityCommonSettingsBinding
import io.reactivex.disposables.Disposable

class CommonSettingsActivity : BaseActivity<ActivityCommonSettingsBinding>() {
    private var subscribe: Disposable?=null
    override fun dataBinding(): ActivityCommonSettingsBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_common_settings)
    }

    override fun initListener() {
        // apply() saves in the background without blocking the UI thread, and the key must match
        // the one read in initData.
        binding!!.switchCompatAutoLaunchGame.setOnCheckedChangeListener { _, isChecked ->
            PreferenceManager.getDefaultSharedPreferences(this@CommonSettingsActivity).edit()
                .putBoolean("after_start_game", isChecked).apply()
        }
        // Uses the same pattern as the switch above but stores the "enable_double_speed" key.
        binding!!.switchCompatDualChannel.setOnCheckedChangeListener { _, isChecked ->
            PreferenceManager.getDefaultSharedPreferences(this@CommonSettingsActivity).edit()
                    .putBoolean("enable_double_speed", isChecked).apply()
        }
        binding!!.switchCompatAnimation.setOnCheckedChangeListener { _, isChecked ->
            PreferenceManager.getDefaultSharedPreferences(this@CommonSettingsActivity).edit()
                    .putBoolean("enable_animation", isChecked).apply()
        }
        binding!!.actionChangeSkin
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        startActivity(Intent(this@CommonSettingsActivity, ChangeSkinActivity::class.java))
                    }
                })
        binding!!.actionCleanCaches.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clearCaches()
            }
        })
    }

    override fun initData() {
        // Shows the size text from CacheUtil.getDataSize, which is read again after a clear.
        binding!!.tvCache.text = CacheUtil.getDataSize(this)
        binding!!.switchCompatAutoLaunchGame.isChecked =
            PreferenceManager.getDefaultSharedPreferences(this@CommonSettingsActivity)
                .getBoolean("after_start_game", false)
        binding!!.switchCompatDualChannel.isChecked =
                PreferenceManager.getDefaultSharedPreferences(this@CommonSettingsActivity)
                        .getBoolean("enable_double_speed", false)
        binding!!.switchCompatAnimation.isChecked =
                PreferenceManager.getDefaultSharedPreferences(this@CommonSettingsActivity)
                        .getBoolean("enable_animation", false)
    }

    override fun onDestroy() {
        // Releases the held subscription, if any, before the base class tears down.
        if (subscribe!=null)
            subscribe!!.dispose()
        super.onDestroy()
    }

    private fun clearCaches() {
        val confirm = resources.getString(R.string.confirm_clear)
        val cancel = resources.getString(R.string.cancel)
        val cache = resources.getString(R.string.clear_cache)
        // The trailing lambda is the action passed to the dialog, and the three strings are its
        // labels and message text.
        DialogUtil.showDoubleButtonDialog(
            this, confirm, cancel, cache, true
        ) {
            // Wipe the cache and show the new size
            CacheUtil.clearAllCache(this)
            // This must run after clearAllCache so the label shows the size after the wipe, not
            // the old one.
            binding!!.tvCache.text = CacheUtil.getDataSize(this)
        }
    }
}
