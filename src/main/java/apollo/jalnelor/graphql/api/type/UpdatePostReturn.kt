/*
 * Exposes the GraphQL object type UpdatePostReturn as a shared schema descriptor.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class UpdatePostReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdatePostReturn").build()
  }
}
