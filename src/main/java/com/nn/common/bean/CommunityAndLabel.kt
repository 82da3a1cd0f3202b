package com.nn.common.bean

import com.nn.common.db.table.CommunityBean

/**
 * A community listed under a game tag (label), with the tag's gameTagId.
 */
data class CommunityAndLabel(val community: CommunityBean, val gameTagId: Int)
