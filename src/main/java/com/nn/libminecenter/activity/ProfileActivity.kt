/*
 * Shows and edits the signed-in user's profile: nickname, signature, sex, birthday and region. The
 * user emitted by LoginViewModel is kept as initUserBean, and a copy of it is kept as dbUserBean.
 * Every editor writes into that copy. clickSave compares the copy with initUserBean and calls
 * updateUser only when they differ and the nickname is non-empty. Saves fire when a text field
 * loses focus, when a dialog pick is made and when the toolbar back is pressed. A touch outside
 * the focused EditText hides the keyboard and clears focus, which leads into the focus-loss save.
 */
package com.nn.libminecenter.activity

import android.app.Dialog
import android.content.Context
import android.os.IBinder
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.utils.DateUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityProfileBinding
import kotlinx.coroutines.launch

class ProfileActivity: BaseActivity<ActivityProfileBinding>() {
    /**
     * Working copy that all edits mutate. It is compared with initUserBean through equals to
     * decide whether anything changed.
     */
    private var dbUserBean: UserBean? = null
    /**
     * Baseline for change detection. Only the observer in initViewModel sets it, so it moves only
     * when the user LiveData emits again.
     */
    private var initUserBean: UserBean? = null
    private var sexDialog: Dialog? = null
    private var birthdayDialog: Dialog? = null
    private var addressDialog: Dialog? = null
    /**
     * Last focused EditText seen by isShouldHideInput. dispatchTouchEvent clears its focus after
     * an outside touch.
     */
    private var editText: EditText? = null

    internal val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    override fun dataBinding(): ActivityProfileBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_profile)

    override fun initViewModel() {
        // initData registers a second observer on the same LiveData that also calls handlerUser.
        // Only this one records the baseline.
        loginViewModel.user.observe(this) {
            Logger.e(it.toString())
            initUserBean = it
            handlerUser(it)
        }
    }

    override fun initListener() {
        binding.tvUserNum.text = getString(R.string.mine_bohe_num)

        binding.toolBar.setNavigationOnClickListener {
            if(dbUserBean != null) {
                // This check only decides the log message. clickSave repeats the comparison and
                // also refuses an empty nickname.
                if(dbUserBean!! != initUserBean) {
                    Logger.e("返回时 数据已更新")
                    clickSave()
                } else {
                    Logger.e("返回时 数据未更新")
                }
            }
            SoftKeyUtils.hideSoftKeyboard(this)
            onBackPressed()
        }

        binding.clAvatar.setOnClickListener(object: NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
            }
        })

        binding.etNickname.filters = arrayOf(object : InputFilter {
            // Returning "" drops the whole inserted chunk when any of its spans is an
            // UnderlineSpan. Otherwise a SpannableString of the same text is returned, so the
            // insert goes through.
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
                val sp = SpannableString(source)
                val spans = sp.getSpans(0, sp.length, Any::class.java)
                spans.forEach {
                    if (it is UnderlineSpan) {
                        return ""
                    }
                }
                return sp
            }

        })
        binding.etNickname.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val string = text.toString()
                // Typing a ninth character, as in "abcdefghi", makes setText("abcdefgh"). That
                // re-enters this watcher with 8 characters, so the else branch stores the
                // truncated name.
                if(string.length > 8) {
                    val new = string.substring(0, 8)
                    binding.etNickname.setText(new)
                    binding.etNickname.setSelection(new.length)
                } else {
                    dbUserBean?.nickName = string
                }
                Logger.e("昵称 onTextChanged: $string")
            }
        })
        binding.etNickname.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) {
                Logger.e("昵称失去焦点")
                SoftKeyUtils.hideSoftKeyboard(this)

                // An empty name is never saved. The original is put back into both the view and
                // the copy, and the method returns before clickSave.
                if(dbUserBean?.nickName.isNullOrEmpty()) {
                    ToastUtil.show(R.string.mine_illegal_nickname)
                    Logger.e("昵称失去焦点 initUserBean?.nickName: ${initUserBean?.nickName}")
                    binding.etNickname.setText(initUserBean?.nickName)
                    dbUserBean?.nickName = initUserBean?.nickName
                    return@setOnFocusChangeListener
                }

                clickSave()
            }
        }

        binding.etSignature.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val string = text.toString()
                // Past 30 characters the text stays in the field, but dbUserBean keeps the last
                // value of 30 characters or fewer, so that value is what gets saved.
                if(string.length > 30) {
                    ToastUtil.show(R.string.mine_input_signature)
                } else {
                    dbUserBean?.signature = string
                }
                Logger.e("个性签名 onTextChanged: $string")
            }
        })
        binding.etSignature.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) {
                Logger.e("个性签名失去焦点")
                SoftKeyUtils.hideSoftKeyboard(this)
                clickSave()
            }
        }

        binding.clBirthday.setOnClickListener(object: NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clickBirthday()
            }
        })

        binding.clAddress.setOnClickListener(object: NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clickAddress()
            }
        })

        binding.clSex.setOnClickListener(object: NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                showSexSelectDialog()
            }
        })
    }

    private fun showSexSelectDialog() {
        if (sexDialog == null) {
            // Index 0 maps to "man" and index 1 maps to "female", the same keys handlerUser
            // matches. The dialog is built once and reused on later clicks.
            sexDialog = DialogUtil.showBottomItemDialog(this, R.string.mine_man, R.string.mine_woman) { index ->
                when(index) {
                    0-> {
                        dbUserBean?.sex = "man"
                        binding.tvSex.text = resources.getString(R.string.mine_man)
                        clickSave()
                    }
                    1-> {
                        dbUserBean?.sex = "female"
                        binding.tvSex.text = resources.getString(R.string.mine_woman)
                        clickSave()
                    }
                }
            }
        }
        sexDialog?.show()
    }

    override fun initData() {
        loginViewModel.user.observe(this) {
            handlerUser(it)
        }
    }

    /**
     * A null user closes the screen. A fresh copy replaces the working bean on each emission, so
     * any unsaved edits are dropped. The setText calls re-run the text watchers, which write the
     * same values back into that new copy.
     */
    private fun handlerUser(it: UserBean?) {
        if (it == null) {
            finish()
        } else {
            dbUserBean = it.copy()
            binding.ivAvatar.setImageResource(R.mipmap.rent_logo_round)

            binding.etNickname.setText(it.nickName ?: "")
            binding.tvNnNumber.text = it.nnNumber?.toString()
            binding.etSignature.setText(it.signature ?: "")

            when (it.sex) {
                "man" -> {
                    binding.tvSex.text = resources.getString(R.string.mine_man)
                }

                "female" -> {
                    binding.tvSex.text = resources.getString(R.string.mine_woman)
                }

                else -> {
                    binding.tvSex.text = resources.getString(R.string.mine_sex_unset)
                }
            }

            binding.tvBirthday.text = it.birthday

            // Province A with city B gives "A-B". Province A with a null city gives "A请选择". An
            // empty city adds nothing. An empty but non-null province with city B gives "-B".
            val address = StringBuilder()
            if(!it.provinceName.isNullOrEmpty()) {
                address.append(it.provinceName)
            }
            if(it.cityName == null) {
                address.append("请选择")
            } else if(!it.cityName.isNullOrEmpty()) {
                address.append(if (it.provinceName == null) it.cityName else "-${it.cityName}")
            }
            binding.tvAddress.text = address.toString()
        }
    }

    /*头像点击*/
    private fun clickHead() {
        dbUserBean?.let {
            // The dialog gets the working copy, the view model and the lifecycle scope, and is
            // given an empty completion callback.
            DialogUtil.showSelectHeadIconDialog(this, it, loginViewModel, lifecycleScope) { }
        }
    }

    /*生日点击*/
    private fun clickBirthday() {
        if (birthdayDialog == null) {
            birthdayDialog = DialogUtil.showDayWheelDialog(this) {
                // The label shows the raw picked value, while the bean stores the DateUtil.format2
                // form of it.
                val parseBirthday = DateUtil.format2(it)
                Logger.e("birthday: $it")
                Logger.e("format2: $parseBirthday")

                binding.tvBirthday.text = it
                dbUserBean?.birthday = parseBirthday
                clickSave()
            }
        }
        birthdayDialog?.show()
    }

    /*地址点击*/
    private fun clickAddress() {
        if (addressDialog == null) {
            // Builds the label the same way handlerUser does. Ids and names are copied into the
            // bean and become null when province or city is null.
            addressDialog = DialogUtil.showAddressWheelDialog(this) {province, city ->
                val address = StringBuilder()
                if(!province?.provinceName.isNullOrEmpty()) {
                    address.append(province?.provinceName)
                }
                if(city == null) {
                    address.append("请选择")
                } else if(city.cityName.isNotEmpty()) {
                    address.append(if (province == null) city.cityName else "-${city.cityName}")
                }
                binding.tvAddress.text = address.toString()
                dbUserBean?.provinceId = province?.provinceId
                dbUserBean?.provinceName = province?.provinceName
                dbUserBean?.cityId = city?.cityId
                dbUserBean?.cityName = city?.cityName
                clickSave()
            }
        }
        addressDialog?.show()
    }

    /*保存用户信息*/
    private fun clickSave() {
        // An empty or missing nickname blocks every save, including sex, birthday and address
        // changes.
        if(dbUserBean?.nickName.isNullOrEmpty()) {
            return
        }

        dbUserBean?.let {
            if(it != initUserBean) {
                Logger.e("数据已改变 保存")
                // updateUser runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed. Until the LiveData emits again, initUserBean stays stale, so later
                // saves compare against the old baseline.
                lifecycleScope.launch {
                    loginViewModel.updateUser(it)
                }
            } else {
                Logger.e("数据未改变 不保存")
            }
        }
    }

    /*键盘收起*/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is inspected, and every event still reaches super, so the touched view
        // receives it normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideKeyboard(v?.windowToken)
                editText?.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    // 判断当前触摸位置点击的是否是我们的输入框
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText can trigger hiding. Any other focused view, or no focus at all,
        // returns false.
        if (v is EditText) {
            editText = v
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            // The view's window coordinates are compared with the event's coordinates. Because the
            // bounds are strict, a touch exactly on an edge counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideKeyboard(token: IBinder?) {
        // A null token, for example when nothing has focus, leaves the keyboard alone.
        // HIDE_NOT_ALWAYS does not hide a keyboard that was opened with SHOW_FORCED.
        if (token != null) {
            val im: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
