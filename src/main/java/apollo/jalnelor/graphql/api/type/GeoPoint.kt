/*
 * Coordinate pair; longitude is named lon here, unlike lng elsewhere.
 */
package apollo.jalnelor.graphql.api.type

public data class GeoPoint(
  public val lat: Double,
  public val lon: Double,
)
