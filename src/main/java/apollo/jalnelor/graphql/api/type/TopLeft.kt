/*
 * Latitude and longitude pair for a top-left corner, with lng for longitude.
 */
package apollo.jalnelor.graphql.api.type

public data class TopLeft(
  public val lat: Double,
  public val lng: Double,
)
