/*
 * Holds a single ObjectType descriptor for ResetPasswordReturn, built once when the companion
 * object loads.
 */
package apollo.jalnelor.graphql.signup.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ResetPasswordReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ResetPasswordReturn").build()
  }
}
