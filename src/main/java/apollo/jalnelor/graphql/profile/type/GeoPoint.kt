/*
 * A geographic point value made of a GeoType and an untyped coordinates list.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
public data class GeoPoint(
  public val type: GeoType,
  public val coordinates: List<Any>
)
