/*
 * Login payload of four non-null strings: package_name, openId, atoken, ptoken.
 */
package com.nn.common.bean

data class MobileLogin(
    val package_name: String,
    val openId: String,
    val atoken: String,
    val ptoken: String
)
