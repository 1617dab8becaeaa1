/*
 * Room converters that store Date as epoch milliseconds, so 1000 maps to one second after the
 * epoch; null maps to null.
 */
package com.jalnelor.common.domain.typeConverter

import androidx.room.TypeConverter

import java.util.Date

class TimestampConverter {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
