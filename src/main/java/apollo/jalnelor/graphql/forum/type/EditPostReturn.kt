/*
 * Holds the schema descriptor for the GraphQL object type EditPostReturn.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class EditPostReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("EditPostReturn").build()
  }
}
