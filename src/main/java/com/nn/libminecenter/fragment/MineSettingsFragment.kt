/*
 * Builds the settings screen: each row opens a profile, settings, web, log or login screen, the
 * logout button runs a confirm-then-logout sequence, and every resume refreshes an update hint
 * dot. Web pages open in WebActivity, which receives a WEB_TITLE and a WEB_URL string extra. Login
 * state from loginViewModel decides two things: which user id goes into the feedback link, and
 * whether customer service opens or the login screen appears instead. Work that must wait for a
 * result runs in lifecycleScope, so it is tied to the fragment's lifecycle.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.geetest.onelogin.OneLoginHelper
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseFragment
import com.nn.common.constant.Config3rdParty
import com.nn.common.constant.URLs
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.update.UpdateManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.CommonSettingsActivity
import com.nn.libminecenter.activity.LogActivity
import com.nn.libminecenter.activity.OneLoginActivity
import com.nn.libminecenter.activity.ProfileActivity
import com.nn.libminecenter.databinding.FragmentMineSettingsBinding
import java.net.URLDecoder
import kotlinx.coroutines.launch

class MineSettingsFragment : BaseFragment<FragmentMineSettingsBinding>() {

    /**
     * Created lazily by the viewModels delegate, so the factory's requireContext call only runs on
     * first access and needs the fragment to be attached by then.
     */
    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(requireContext()) }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineSettingsBinding {
        return FragmentMineSettingsBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        binding.run {

            // Both rows start hidden, so the click listeners set on them below only matter if
            // something later makes them visible again.
            actionCommonSettings.setVisible(false)
            actionAnnouncementMessage.setVisible(false)

            actionProfile.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                }
            })

            actionCommonSettings.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    startActivity(Intent(requireActivity(), CommonSettingsActivity::class.java))
                }
            })

            actionPrivacyPolicy.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Here the extras are put straight on the intent, while the rows below wrap
                    // them in a Bundle, but both use the same WEB_TITLE and WEB_URL keys.
                    val WebUrlIntent = Intent(requireContext(), WebActivity::class.java)
                    WebUrlIntent.putExtra("WEB_TITLE", getString(R.string.privacy))
                    WebUrlIntent.putExtra("WEB_URL", URLs.PRIVACY_URL)
                    startActivity(WebUrlIntent)
                }
            })

            actionHelpFeedback.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // A user id of 0 counts as no logged-in user, and the link then ends with an
                    // empty userId parameter. With id 42 the link instead ends in userId=42.
                    val url = if (loginViewModel.userId() != 0) {
                        "https://feedback.example/app/index.html?userId=${loginViewModel.userId()}"
                    } else {
                        "https://feedback.example/app/index.html?userId="
                    }
                    val helpFeedbackIntent = Intent(requireContext(), WebActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("WEB_TITLE", getString(R.string.user_feedback))
                    bundle.putString("WEB_URL", url)
                    helpFeedbackIntent.putExtras(bundle)
                    startActivity(helpFeedbackIntent)
                }
            })

            actionContactCustomerService.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Logged-in users get a local asset page with their region code and number as
                    // query parameters; if user has no value yet, Kotlin string interpolation
                    // writes the text null for each field.
                    if (loginViewModel.isLogin()) {
                        val url = "file:///android_asset/tooth.html?region_code=${loginViewModel.user.value?.regionCode}&nn_number=${loginViewModel.user.value?.nnNumber}"
                        val helpFeedbackIntent = Intent(requireContext(), WebActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("WEB_TITLE", getString(R.string.online_customer_service))
                        bundle.putString("WEB_URL", url)
                        helpFeedbackIntent.putExtras(bundle)
                        startActivity(helpFeedbackIntent)
                    } else {
                        // A user who is not logged in is sent to the login screen instead of
                        // customer service.
                        startActivity(Intent(requireContext(), OneLoginActivity::class.java))
                        return
                    }
                }
            })

            actionAnnouncementMessage.setOnClickListener(AnnouncementMessageClickListener(this@MineSettingsFragment))

            actionCheckForUpdates.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    UpdateManager.getInstance().checkVersion(requireActivity(), true)
                }
            })

            btnLogout.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    logout()
                }
            })

            actionAccelerateLog.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    startActivity(Intent(requireContext(), LogActivity::class.java))
                }
            })
        }
    }

    override fun initData() {
        // The accelerate log row is hidden once data is initialised, so its listener only fires if
        // the row is shown again elsewhere.
        binding.actionAccelerateLog.visibility = View.GONE
    }

    private val homeViewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(requireContext()) }

    private val rentHomeModel by viewModels<RentHomeViewModel> { InjectorUtils.provideRentHomeViewModelFactory(requireContext()) }

    /**
     * Needs a logged-in user, otherwise it opens the login screen and stops. On a SUCCESS status
     * with a mainUrlAndToken value, it URL-decodes that value and opens it in WebActivity. A
     * missing value shows a toast, and any other status shows the response's retMsg.
     */
    private fun loadAliService() {
        if (!loginViewModel.isLogin()) {
            startActivity(Intent(requireContext(), OneLoginActivity::class.java))
            return
        }
        lifecycleScope.launch {
            val res = rentHomeModel.loadServiceData()
            if (res.status == Status.SUCCESS) {
                if (res.retData?.mainUrlAndToken == null) {
                    ToastUtil.show(getString(R.string.can_not_load_customer_service))
                    return@launch
                }
                // URL-decoding as UTF-8 turns escapes back into characters, so %3A becomes a colon
                // and + becomes a space, before the address is handed to the web screen.
                val service = URLDecoder.decode(res.retData?.mainUrlAndToken, "utf-8")
                val helpFeedbackIntent = Intent(requireContext(), WebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("WEB_TITLE", getString(R.string.online_customer_service))
                bundle.putString("WEB_URL", service)
                helpFeedbackIntent.putExtras(bundle)
                startActivity(helpFeedbackIntent)
            } else {
                ToastUtil.show(res.retMsg)
            }
        }
    }

    /**
     * Nothing happens until the user confirms: only the right-hand button of the dialog starts the
     * logout sequence, and the dialog can also be dismissed.
     */
    private fun logout() {
        DialogUtil.showDoubleButtonDialog(
            requireContext(),
            R.string.logout_tip, R.string.cancel, R.string.logout_sure,
            isCancelable = true,
            rightListener = {
                lifecycleScope.launch {
                    // The steps run in order inside one coroutine, so the view model logout comes
                    // first, then the one-login helper is registered again, and only then are the
                    // other parts notified.
                    loginViewModel.logout()
                    OneLoginHelper.with().register(Config3rdParty.JY_APP_ID)
                    // FunctionManager dispatches by string key, so these names must match exactly
                    // the keys their handlers were registered under.
                    FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
                    ToastUtil.show(R.string.logout_success)
                    FunctionManager.getInstance().invokeFunction("setting_logout")
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // Show the update hint dot when a new version is available
        lifecycleScope.launch {
            // This runs on every resume, so the dot shows the latest check each time the screen
            // comes back into view.
            val res = UpdateManager.getInstance().checkVersion()

            // The dot shows only for isUpdate 1 or 2. A value of 0, any other value or a null
            // retData hides it, and the same flag is passed on through show_red_dot.
            var isShowDot = res.retData?.isUpdate == 1 || res.retData?.isUpdate == 2
            binding.vCheckForUpdatesHint.setVisible(isShowDot)
            FunctionManager.getInstance().invokeFunction("show_red_dot", isShowDot)
        }
    }
}
