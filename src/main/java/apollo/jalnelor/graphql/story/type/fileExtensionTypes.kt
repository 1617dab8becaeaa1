/*
 * Lists the file extensions allowed by the schema's fileExtensionTypes enum and turns raw strings
 * into entries, falling back to a placeholder when nothing matches.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.EnumType

enum class fileExtensionTypes(val rawValue: String) {
  jpg("jpg"),
  jpeg("jpeg"),
  png("png"),
  gif("gif"),
  mp4("mp4"),
  /**
   * Placeholder returned for raw values that match no other entry.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "fileExtensionTypes",
      values = listOf(
        "jpg",
        "jpeg",
        "png",
        "gif",
        "mp4"
      )
    )

    /**
     * Scans the entries in declaration order with exact, case-sensitive equality, so "PNG" yields
     * UNKNOWN__ while "png" yields png. UNKNOWN__ is left out of the schema type's values list.
     */
    fun fromRawValue(rawValue: String): fileExtensionTypes = values().find {
          it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
