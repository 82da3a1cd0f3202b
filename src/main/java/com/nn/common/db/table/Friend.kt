/*
 * Pairs a friend relationship record with the friend's profile and derives display values from the
 * two: status type, display name, pinyin sort key, online-device label and conversation id. These
 * getters recompute on every read, so their declared initial values are never returned. Online and
 * blocked flags can be overridden locally; until set they fall back to friendData fields. Equality
 * and hashing use only the two wrapped objects, so local overrides and isNotDisturb do not affect
 * them.
 */
package com.nn.common.db.table

import android.text.TextUtils
import com.nn.common.bean.FriendInfoType
import com.nn.common.utils.Cn2PinYinUtils
import java.io.Serializable

data class Friend(
    val friendData: FriendData, // 好友关系数据
    val friendInfo: ChatUserBean // 好友信息
) : Comparable<Friend>, Serializable {
    /**
     * Status 0 maps to chat, 4 to applying, 3 to blocked, and any other code to add-friend.
     */
    var friendStatusType: FriendInfoType = FriendInfoType.DEFAULT
        get() = when (friendData.status) {
            0 -> FriendInfoType.CHAT
            4 -> FriendInfoType.APPLYING
            3 -> FriendInfoType.BLOCKED
            else -> FriendInfoType.ADD_FRIEND
        }
    /**
     * A null or empty alias falls back to the nickname, then to "".
     */
    var showName: String = ""
        get() = if (TextUtils.isEmpty(friendData.alias)) {
            friendInfo.nickName ?: ""
        } else {
            friendData.alias ?: ""
        }
    /**
     * Recomputed from showName on each read, so every sort comparison converts both names again.
     */
    var pinyin: String = ""
        get() = Cn2PinYinUtils.getPinYin(showName)

    // Until setOnline is called, friendData.onlineStatus decides (Gson builds Friend without running initialisers).
    private var isOnline: Boolean? = null
    var isNotDisturb = false//消息免打扰
    private var isBlocked: Boolean? = null // 黑名单状态; until setBlocked is called, friendData.status decides
    var deviceType: String = "未知客户端在线"
        get() = getFriendLoginStatus(this)

    /**
     * Puts the smaller id first so both users derive the same id: userId 5 and friendUid 9 give
     * "5:9".
     */
    var conversationId = ""
        get() = if (friendData.friendUid > friendData.userId) {
            "${friendData.userId}:${friendData.friendUid}"
        } else {
            "${friendData.friendUid}:${friendData.userId}"
        }

    fun setBlocked(blocked: Boolean) {
        isBlocked = blocked
    }

    fun isBlocked(): Boolean = isBlocked ?: (friendData.status == 3)

    fun setOnline(online: Boolean) {
        isOnline = online
    }

    fun isOnline(): Boolean = isOnline ?: (friendData.onlineStatus == 1)


    private fun getFriendLoginStatus(item: Friend): String {
        val onlineDeveceTypes = item.friendData.onlineDeveceTypes
        return if (item.isOnline()) {
            // Checks run in order: empty or containing "0" gives unknown, then "1" gives PC, then
            // "2" gives web, otherwise mobile. A value containing both 1 and 2 therefore shows PC.
            if (onlineDeveceTypes.isNullOrEmpty() || onlineDeveceTypes.contains("0")) {
                "未知客户端在线"
            } else if (!onlineDeveceTypes.isNullOrEmpty() && onlineDeveceTypes.contains("1")) {
                "PC客户端在线"
            } else if (onlineDeveceTypes.contains("2")) {
                "Web客户端在线"
            } else
                "移动客户端在线"
        } else {
            "离线"
        }

    }

    /**
     * Online friends come first. If this is online and other is not, false.compareTo(true) gives
     * -1. Ties sort by pinyin.
     */
    override fun compareTo(other: Friend): Int {
        return if (isOnline().compareTo(other.isOnline()) == 0) {
            this.pinyin.compareTo(other.pinyin)
        } else {
            other.isOnline().compareTo(isOnline())
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is Friend) {
            friendData == other.friendData && friendInfo == other.friendInfo
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = friendData.hashCode()
        result = 31 * result + friendInfo.hashCode()
        return result
    }
}
