package com.nn.common.bean

/**
 * status 1 = passed; data is the JSON string handed to the captcha dialog.
 */
data class GeetestBean(val status: Int, val data: String?)
