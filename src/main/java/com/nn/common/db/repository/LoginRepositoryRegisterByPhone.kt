/*
 * Registers by phone. An empty phone, SMS code or password, checked in that order, sets ERROR and
 * its message on the existing response and stops; otherwise the request goes to
 * Api.registerByPhone, whose reply replaces the element.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import com.nn.common.bean.NResponse
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.MD5Util
import kotlin.jvm.internal.Ref

/**
 * 手机登录注册
 */
internal fun registerByPhoneWork(
    telNum: String?,
    response: Ref.ObjectRef<NResponse<String>>,
    smsCode: String?,
    password: String?,
    countryCode: Int
) {
    // The element must be non-null before the call, since each failure writes into it through !!.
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
    if (TextUtils.isEmpty(password)) {
        response.element!!.status = Status.ERROR
        response.element!!.retMsg = I18nUtils.passwordEmpty()
        return
    }
    val pwdMd5 = MD5Util.encodeByMD5(password)
    val map = mutableMapOf<String,Any?>()
    map["countryCode"] = countryCode
    map["smsCode"] = smsCode
    map["smsCodeKey"] = ""
    map["telNum"] = telNum
    // The hashed password is sent under pwd, not pwdEncry as in the reset requests.
    map["pwd"] = pwdMd5
    response.element = Api.getInstance().registerByPhone(map)
}
