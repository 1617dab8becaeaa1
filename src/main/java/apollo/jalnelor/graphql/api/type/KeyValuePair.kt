/*
 * Input pair of a required string key and an optional value.
 */
package apollo.jalnelor.graphql.api.type

public data class KeyValuePair(
  public val key: String,
  public val value: String?,
)
