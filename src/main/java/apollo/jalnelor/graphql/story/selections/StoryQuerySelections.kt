/*
 * Describes the story query as a three-level tree. The root field story, a Stories object, selects
 * storyFieldList, whose items field is a list of Story objects selecting storyItemFieldList. Each
 * level is declared before the val that embeds it, since object properties initialize top to
 * bottom and an earlier reference would see null. The root's story_id and token arguments each
 * read a variable of the same name.
 */
package apollo.jalnelor.graphql.story.selections

import com.apollographql.apollo3.api.list
import apollo.jalnelor.graphql.story.type.GraphQLInt
import apollo.jalnelor.graphql.story.type.GraphQLString
import apollo.jalnelor.graphql.story.type.Stories
import apollo.jalnelor.graphql.story.type.Story
import apollo.jalnelor.graphql.story.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object StoryQuerySelections {
  /**
   * Thirteen per-item scalar fields, all nullable. imagesList is a nullable list of nullable
   * Strings, and id, updateDate, authorId and commentCount are Ints.
   */
  val storyItemFieldList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "authorUsername",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "imagesList",
        type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
        name = "updateDate",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "bodyHTML",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "authorId",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "city",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "broadcastId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "videoURL",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "videoOrientation",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "commentCount",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "geoNeighborhood",
        type = GraphQLString.type
      ).build()
  )

  /**
   * items is the only field here with its own sub-selection. Fields requested for each Story entry
   * belong in storyItemFieldList, not in this list.
   */
  val storyFieldList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "img",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "position",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "isUserStory",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "items",
        type = Story.type.list()
      ).selections(storyItemFieldList
      ).build()
  )

  /**
   * This root field returns a single Stories object rather than a list, so one response carries
   * one story and its items.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "story",
        type = Stories.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "story_id",
          value = CompiledVariable("story_id")
        ).build(), 
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build()))
      .selections(storyFieldList
      ).build()
  )
}
