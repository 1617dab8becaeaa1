/*
 * Holds the Story object type, the element type of the items list inside a story.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.ObjectType

class Story {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Story").build()
  }
}
