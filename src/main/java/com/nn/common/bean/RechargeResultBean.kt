/*
 * Recharge reply: a non-null orderNo plus nullable cenName and payParam.
 */
package com.nn.common.bean

data class RechargeResultBean(val orderNo: String, val cenName: String?, val payParam: String?)
