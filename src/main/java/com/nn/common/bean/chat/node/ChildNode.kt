package com.nn.common.bean.chat.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.nn.common.db.table.ServerVo

/** A server under a second-level label. */
class ChildNode(val server: ServerVo) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
