package com.nn.common.bean.chat.node

import com.chad.library.adapter.base.entity.node.BaseNode

/** A second-level server group label. */
class ParentSecondNode(
    override val childNode: MutableList<BaseNode>?,
    val name: String,
    val icon: String
) : BaseNode()
