/*
 * Holds the schema object type canCreateBroadcastReturn, which is the result type of the
 * canCreateBroadcast field.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.ObjectType

class CanCreateBroadcastReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "canCreateBroadcastReturn").build()
  }
}
