/*
 * Schema descriptor for the GraphQL object type named initiateNafathServiceReturn, built once as a
 * companion constant.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class InitiateNafathServiceReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "initiateNafathServiceReturn").build()
  }
}
