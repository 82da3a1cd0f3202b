package com.nn.common.bean

/**
 * 投诉原因：id 即提交时的 cause_id
 */
data class ComplainTypeInfo(val id: Int, val title: String?)
