package com.nn.common.bean.chat

data class MemberBean(val role_id: Int?)
