/*
 * Lets Room store a UUID as its standard string form and parse it back with UUID.fromString.
 */
package com.jalnelor.common.domain.entity

import androidx.room.TypeConverter
import java.util.UUID

class UUIDConverter {

  @TypeConverter
  fun fromUUID(uuid: UUID): String {
    return uuid.toString()
  }

  @TypeConverter
  fun uuidFromString(string: String?): UUID {
    return UUID.fromString(string)
  }

}
