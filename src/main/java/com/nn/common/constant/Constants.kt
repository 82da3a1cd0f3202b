package com.nn.common.constant

/**
 * 极验服务状态, 来自 gt/register 的 status, 随 gt/validate 回传
 */
var GEETEST_STATUS: Int = 0

/**
 * 登录过程中(用户尚未写入数据库时)请求头使用的 token
 */
var TEMP_TOKEN: String = ""
