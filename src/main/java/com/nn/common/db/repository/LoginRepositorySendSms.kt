/*
 * Requests an SMS code for the country code and phone number and stores the server's reply, an
 * NResponse of SmsBean, in the caller's holder.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.bean.SmsBean
import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

/**
 * 短信验证码获取
 */
internal fun sendSmsWork(countryCode: Int,telNum:String?, response: Ref.ObjectRef<NResponse<SmsBean>>){
    val map = mutableMapOf<String,Any?>()
    map["countryCode"] = countryCode
    map["telNum"] = telNum
    response.element = Api.getInstance().sendSms(map)
}
