/*
 * Describes the stories query. Its root field returns a list of MainStory objects, each read
 * through storyFieldList, and takes three arguments bound to operation variables. The nested list
 * is its own val and is declared before __root, because Kotlin initializes object properties in
 * declaration order. If the order were reversed, __root would capture null.
 */
package apollo.jalnelor.graphql.story.selections

import com.apollographql.apollo3.api.list
import apollo.jalnelor.graphql.story.type.GraphQLBoolean
import apollo.jalnelor.graphql.story.type.GraphQLFloat
import apollo.jalnelor.graphql.story.type.GraphQLString
import apollo.jalnelor.graphql.story.type.MainStory
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object StoriesQuerySelections {
  /**
   * Seven per-story fields, all nullable. progress uses GraphQLFloat, which maps to kotlin.Double;
   * isUserStory and isVideoStory are Booleans.
   */
  val storyFieldList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "keyword",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "city",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "story_id",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "img",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "progress",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "isUserStory",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "isVideoStory",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * list() without notNull() makes both the list and its elements nullable. The argument name
   * enableBrodcastsWithImage is what goes to the server, while its value is read from the variable
   * enableBroadcastsWithImage. The callers' variables must use the latter spelling.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "stories",
        type = MainStory.type.list()
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "enableBrodcastsWithImage",
          value = CompiledVariable("enableBroadcastsWithImage")
        ).build(), 
        CompiledArgument.Builder(
          name = "enableVideoStory",
          value = CompiledVariable("enableVideoStory")
        ).build(), 
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build()))
      .selections(storyFieldList
      ).build()
  )
}
