package com.nn.common.db.table

import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor; Serializable
 * allows whole-object passing.
 */
data class ChannelMember(
    //所属频道
    var channelId: String = "",
    //频道@用的id
    var channelMemberId: String = "",
    //频道内昵称
    var channelNickName: String = "",
    //进群时间
    var createTime: String = "",
    //用户昵称
    var nickName: String = "",
    //nn号
    var nnNumber: Int = 0,
    //权限等级
    var roldId: Int = 0,
    //所属服务器
    var serverId: String = "",
    // 性别
    var sex: String = "",
    //用户id
    var userId: Int = 0,
    //头像
    var userUrlNn: String = "",
    //当前关系
    var status: Int = 0
) : Serializable
