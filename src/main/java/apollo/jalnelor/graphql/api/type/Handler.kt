/*
 * Describes a custom scalar named Handler; its Kotlin class is kotlin.Any, so its values carry no
 * narrower type.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
class Handler {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Handler",
      "kotlin.Any"
    )
  }
}
