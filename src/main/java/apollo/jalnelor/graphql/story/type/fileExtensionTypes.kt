package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.EnumType

public enum class fileExtensionTypes(public val rawValue: String) {
  mp4("mp4"),
  png("png"),
  jpg("jpg"),
  jpeg("jpeg"),
  gif("gif"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("fileExtensionTypes", listOf("mp4", "png", "jpg", "jpeg", "gif"))

    public fun safeValueOf(rawValue: String): fileExtensionTypes = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
