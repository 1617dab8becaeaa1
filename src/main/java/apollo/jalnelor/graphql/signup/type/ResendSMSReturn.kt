/*
 * Holds the ObjectType descriptor named resendSMSReturn, created once in the companion object and
 * shared.
 */
package apollo.jalnelor.graphql.signup.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ResendSMSReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "resendSMSReturn").build()
  }
}
