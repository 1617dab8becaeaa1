/*
 * Holds the MainStory object type, which the stories query returns as a list element.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.ObjectType

class MainStory {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MainStory").build()
  }
}
