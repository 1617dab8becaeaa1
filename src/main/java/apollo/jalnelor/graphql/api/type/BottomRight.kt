/*
 * Latitude and longitude pair for a bottom-right corner, sent as input.
 */
package apollo.jalnelor.graphql.api.type

public data class BottomRight(
  public val lat: Double,
  public val lng: Double,
)
