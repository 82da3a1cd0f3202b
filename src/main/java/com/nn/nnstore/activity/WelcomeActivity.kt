/*
 * Decides where the app goes at startup: it records in the default shared preferences whether
 * certification is on, then opens MainActivity, but asks once for licence acceptance first.
 * initListener starts a coroutine that writes the isCertifyOn flag and does not wait for it before
 * checking isLicenceAgreed, which either shows LicenseDialog or opens MainActivity at once.
 */
package com.nn.nnstore.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.base.BaseApplication
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.GameListViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.utils.AppUtil
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.MainActivity
import com.nn.nnstore.R
import com.nn.nnstore.databinding.ActivityWelcomeBinding
import com.nn.nnstore.dialog.LicenseDialog
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    private val homeViewModel by viewModels<HomeViewModel> {
        InjectorUtils.provideHomeViewModelFactory(this)
    }
    private val accelerateViewModel by viewModels<AccelerateViewModel>()
    private val gameViewModel by viewModels<GameListViewModel>()
    private val rentHomeViewModel by viewModels<RentHomeViewModel> {
        InjectorUtils.provideRentHomeViewModelFactory(this)
    }

    override fun dataBinding(): ActivityWelcomeBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_welcome)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Certification is only switched on for the huawei channel
        lifecycleScope.launch {
            val um = AppUtil.getAppMetaData(this@WelcomeActivity,"UMENG_CHANNEL")
            // Both conditions must hold. If the channel metadata differs or is missing, the flag
            // is written as false, so an earlier true is overwritten each time this runs.
            if (rentHomeViewModel.isCertifyOn() && um == "huawei") {
                BaseApplication.defaultSp.edit().putBoolean("isCertifyOn", true).apply()
            } else {
                BaseApplication.defaultSp.edit().putBoolean("isCertifyOn", false).apply()
            }
        }
        // The default is false, so a fresh install always shows the dialog.
        if (!BaseApplication.defaultSp.getBoolean("isLicenceAgreed", false)) {
            LicenseDialog(this) {
                if (it) {
                    BaseApplication.defaultSp.edit().putBoolean("isLicenceAgreed", true).apply()
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing here keeps back navigation from MainActivity from returning to
                    // this screen.
                    finish()
                } else {
                    // Declining stores nothing, so the dialog appears again on the next launch.
                    finishAfterTransition()
                }
            }.show()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
