package com.nn.common.bean

/**
 * status is a var declared in the constructor, so it counts in equals and hashCode; changing it
 * while the bean is a key in a hash-based set or map hides it from lookup. channelMember may be
 * null, so check it before reading member fields.
 */
data class GroupOrChannelBean(
    val channel: ChannelVo, //频道信息
    val server: ServerVo, // 小团体信息
    val channelMember: ChannelMemberVo?, // 频道成员信息
    var status :Int?
){
    data class ChannelVo(
        val channelId: String, //主键
        val channelImgUrl: String?, //频道头像
        val channelName: String?, //频道名称
        val channelNo: Int?, // 频道号
        val channelType: Int, //频道类型
        val createTime: String?, //创建时间
        val enterType: Int?, //进入类型
        val gameId: String?, //关联游戏ID
        val isShutup: Int?, // 全员禁言
        val joinType: Int?, //加入类型
        val labels: List<Label>?, //频道标签
        val members: Int?, //房间成员数
        val membersList: List<Members>?,
        val onlineInfo: OnlineInfo?,
        val serverId: String?, //服务器ID
        val sexTotals: SexTotals?
    ) {
        data class Label(
            val imgUrl: String?, //图片
            val labelId: Int?, //标签ID
            val labelName: String?, //标签名
            val labelType: Int?, //类型
            val platform: Int? // 平台
        )

        data class Members(
            val nickName: String?,
            val nnNumber: Int?,
            val sex: String?,
            val userId: Int?,
            val userUrlNn: String?
        )

        data class OnlineInfo(
            val onlineNum: Int?
        )

        data class SexTotals(
            val femaleTotals: Int?, //女性
            val manTotals: Int?, // 男性
            val totals: Int?
        )

    }

    /**
     * Every field is a mutable var that counts in equals and hashCode, so the same hash-key rule
     * applies when editing an instance in place.
     */
    data class ChannelMemberVo(
        var channelId: String?, //频道ID
        var channelMemberId: String?, // 成员ID
        var channelNickName: String?, //频道昵称
        var createTime: String?, // 创建时间
        var nickName: String?, //昵称
        var nnNumber: Int?, //NN号
        var roldId: Int?, //成员类型
        var serverId: String?, //服务器id
        var sex: String?, //性别
        var userId: Int?, //用户ID
        var userUrlNn: String?
    )

    data class ServerVo(
        val backColor: String?, //频道背景颜色
        val backImgUrl: String?, //频道背景图片
        val coverImgUrl: String?, //服务器封面
        val createSysUser: String?, //创建人
        val createTime: String?, //创建时间
        val fontColor: String?, //频道字体颜色
        val gameId: String?, //绑定游戏
        val gameTags: List<Int>?, //游戏标签ID
        val headImgUrl: String?, //服务器头像
        val labelIds: List<Int>?, //标签ids
        val labels: List<Label>?, //标签
        val letter: String?, //字母标识
        val members: Int?, //成员数量
        val onlineNum: Int?, //在线人数
        val serverId: String?, //主键
        val serverName: String?, //服务名称
        val serverNo: Int?, //服务器号
        val shortName: String? //服务器简称
    ) {
        /**
         * This Label is a separate type from ChannelVo.Label despite identical fields; moving data
         * between them needs an explicit mapping.
         */
        data class Label(
            val imgUrl: String?, //标签图标
            val labelId: Int?, //主键
            val labelName: String?, //标签名称
            val labelType: Int?, //标签类型
            val platform: Int? // 平台
        )
    }
}
