/*
 * Hands a finished third-party authorization to onAuth as an openType code and an id, and toasts
 * the error message on failure.
 */
package com.nn.libminecenter.utils

import com.nn.common.utils.ToastUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 第三方授权回调: 授权完成后把平台类型 (openType) 和 unionId 交给 onAuth
 */
class UMAuthListenerImpl(private val onAuth: (openType: String, unionId: String) -> Unit) : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA) {
    }

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
        // Any platform besides WEIXIN and QQ maps to "wb".
        val openType = when (platform) {
            SHARE_MEDIA.WEIXIN -> "wx"
            SHARE_MEDIA.QQ -> "qq"
            else -> "wb"
        }
        // Prefers "unionid", then "uid", else an empty string.
        onAuth(openType, data["unionid"] ?: data["uid"] ?: "")
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        ToastUtil.show(t.message)
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
    }
}
