package apollo.jalnelor.graphql.signup.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
@StabilityInferred(parameters = 0)
class GraphQLBoolean {
  companion object {
    /**
     * Built-in scalar mapped to kotlin.Boolean; the name must stay "Boolean".
     */
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
