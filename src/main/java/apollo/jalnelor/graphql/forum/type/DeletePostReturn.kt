/*
 * Holds the schema descriptor for the GraphQL object type DeletePostReturn.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class DeletePostReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeletePostReturn").build()
  }
}
