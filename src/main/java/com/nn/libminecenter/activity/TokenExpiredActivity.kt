/*
 * Shows a notice that the session has ended and offers to quit the app or open the login screen.
 * The tip text comes from the launching intent and is refreshed when a new intent reaches a live
 * instance.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.nn.common.base.BaseActivity
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityTokenExpiredBinding

@Route(path = "/mine/login/tokenExpired")
class TokenExpiredActivity : BaseActivity<ActivityTokenExpiredBinding>() {
    override fun dataBinding(): ActivityTokenExpiredBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_token_expired)
    }

    /**
     * When an existing instance is reused, the tip is updated from the new intent. A null intent
     * leaves the old text in place.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("TokenExpiredActivity", "onNewIntent")
        intent?.let { setUpTips(it) }
    }

    override fun initListener() {
        // 去掉点击外部消失
        this.setFinishOnTouchOutside(false)

        binding.tvCancel.setOnClickListener {
            // Ends the whole process, not only this screen.
            System.exit(0)
        }

        binding.tvGoLogin.setOnClickListener {
            startActivity(Intent(this, OneLoginActivity::class.java))
            finish()
        }

        val intent = getIntent()
        setUpTips(intent)
    }

    private fun setUpTips(intent: Intent) {
        // EXPIRED_TYPE 1 shows the kicked tip. A missing extra reads as 0 and, like any other
        // value, shows the expired tip.
        if (intent.getIntExtra("EXPIRED_TYPE", 0) == 1) {
            binding.expiredTip.text = getString(R.string.be_kicked_tip)
        } else {
            binding.expiredTip.text = getString(R.string.expired_tip)
        }
    }
}
