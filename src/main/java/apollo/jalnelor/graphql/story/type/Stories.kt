/*
 * Holds the Stories object type that the story query's root field returns.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.ObjectType

class Stories {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Stories").build()
  }
}
