package com.nn.common.bean.chat.node

import com.chad.library.adapter.base.entity.node.BaseNode

/** A first-level server group label. */
class ParentFirstNode(
    override val childNode: MutableList<BaseNode>?,
    val name: String,
    val icon: String
) : BaseNode()
