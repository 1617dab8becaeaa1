/*
 * Room converters that store an Int list as a JSON array string through Gson.
 */
package com.jalnelor.common.domain.typeConverter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntegerConverter {
    @TypeConverter
    fun jsonToList(value: String): List<Int>? {
        // The TypeToken carries the element type, so fromJson yields Ints rather than doubles.
        val listType = object: TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun listToJson(list: List<Int>?): String {
        return Gson().toJson(list)
    }
}
