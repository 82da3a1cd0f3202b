/*
 * Sends the country code, SMS code and phone number to Api.checkOldTelnum and stores the server's
 * reply in the caller's holder, replacing what it held; no input is checked first.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

/**
 * 手机登录-验证手机号信息（走旧手机号信息）
 */
internal fun checkOldTelnumWork(
    result: Ref.ObjectRef<NResponse<String>>, countryCode: Int, vCode: String?, telNum: String?
) {
    result.element =
        Api.getInstance().checkOldTelnum(
            mapOf<String, Any?>(
                "countryCode" to countryCode,
                "smsCode" to vCode,
                "telNum" to telNum
            )
        )
}
