package com.nn.common.bean

/**
 * 充值档位：amount 元；recommend 1 = 推荐
 */
data class RechargeConfigBean(val id: Int, val amount: String?, val recommend: Int)
