package com.nn.common.db.table

import androidx.room.Ignore

/**
 * A server (small group) from the server list, stored in table server and inside channel rows.
 * gameTags and labels come from the JSON only; gameTagStr and labelsStr are their stored text.
 */
class ServerVo {
    var gameTagStr: String = ""
    var labelsStr: String = ""
    var backColor: String = ""
    var backImgUrl: String = ""
    var coverImgUrl: String = ""
    var createSysUser: String = ""
    var createTime: String = ""
    var fontColor: String = ""
    var gameId: String = ""
    var headImgUrl: String = ""
    var letter: String = ""
    var members: Int = 0
    var onlineNum: Int = 0
    var serverId: String = ""
    var serverName: String = ""
    var serverNo: Int = 0
    var shortName: String = ""

    @Ignore
    var gameTags: List<Int>? = null

    @Ignore
    var labels: List<ChatLabelInfoBean>? = null
}
