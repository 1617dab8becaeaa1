package apollo.jalnelor.graphql.signup.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 */
@StabilityInferred(parameters = 0)
class GraphQLInt {
  companion object {
    /**
     * Mapped to kotlin.Int, whose range of -(2^31) to 2^31 - 1 matches this scalar exactly.
     */
    val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
