/*
 * Lets Room store a Date as its epoch milliseconds in a Long column, and passes null through in
 * both directions.
 */
package com.jalnelor.common.domain.entity

import androidx.room.TypeConverter
import java.util.Date

class TimestampConverter {

  @TypeConverter
  fun dateToTimestamp(date: Date?): Long? {
    return date?.time
  }

  @TypeConverter
  fun fromTimestamp(value: Long?): Date? {
    return value?.let { Date(value) }
  }

}
