/*
 * Declares the schema entry for the GraphQL object type jobsInfo, separate from the JobsInfo value
 * class.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class JobsInfo1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("jobsInfo").build()
  }
}
