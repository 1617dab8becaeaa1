/*
 * Holds the ObjectType descriptor named RatingSummery, created once in the companion object and
 * shared.
 */
package apollo.jalnelor.graphql.signup.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class RatingSummery {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RatingSummery").build()
  }
}
