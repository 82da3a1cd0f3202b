package com.nn.common.bean

import com.nn.common.db.table.CommunityBean

/**
 * 官方社群
 */
data class OffcialBean(val list: List<CommunityBean>?)
