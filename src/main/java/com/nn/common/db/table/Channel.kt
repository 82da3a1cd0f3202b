/*
 * Holds one chat room's details, member list, labels and online gender counts, and is Serializable
 * so an instance can be passed whole.
 */
package com.nn.common.db.table

import com.nn.common.utils.Cn2PinYinUtils
import java.io.Serializable

data class Channel(
    var channelId: String = "",//房间ID
    var channelImgUrl: String = "",//房间图标
    var channelName: String = "",//房间名称
    var channelNo: Int = 0, //房间编号
    var channelType: Int = 0, //	房间类型
    var createTime: String = "",//	创建时间
    var enterType: Int = 0,//	进入方式
    var gameId: String = "",//游戏分类ID
    var isShutup: Int = 0,//	是否禁言
    var joinType: Int = 0,//加入状态
    var labels: List<ChatLabelInfoBean>? = null,//	标签列表
    var members: Int = 0,//	成员个数
    var membersList: List<ChatRoomMember>? = null,//	成员列表
    var onlineInfo: ChatOnlineInfoBean? = null,//	在线男女信息
    var serverId: String = "",//服务器ID
    var sexTotals: ChatSexTotalBean? = null,//	在线男女比例

) : Serializable {
    // 始终由房间名称实时计算拼音
    var pinyin: String = ""
        get() {
            // Recomputed from channelName on every read, so a value assigned to pinyin is never
            // returned.
            return Cn2PinYinUtils.getPinYin(channelName)
        }

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString.
     */
    var visitedTime:Long=0
}
