/*
 * Reads the Sensors Data SDK's anonymous ID, sends it with the given user ID to Api.report, and
 * returns that call's result.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 *给服务器上报anonymousId
 */
internal fun reportWork(userId:Int): Any? {
    val sensorsDataAPI: SensorsDataAPI =
        SensorsDataAPI.sharedInstance()
    val uuid = sensorsDataAPI.anonymousId
    var map = mutableMapOf<String,Any?>()
    map["anonymousId"] = uuid
    map["registerId"] = userId
    return Api.getInstance().report(map)
}
