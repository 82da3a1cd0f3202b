package com.nn.common.db.table

/**
 * The logged-in user, one row in table users. Every property has a default, so Gson builds it
 * through the no-argument constructor and keys missing from the JSON keep these defaults.
 */
data class UserBean(
    var userId: Int = 0,
    var token: String = "",
    var userUrl: String? = null,
    var telNum: String? = null,
    var nickName: String? = null,
    var nnNumber: Int? = null,
    var countryCode: Int? = null,
    var email: String? = null,
    var userType: String? = null,
    var sex: String? = null,
    var birthday: String? = null,
    var regionCode: String? = null,
    var isLimitFree: Int? = null,
    var createTime: String? = null,
    var updaeTime: String? = null,
    var localTimeStamp: Long = System.currentTimeMillis(),
    var provinceId: Int? = null,
    var cityId: Int? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var userUrlNn: String? = null,
    var signature: String? = null
)
