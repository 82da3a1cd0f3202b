/*
 * Checks a phone number locally, with no network call, and writes the outcome into the caller's
 * existing NResponse instead of replacing it.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import com.nn.common.bean.NResponse
import com.nn.common.net.tool.Status
import com.nn.common.utils.I18nUtils
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * 手机登录-验证手机号
 */
internal fun checkTelNumWork(telNum: String?, response: Ref.ObjectRef<NResponse<String>>) {
    // Null and empty both count as missing; the holder's element must already be non-null, or !!
    // throws.
    if (TextUtils.isEmpty(telNum)) {
        response.element!!.status = Status.ERROR
        response.element!!.retMsg = I18nUtils.enterPhoneNumber()
        return
    } else {
        // 可以检查一下手机号的格式
        val p = Pattern.compile("^1[3-9]\\d{9}\$")
        // Eleven digits, a 1 then 3–9: 13812345678 passes, 12812345678 fails.
        val m = p.matcher(telNum)
        if (!m.find()) {
            response.element!!.status = Status.ERROR
            response.element!!.retMsg = I18nUtils.phoneFormatError()
            return
        }
        response.element!!.status = Status.SUCCESS
    }
}
