/*
 * Room converters that store a List<Int>, such as a member's deviceType, as JSON text: [1, 2]
 * becomes "[1,2]" and back.
 */
package com.nn.common.db.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DeviceTypeConverters {
    @TypeConverter
    fun restoreList(listOfInt: String): List<Int> {
        return Gson().fromJson(listOfInt, object : TypeToken<List<Int>>() {}.type)
    }

    @TypeConverter
    fun saveList(listOfInt: List<Int>): String {
        return Gson().toJson(listOfInt)
    }
}
