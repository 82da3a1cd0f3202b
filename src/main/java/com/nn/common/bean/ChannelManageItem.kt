package com.nn.common.bean

import com.nn.common.bean.chat.MemberBean

/**
 * An owner or manager of a channel (role_id 1 owner, 2 manager): the reply carries a member's fields.
 */
typealias ChannelManageItem = MemberBean
