/*
 * Builds the new-password request from the country code, SMS code and phone, passes the password
 * through encodeByMD5, and stores Api.pwdEdit's reply; unlike forgetPwdWork, it checks nothing
 * first.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.net.core.Api
import com.nn.common.utils.MD5Util
import kotlin.jvm.internal.Ref

/**
 * 忘记密码---修改新密码
 */
internal fun pwdEditWork(
    result: Ref.ObjectRef<NResponse<String>>, countryCode: Int, password: String?, code: String?, phone: String?
) {
    val params: MutableMap<String, Any?> = mutableMapOf()
    params["countryCode"] = countryCode
    params["pwdEncry"] = MD5Util.encodeByMD5(password)
    params["smsCode"] = code
    params["smsCodeKey"] = ""
    params["telNum"] = phone
    result.element = Api.getInstance().pwdEdit(params)
}
