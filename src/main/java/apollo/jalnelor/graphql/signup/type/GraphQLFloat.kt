package apollo.jalnelor.graphql.signup.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
@StabilityInferred(parameters = 0)
class GraphQLFloat {
  companion object {
    /**
     * Mapped to kotlin.Double, which holds the full IEEE 754 double-precision range.
     */
    val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Double"
    )
  }
}
