/*
 * Shows the skin-change screen, where the toolbar's navigation icon goes back and the theme radio
 * group listens for changes but takes no action.
 */
package com.nn.libminecenter.activity

import androidx.databinding.DataBindingUtil
import com.nn.common.base.BaseActivity
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityChangeSkinBinding

class ChangeSkinActivity : BaseActivity<ActivityChangeSkinBinding>() {

    override fun dataBinding(): ActivityChangeSkinBinding =
        DataBindingUtil.setContentView(this,R.layout.activity_change_skin)

    override fun initListener() {
        // The navigation icon acts like the system back button.
        binding.changeSkinToolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Theme selection currently has no effect
        binding.rgSkinThemes.setOnCheckedChangeListener { _, _ -> }
    }
}
