/*
 * Device facts that getAddCommonParams writes into request maps.
 */
package com.nn.common.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

object DeviceUtil {
    /**
     * 设备唯一标识：由 ANDROID_ID 与机型算出，同一设备每次相同。
     * 32 位十六进制（无横线），正好是 IM 消息头的设备号长度。
     */
    fun getDeviceUUID(context: Context): String {
        // A null ANDROID_ID becomes "", so only the maker and model feed the hash.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // nameUUIDFromBytes gives a 36-character name-based UUID; dropping its four hyphens leaves
        // 32.
        return UUID.nameUUIDFromBytes((androidId + Build.MANUFACTURER + Build.MODEL).toByteArray())
            .toString().replace("-", "")
    }

    /**
     * 系统版本，如 "14"
     */
    @get:JvmName("systemAndroidVersion")
    val systemAndroidVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    /**
     * The JvmName on the property getter frees this name for a plain function.
     */
    fun getSystemAndroidVersion(): String = systemAndroidVersion
}
