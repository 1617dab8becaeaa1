/*
 * Describes the videoScroller query: one root field, given the postId variable, returns a nullable
 * list of VideoScrollerReturn items with eight scalar fields each. childSelections is built first
 * and attached under the root field, so its place above selections in the object matters.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.VideoScrollerReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetVideoScrollerQuerySelections {
  /**
   * Only postId and videoUrl are marked non-null. The author, title, location and commentCount
   * fields are nullable and may come back null for any given item.
   */
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "postId", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "videoUrl", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "authorId", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "geoCity", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "authorUsername", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "geoNeighborhood", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "commentCount", 
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The single argument binds postId to the operation variable of the same name.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videoScroller", 
      type = VideoScrollerReturn.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "postId", 
        value = CompiledVariable("postId")
      ).build()
    ))
    .selections(childSelections)
    .build()
  )
}
