package com.nn.common.constant

/**
 * 协议页面地址
 */
object URLs {
    /** 用户协议 */
    const val LICENSE_URL = "https://up.service.example/agreement/license.html"
    /** 隐私政策 */
    const val PRIVACY_URL = "https://up.service.example/agreement/privacy.html"
    /** 租号协议 */
    const val RENT_LICENSE_URL = "https://main.service.example/agreement/rent.html"
    /** 平台充值协议 */
    const val PLATFORM_LICENSE_URL = "https://up.service.example/agreement/platform.html"
}
