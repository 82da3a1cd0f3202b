/*
 * Collects a nickname and sex for the user loaded by LoginViewModel and saves them back through
 * it. The observed user fills userBean and the avatar. The text and sex listeners store their
 * values and re-check whether the next button is enabled. next copies the values into userBean and
 * runs updateUser in lifecycleScope, finishing on success. Back press shows a confirmation dialog
 * instead of closing.
 */
package com.nn.libminecenter.activity

import android.app.Dialog
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GlideImageUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityWelcomeUserBinding
import kotlinx.coroutines.launch

class WelcomeUserActivity : BaseActivity<ActivityWelcomeUserBinding>() {
    /**
     * Built on the first back press and reused on later ones.
     */
    private var dialog: Dialog? = null
    private var sex: String? = null
    private var nickname: String? = null
    private val viewModel: LoginViewModel by viewModels { InjectorUtils.provideLoginViewModelFactory(this) }
    /**
     * Stays null until the observed user arrives, so the avatar click does nothing and next shows
     * an error toast before then.
     */
    private var userBean: UserBean? = null

    override fun dataBinding(): ActivityWelcomeUserBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_welcome_user)
    }

    override fun initData() {
    }

    override fun initViewModel() {
        viewModel.user.observe(this) {
            if (it != null) {
                userBean = it
                // The URL is loaded only when it is non-empty, so the !! cannot hit null here.
                if (!TextUtils.isEmpty(it.userUrlNn))
                    GlideImageUtil.loadCircle(this, it.userUrlNn!!, binding.civ)
            }
        }
    }

    override fun initListener() {
        binding.civ.setOnClickListener {
            userBean?.let {
                DialogUtil.showSelectHeadIconDialog(
                    this,
                    it,
                    viewModel,
                    lifecycleScope
                ) { }
            }
        }
        binding.etNicknameValue.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                nickname = s.toString()
                checkNext()
            }
        })
        binding.sexFemale.setOnClickListener {
            selectedSex(true)
            checkNext()
        }
        binding.sexMan.setOnClickListener {
            selectedSex(false)
            checkNext()
        }

        binding.next.setOnTextClick {
            next()
        }
    }


    /**
     * super is not called, so back never closes this screen by itself. The dialog's left-button
     * listener navigates to /main/MainActivity with "exist" set to true.
     */
    override fun onBackPressed() {
        if (dialog == null) {
            dialog = DialogUtil.showDoubleButtonDialog(
                this,
                "如果不完成该步骤将强制退出",
                "取消",
                "确定",
                isCancelable = true,
                leftListener = {
                    ARouter.getInstance().build("/main/MainActivity").withBoolean("exist", true).navigation()
                })
        } else {
            dialog?.show()
        }
    }

    /**
     * true means female and false means man. The two views are kept mutually exclusive, and the
     * stored string matches the selected view.
     */
    private fun selectedSex(sex: Boolean) {
        if (sex) {
            // 女
            binding.sexFemale.isSelected = true
            binding.sexMan.isSelected = false
            this.sex = "female"
        } else {
            // 男
            binding.sexFemale.isSelected = false
            binding.sexMan.isSelected = true
            this.sex = "man"
        }
    }

    private fun checkNext() {
        // Example: nickname "Tom" with sex still null leaves the button disabled. Choosing either
        // sex enables it, and clearing the text disables it again.
        if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(sex)) {
            binding.next.setTextEnable(false)
        } else {
            binding.next.setTextEnable(true)
        }
    }

    private fun next() {
        if (userBean == null) {
            ToastUtil.show("非法操作")
            return
        }
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show("昵称不可以为空")
            return
        }
        // userBean is changed in place before saving, so the new fields stay on it even if the
        // update fails.
        this.userBean!!.nickName = nickname
        this.userBean!!.sex = sex

        lifecycleScope.launch {
            binding.next.loading(true)
            val resource = viewModel.updateUser(userBean!!, true)
            if (resource.status == Status.SUCCESS) {
                finish()
            } else {
                ToastUtil.show("修改失败")
            }
            // Runs after both outcomes, including right after finish.
            binding.next.loading(false)
        }

    }

}
