package com.nn.common.bean

/**
 * The captcha dialog's result JSON plus the gt_server_status got at register time.
 */
data class ReqGeetest(
    val geetest_challenge: String?,
    val geetest_validate: String?,
    val geetest_seccode: String?,
    var gt_server_status: Int = 0
)
