/*
 * Duration order pay reply: nullable cenName and payParam, shaped like RechargeResultBean.
 */
package com.nn.common.bean

data class DurationOrderPayedBean(val cenName: String?, val payParam: String?)
