/*
 * Exposes the schema object type geoLocation as one ObjectType, built once in the companion for
 * generated code.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GeoLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "geoLocation").build()
  }
}
