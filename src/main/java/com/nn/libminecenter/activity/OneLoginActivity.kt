/*
 * Chooses between one-tap carrier login and phone login. If OneLoginHelper's pre-fetched token
 * result is not valid, the screen forwards to PhoneLoginActivity without setting any layout.
 * Otherwise tapping the button requests a token. A result with status 200 goes to verify, which
 * sends the process id, token and auth code to the login repository; any other status forwards to
 * phone login. On success verify fires on_login, reports the result and closes.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SAUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 登录入口: 运营商取号可用时本机号码一键登录, 否则 (或选择其他方式) 进入手机号登录
 */
class OneLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!OneLoginHelper.with().isPreGetTokenResultValidate) {
            toPhoneLogin()
            return
        }
        setContentView(R.layout.activity_one_login)
        findViewById<View>(R.id.one_login_btn).setOnClickListener {
            // Disabled so a second tap cannot request another token. verify re-enables it only
            // when the server rejects the login.
            it.isEnabled = false
            OneLoginHelper.with().requestToken(object : AbstractOneLoginListener() {
                override fun onResult(jsonObject: JSONObject) {
                    if (jsonObject.optInt("status") == 200) verify(jsonObject) else toPhoneLogin()
                }
            })
        }
        findViewById<View>(R.id.other_login).setOnClickListener { toPhoneLogin() }
    }

    private fun verify(json: JSONObject) {
        lifecycleScope.launch {
            val resp = InjectorUtils.getLoginRepository(this@OneLoginActivity)
                .oneLoginVerify(json.optString("process_id"), json.optString("token"), json.optString("authcode"))
            // A null response counts as a failure.
            if (resp?.status == Status.SUCCESS) {
                ToastUtil.show(R.string.login_success)
                FunctionManager.getInstance().invokeFunction("on_login")
                SAUtils.saLoginReport("一键登录", "1")
                finish()
            } else {
                ToastUtil.show(resp?.retMsg)
                SAUtils.saLoginReport("一键登录", "2")
                findViewById<View>(R.id.one_login_btn).isEnabled = true
            }
        }
    }

    private fun toPhoneLogin() {
        // Also finishes this screen, so going back from phone login does not return here.
        startActivity(Intent(this, PhoneLoginActivity::class.java))
        finish()
    }
}
