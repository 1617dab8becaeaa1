/*
 * Lets Room store a List<String> as Gson JSON text; a null column reads back as an empty list
 * instead of null.
 */
package com.jalnelor.common.domain.entity

import androidx.room.TypeConverter
import com.google.gson.Gson

class StringConverter {

    @TypeConverter
    fun jsonToList(value: String?): List<String> {
        return value?.let {
            Gson().fromJson(it, Array<String>::class.java).toList()
        } ?: emptyList()
    }

    @TypeConverter
    fun listToJson(list: List<String>?): String? {
        return Gson().toJson(list)
    }

}
