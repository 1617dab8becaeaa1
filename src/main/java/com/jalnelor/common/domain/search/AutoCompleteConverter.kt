/*
 * Room converters that store TypeAutoComplete as its constant name; valueOf throws on any
 * unrecognized stored name.
 */
package com.jalnelor.common.domain.search

import androidx.room.TypeConverter

class AutoCompleteConverter {

    @TypeConverter
    fun fromEnum(value: TypeAutoComplete): String {
        return value.name
    }

    @TypeConverter
    fun toTypeAutoComplete(type: String): TypeAutoComplete {
        return TypeAutoComplete.valueOf(type)
    }
}
