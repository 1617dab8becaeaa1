/*
 * Lets Room store a List<Int> column as Gson JSON text; the TypeToken keeps the element type so
 * that fromJson builds a List<Int>.
 */
package com.jalnelor.common.domain.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntegerConverter {

    @TypeConverter
    fun jsonToList(value: String): List<Int> {
        val listType = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun listToJson(list: List<Int>?): String? {
        return Gson().toJson(list)
    }

}
