/*
 * Maps the MetaSourceTypeEnum wire strings EXT and INT to constants, and returns UNKNOWN__ for any
 * other raw value it is given.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.EnumType

enum class MetaSourceTypeEnum(
  val rawValue: String,
) {
  EXT("EXT"),
  INT("INT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MetaSourceTypeEnum", listOf("EXT", "INT"))

    fun fromRawValue(rawValue: String): MetaSourceTypeEnum = entries.firstOrNull{ it. rawValue == rawValue} ?: UNKNOWN__
  }
}
