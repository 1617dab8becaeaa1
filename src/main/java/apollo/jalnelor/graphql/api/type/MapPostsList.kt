/*
 * Declares the schema entry for the GraphQL object type MapPostsList, built once with no fields.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class MapPostsList {
  companion object {
    val type: ObjectType = ObjectType.Builder("MapPostsList").build()
  }
}
