/*
 * Room converters that store a String list as a JSON array string through Gson.
 */
package com.jalnelor.common.domain.typeConverter

import androidx.room.TypeConverter

import com.google.gson.Gson

class StringConverter {
    @TypeConverter
    fun jsonToList(value: String?): List<String> {
        // A null column reads back as an empty list.
        if (value != null) {
            val items: Array<String> = Gson().fromJson(value, Array<String>::class.java)
            return items.toList()
        } else {
            return emptyList<String>()
        }
    }

    @TypeConverter
    fun listToJson(list: List<String>?): String {
        return Gson().toJson(list)
    }

}
