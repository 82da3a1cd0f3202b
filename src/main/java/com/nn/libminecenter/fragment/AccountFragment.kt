/*
 * Shows the account page: the logged-in user's phone number and a bound or unbound label for each
 * of three third-party accounts. Each label is keyed by an openType code ("wx", "qq", "wb") found
 * in thirdBindInfo. When a non-null user arrives, the user observer calls getThirdBindInfo_2, and
 * the thirdBindInfo observer then rewrites the three labels. Each bind button toggles. If its
 * openType is already in the list it calls unbind; otherwise it asks UMShareAPI for platform info
 * and binds with the returned id. onActivityResult forwards results to UMShareAPI so that
 * authorization started by getPlatformInfo can reach its callback.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.activity.ChangePasswordActivity
import com.nn.libminecenter.activity.UpdatePhoneActivity
import com.nn.libminecenter.databinding.FmtAccountBinding
import com.nn.libminecenter.utils.UMAuthListenerImpl
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch

/**
 * 账户: 更换手机号、修改密码、第三方账号 (微信 / QQ / 微博) 的绑定与解绑
 */
class AccountFragment : BaseFragment<FmtAccountBinding>() {

    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(requireContext()) }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FmtAccountBinding.inflate(inflater, container, false)

    override fun initViewModel() {
        // 绑定信息按当前用户查询, 用户数据到了 (或有变化) 再查
        loginViewModel.user.observe(viewLifecycleOwner) {
            // A null user clears the phone text and skips the bind-info query.
            binding.tvPhone.text = it?.telNum
            if (it != null) loginViewModel.getThirdBindInfo_2()
        }
        loginViewModel.thirdBindInfo.observe(viewLifecycleOwner) { list ->
            val bound = list.map { it.openType }
            binding.tvBindWx.showBound("wx" in bound)
            binding.tvBindQq.showBound("qq" in bound)
            binding.tvBindWb.showBound("wb" in bound)
        }
    }

    private fun TextView.showBound(isBound: Boolean) {
        text = if (isBound) "已绑定" else "未绑定"
    }

    override fun initListener() {
        binding.actionChangePhone.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // If the user has not loaded yet, telNum is null and the extra is sent as null.
                startActivity(Intent(requireContext(), UpdatePhoneActivity::class.java)
                    .putExtra("phone_number", loginViewModel.user.value?.telNum))
            }
        })
        binding.actionChangePassword.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
            }
        })
        binding.actionBindWx.setOnClickListener(BindClickListener(SHARE_MEDIA.WEIXIN, "wx"))
        binding.actionBindQq.setOnClickListener(BindClickListener(SHARE_MEDIA.QQ, "qq"))
        binding.actionBindWb.setOnClickListener(BindClickListener(SHARE_MEDIA.SINA, "wb"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMShareAPI needs this forwarding to deliver platform authorization results to the
        // listener passed in getPlatformInfo.
        UMShareAPI.get(requireContext()).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 已绑定的平台解绑; 未绑定的先到平台授权, 再以其 unionId 绑定。成功后列表随 third_bind 表刷新
     */
    private inner class BindClickListener(private val platform: SHARE_MEDIA, private val openType: String) :
        NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            // Uses the list as last observed. If thirdBindInfo is still null, orEmpty treats
            // nothing as bound and the binding path runs.
            if (loginViewModel.thirdBindInfo.value.orEmpty().any { it.openType == openType }) {
                lifecycleScope.launch {
                    val res = loginViewModel.unbindOpenPlatformByUserId(openType)
                    // Only a retCode other than "100" gives feedback here, by toasting retMsg;
                    // success shows nothing from this block.
                    if (res.retCode != "100") ToastUtil.show(res.retMsg)
                }
            } else {
                // The bind call uses the type reported by the UMAuthListenerImpl callback, not
                // this listener's openType field.
                UMShareAPI.get(requireContext()).getPlatformInfo(requireActivity(), platform, UMAuthListenerImpl { type, unionId ->
                    lifecycleScope.launch {
                        // Launched in the fragment's lifecycleScope, so the request is cancelled
                        // if the fragment is destroyed before it returns.
                        val res = loginViewModel.bindOpenPlatformByUserId(type, unionId)
                        if (res.retCode != "100") ToastUtil.show(res.retMsg)
                    }
                })
            }
        }
    }
}
