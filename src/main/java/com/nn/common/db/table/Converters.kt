/*
 * Room type converters that flatten values into single columns: DownloadState becomes its enum
 * ordinal, and lists and bean objects become JSON text through Gson. Each save method has a
 * restore partner that Room calls when reading the column back, and every call builds a fresh Gson
 * instance.
 */
package com.nn.common.db.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.bean.chat.GameTag
import com.nn.common.net.download.DownloadState

class Converters {
    /**
     * Picks the constant whose ordinal matches, so a stored 2 maps to the third declared
     * DownloadState. Reordering the enum changes what stored rows mean, and an out-of-range value
     * makes first throw NoSuchElementException.
     */
    @TypeConverter
    fun toDownloadState(ordinal: Int): DownloadState =
        DownloadState.values().first { it.ordinal == ordinal }

    @TypeConverter
    fun toOrdinal(state: DownloadState): Int = state.ordinal

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime, which Gson needs
     * to rebuild a List<String> rather than untyped objects.
     */
    @TypeConverter
    fun restoreList(listOfString: String): List<String> {
        return Gson().fromJson(listOfString, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun saveList(listOfString: List<String>): String {
        return Gson().toJson(listOfString)
    }

    @TypeConverter
    fun restoreLabels(labelsString: String): List<ChatLabelInfoBean> {
        return Gson().fromJson(labelsString, object : TypeToken<List<ChatLabelInfoBean>>() {}.type)
    }

    @TypeConverter
    fun saveLabels(labelsList: List<ChatLabelInfoBean>): String {
        return Gson().toJson(labelsList)
    }

    @TypeConverter
    fun restoreOnlineInfo(onlineInfoString: String): ChatOnlineInfoBean {
        return Gson().fromJson(onlineInfoString, object : TypeToken<ChatOnlineInfoBean>() {}.type)
    }

    @TypeConverter
    fun saveOnlineInfo(onlineInfoBean: ChatOnlineInfoBean): String {
        return Gson().toJson(onlineInfoBean)
    }

    @TypeConverter
    fun restoreMembers(membersString: String): List<ChatRoomMember> {
        return Gson().fromJson(membersString, object : TypeToken<List<ChatRoomMember>>() {}.type)
    }

    @TypeConverter
    fun saveMembers(membersList: List<ChatRoomMember>): String {
        return Gson().toJson(membersList)
    }

    @TypeConverter
    fun restoreSexTotals(sexTotalsString: String): ChatSexTotalBean {
        return Gson().fromJson(sexTotalsString, object : TypeToken<ChatSexTotalBean>() {}.type)
    }

    @TypeConverter
    fun saveSexTotals(sexTotalsList: ChatSexTotalBean): String {
        return Gson().toJson(sexTotalsList)
    }

    @TypeConverter
    fun restoreGameTag(gameTagString: String): List<GameTag> {
        return Gson().fromJson(gameTagString, object : TypeToken<List<GameTag>>() {}.type)
    }

    @TypeConverter
    fun saveGameTag(gameTagBean: List<GameTag>): String {
        return Gson().toJson(gameTagBean)
    }
}
