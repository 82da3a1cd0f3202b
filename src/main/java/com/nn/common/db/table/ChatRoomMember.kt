/*
 * Room entity for one voice-room member row. deviceType is a List<Int>, so it needs a converter
 * such as DeviceTypeConverters to be stored as a column.
 */
package com.nn.common.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ChatRoomMember")
data class ChatRoomMember(
    var signature: String = "", //--》 签名
    var roldId: Int? = 0, //--》 国家地区id
    var cityId: Int? = 0, //--》 城市地区id
    var provinceId: Int? = 0, //--》 省地区id

    val channelId: Int, //--》 语音房频道id
    val channelMemberId: String? = null, //--》 语音房内用户id
    val channelNickName: String? = null, //--》 语音房内用户昵称
    val userId: Int, //--》 用户id
    val userUrlNn: String? = null, //--》 用户头像
    val nickName: String, //--》 用户昵称
    val sex: String? = null, //--》 性别
    val nnNumber: Int? = -1,
    val roleId: Int? = -1, //--》 用户角色
    val serverId: String? = null,
    val createTime: String? = null,
    val isGuest: Boolean = false, //--》 是否是游客
    val noTalkingTime: Int, //--》 禁言时长
    val deviceType: List<Int>, //--》 设备列表
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. With autoGenerate,
     * 0 lets Room assign a row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
