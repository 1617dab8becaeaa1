/*
 * Describes, as a tree of Apollo CompiledField values, what a comments query selects: a page of
 * comments and a pair of paging flags. Each comment carries its id, author name and id, body,
 * status, date and up/down vote reactions. Leaf lists are built first and handed to the lists
 * above them through selections(), ending in one root comments field. That root field binds six
 * arguments to operation variables of the same names. Only the public selections list is visible
 * outside the object.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.Comment
import apollo.jalnelor.graphql.forum.type.CommentsList
import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLInt
import apollo.jalnelor.graphql.forum.type.GraphQLString
import apollo.jalnelor.graphql.forum.type.PageInfoType
import apollo.jalnelor.graphql.forum.type.ReactionCount
import apollo.jalnelor.graphql.forum.type.Reactions
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

internal object CommentsForumQuerySelections {
  /**
   * Kotlin runs these initializers in declaration order, so each nested list must stay above the
   * list that passes it to selections(). Moving one below its user would give the builder a list
   * that is still null at that point.
   */
  private val upVoteFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "reacted", type = GraphQLBoolean.type).build()
  )

  private val downVoteFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "reacted", type = GraphQLBoolean.type).build()
  )

  /**
   * UP_VOTE and DOWN_VOTE are two separate fields of the same ReactionCount type. The response
   * keys are these exact upper-case names, each with its own count/reacted sub-selection.
   */
  private val reactionsFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "UP_VOTE", type = ReactionCount.type).selections(upVoteFields).build(),
    CompiledField.Builder(name = "DOWN_VOTE", type = ReactionCount.type).selections(downVoteFields).build()
  )

  private val commentFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "authorUsername", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "authorId", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "body", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "date", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "reactions", type = Reactions.type).selections(reactionsFields).build()
  )

  private val pageInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "hasPreviousPage", type = GraphQLBoolean.type).build()
  )

  /**
   * items is declared with Comment.type.list(), so commentFields is applied to every element of
   * the returned list rather than to a single object.
   */
  private val commentsPageFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "items", type = Comment.type.list()).selections(commentFields).build(),
    CompiledField.Builder(name = "pageInfo", type = PageInfoType.type).selections(pageInfoFields).build()
  )

  /**
   * Each CompiledVariable holds only a variable name, and the runtime substitutes that operation
   * variable's value. So postId 5 with page 1 and postId 5 with page 2 resolve to the same field
   * with different arguments, which Apollo's cache keeps apart.
   */
  private val commentsRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "comments", type = CommentsList.type).arguments(listOf(
        CompiledArgument.Builder(name = "limit", value = CompiledVariable("limit")).build(),
        CompiledArgument.Builder(name = "order", value = CompiledVariable("order")).build(),
        CompiledArgument.Builder(name = "page", value = CompiledVariable("page")).build(),
        CompiledArgument.Builder(name = "postId", value = CompiledVariable("postId")).build(),
        CompiledArgument.Builder(name = "reversed", value = CompiledVariable("reversed")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(commentsPageFields).build()
  )

  /**
   * The same list instance as commentsRootFields is exposed, with no copy made.
   */
  val selections: List<CompiledField> = commentsRootFields
}
