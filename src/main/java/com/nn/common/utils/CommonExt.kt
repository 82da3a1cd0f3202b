/*
 * Small helpers for nullable strings and shared request parameters.
 */
package com.nn.common.utils

import com.nn.common.base.BaseApplication

/**
 * null 视为 ""
 */
val String?.nonNull: String
    get() = this ?: ""

/**
 * 请求体加上公共参数（与请求头同值）
 */
fun MutableMap<String, Any>.getAddCommonParams(): MutableMap<String, Any> {
    // Writes into and returns the receiver itself, overwriting any existing keys of the same
    // names.
    this["platform"] = 2
    this["appName"] = "nn_accelerator"
    this["deviceId"] = DeviceUtil.getDeviceUUID(BaseApplication.appCtx)
    this["osVersion"] = DeviceUtil.systemAndroidVersion
    this["version"] = ApkUtils.getVersionCode(BaseApplication.appCtx)
    this["timeStamp"] = System.currentTimeMillis()
    return this
}
