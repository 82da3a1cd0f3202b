package com.nn.common.db.viewmodel

import com.nn.common.bean.chat.MemberBean

// 定义一个密封类，用于表示成员模型
sealed class MemberModel {

    // 定义一个数据类，用于表示分隔符项
    data class SeparatorItem(
        val description: String
    ) : MemberModel()

    // 定义一个数据类，用于表示成员项
    data class MemberItem(
        var first: MemberBean? = null,
        var isTop: Boolean = false,
        var top: Int = 0
    ) : MemberModel()
}
