package com.nn.common.constant

/**
 * 第三方 SDK 配置
 */
object Config3rdParty {
    /** 极验一键登录 app id */
    const val JY_APP_ID = "YOUR_JY_APP_ID"
}
