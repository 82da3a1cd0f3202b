/*
 * Resets a password by phone. Checks run in order, and the first failure writes ERROR and a
 * localized message into the caller's existing NResponse, then returns. Only when every check
 * passes is the element replaced by the server's reply.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import com.nn.common.bean.NResponse
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.MD5Util
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * 手机登录忘记密码
 */
internal fun forgetPwdWork(
    telNum: String?,
    response: Ref.ObjectRef<NResponse<String>>,
    smsCode: String?,
    password1: String?,
    password2: String?,
    countryCode: Int
) {
    if (TextUtils.isEmpty(telNum)) {
        response.element!!.status = Status.ERROR
        response.element!!.retMsg = I18nUtils.phoneEmpty()
        return
    }
    if (TextUtils.isEmpty(smsCode)) {
        response.element!!.status = Status.ERROR
        response.element!!.retMsg = I18nUtils.verifyCodeEmpty()
        return
    }
    if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
        response.element!!.status = Status.ERROR
        response.element!!.retMsg = I18nUtils.passwordEmpty()
        return
    }
    if (password1 != password2) {
        response.element!!.status = Status.ERROR
        response.element!!.retMsg = I18nUtils.passwordsDiffer()
        return
    }
    // 可以检查一下密码的格式
    val p =
        Pattern.compile("^(?![0-9]+\$)(?![a-z]+\$)(?![A-Z]+\$)(?!([^(0-9a-zA-Z)])+\$).{6,20}\$")
    // Checking password2 alone is enough, since it was just shown equal to password1.
    val m = p.matcher(password2)
    if (!m.find()) {
        response.element!!.status = Status.ERROR
        response.element!!.retMsg = I18nUtils.passwordFormatError()
        return
    }
    val map: MutableMap<String, Any?> = mutableMapOf()
    map["countryCode"] = countryCode
    // Only the encodeByMD5 result of the password goes into the request, never the plain text.
    map["pwdEncry"] = MD5Util.encodeByMD5(password2)
    map["smsCode"] = smsCode
    map["smsCodeKey"] = ""
    map["telNum"] = telNum
    response.element = Api.getInstance().forgetPwd(map)
}
