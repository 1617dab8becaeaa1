package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.EnumType

enum class nafathServiceStatus(val rawValue: String) {
  NOT_INITIATED("NOT_INITIATED"),
  PENDING("PENDING"),
  VERIFIED("VERIFIED"),
  ACCEPTED("ACCEPTED"),
  REJECTED("REJECTED"),
  /**
   * An enum value of nafathServiceStatus that is not part of the schema for this operation
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the five schema values; UNKNOWN__ is kept out because it is not a server value.
     */
    val type: EnumType = EnumType("nafathServiceStatus",
          listOf("NOT_INITIATED", "PENDING", "VERIFIED", "ACCEPTED", "REJECTED"))

    /**
     * A status the server sends but this enum lacks becomes UNKNOWN__, so callers must handle it
     * too.
     */
    fun fromRawValue(rawValue: String): nafathServiceStatus {
      return nafathServiceStatus.values().firstOrNull { it.rawValue  == rawValue }
      ?: UNKNOWN__
    }
  }
}
