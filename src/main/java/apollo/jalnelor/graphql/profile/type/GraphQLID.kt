/*
 * Descriptor that maps the schema's ID scalar to kotlin.String, so identifiers are always handled
 * as text.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class GraphQLID() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}
