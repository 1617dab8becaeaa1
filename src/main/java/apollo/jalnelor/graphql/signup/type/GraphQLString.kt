package apollo.jalnelor.graphql.signup.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
@StabilityInferred(parameters = 0)
class GraphQLString {
  companion object {
    /**
     * Mapped to kotlin.String; UTF-8 text in the response is held as an ordinary Kotlin string.
     */
    val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
