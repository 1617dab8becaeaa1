/*
 * Room converters that store UUID as its canonical hyphenated string and parse it back with
 * UUID.fromString.
 */
package com.jalnelor.common.domain.typeConverter

import androidx.room.TypeConverter

import java.util.UUID

class UUIDConverter {
    @TypeConverter
    fun fromUUID(uuid: UUID): String {
        return uuid.toString()
    }

    @TypeConverter
    fun uuidFromString(uuid: String?): UUID {
        return UUID.fromString(uuid)
    }
}
