/*
 * Describes as nested compiled selections which fields the shared-posts query asks for. The
 * sharedPosts field takes its cursor argument from the cursor variable, and under it the query
 * selects each item's id plus pageInfo.hasNextPage. Each child list feeds its parent through
 * selections(), ending at __root, the only public entry.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.PageInfoType
import apollo.jalnelor.graphql.api.type.Post
import apollo.jalnelor.graphql.api.type.PostsList
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SharedPostsQuerySelections {
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Must stay above __root: object properties initialize top to bottom, so a list declared later
   * would still be null when __root reads it.
   */
  private val __sharedPosts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Post.type.notNull().list()
    ).selections(__item).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type
    ).selections(__pageInfo).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sharedPosts",
      type = PostsList.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "cursor",
        value = CompiledVariable("cursor")
      ).build()
    )).selections(__sharedPosts).build()
  )
}
