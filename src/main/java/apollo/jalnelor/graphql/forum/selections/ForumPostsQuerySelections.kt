/*
 * Builds the selection tree for a posts query: a paged list of posts plus a hasNextPage flag. Each
 * post carries its ids, author, title, comment count and enabled flag, thumbnail, tags, post date,
 * body, image list and up/down vote reactions. Nested lists are declared above the lists that use
 * them, ending in a root posts field. That root field binds ten arguments to operation variables
 * of the same names, and callers read only selections.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLInt
import apollo.jalnelor.graphql.forum.type.GraphQLString
import apollo.jalnelor.graphql.forum.type.PageInfoType
import apollo.jalnelor.graphql.forum.type.Post
import apollo.jalnelor.graphql.forum.type.PostsList
import apollo.jalnelor.graphql.forum.type.ReactionCount
import apollo.jalnelor.graphql.forum.type.Reactions
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

internal object ForumPostsQuerySelections {
  /**
   * upVoteFields and downVoteFields hold identical count/reacted selections. Each reaction field
   * gets its own list, so editing one leaves the other's selection unchanged.
   */
  private val upVoteFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "reacted", type = GraphQLBoolean.type).build()
  )

  private val downVoteFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "reacted", type = GraphQLBoolean.type).build()
  )

  private val reactionsFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "UP_VOTE", type = ReactionCount.type).selections(upVoteFields).build(),
    CompiledField.Builder(name = "DOWN_VOTE", type = ReactionCount.type).selections(downVoteFields).build()
  )

  /**
   * tags and imagesList are declared as GraphQLString.type.list(), so each is read as a list of
   * strings rather than a single string. reactions nests the UP_VOTE/DOWN_VOTE selection built
   * above.
   */
  private val postFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "authorId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "authorUsername", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "commentCount", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "commentEnabled", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "thumbURL", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tags", type = GraphQLString.type.list()).build(),
    CompiledField.Builder(name = "postDate", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "bodyTEXT", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "imagesList", type = GraphQLString.type.list()).build(),
    CompiledField.Builder(name = "reactions", type = Reactions.type).selections(reactionsFields).build()
  )

  /**
   * Only hasNextPage is selected here. The comments query also selects hasPreviousPage, but that
   * field is not part of this tree.
   */
  private val pageInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type).build()
  )

  /**
   * items uses Post.type.list(), so postFields is applied to each returned post.
   */
  private val postsPageFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "items", type = Post.type.list()).selections(postFields).build(),
    CompiledField.Builder(name = "pageInfo", type = PageInfoType.type).selections(pageInfoFields).build()
  )

  /**
   * Date bounds come as after/before pairs for both post date and update date, alongside id,
   * limit, order, page, tag and token. Each binds to a same-named variable, so page 2 with limit
   * 20 gives the field different arguments from page 1 with limit 20.
   */
  private val postsRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "posts", type = PostsList.type).arguments(listOf(
        CompiledArgument.Builder(name = "afterPostDate", value = CompiledVariable("afterPostDate")).build(),
        CompiledArgument.Builder(name = "afterUpdateDate", value = CompiledVariable("afterUpdateDate")).build(),
        CompiledArgument.Builder(name = "beforePostDate", value = CompiledVariable("beforePostDate")).build(),
        CompiledArgument.Builder(name = "beforeUpdateDate", value = CompiledVariable("beforeUpdateDate")).build(),
        CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
        CompiledArgument.Builder(name = "limit", value = CompiledVariable("limit")).build(),
        CompiledArgument.Builder(name = "order", value = CompiledVariable("order")).build(),
        CompiledArgument.Builder(name = "page", value = CompiledVariable("page")).build(),
        CompiledArgument.Builder(name = "tag", value = CompiledVariable("tag")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(postsPageFields).build()
  )

  /**
   * The root list is exposed as is.
   */
  val selections: List<CompiledField> = postsRootFields
}
