/*
 * Describes a GraphQL query that fetches one page of comments for a post, along with paging flags,
 * for the Apollo Kotlin runtime. Apollo calls id, document and name to identify the operation and
 * serializeVariables to write postId and the optional arguments into the request. It then uses
 * adapter to parse the JSON reply into the nested Data, Comments, Item, Reactions and PageInfo
 * classes. Every field in these reply classes is nullable, so callers must handle a missing list,
 * item or count.
 */
package apollo.jalnelor.graphql.forum

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.forum.adapter.CommentsForumQuery_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.CommentsForumQuery_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.CommentsForumQuerySelections
import apollo.jalnelor.graphql.forum.type.Order
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only postId is required; the other arguments default to Optional.Absent, which marks them as not
 * set and is distinct from Optional.Present(null).
 */
@StabilityInferred(parameters = 0)
class CommentsForumQuery(
  val postId: Int,
  val page: Optional<Int?> = Optional.Absent,
  val token: Optional<String?> = Optional.Absent,
  val order: Optional<Order?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val reversed: Optional<Boolean?> = Optional.Absent,
) : Query<CommentsForumQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance itself, so the adapter reads the six constructor properties directly.
    CommentsForumQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it can read the reply's JSON object.
   */
  override fun adapter(): Adapter<Data> = CommentsForumQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with the same selections
   * the document asks for.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.forum.type.Query.type
  ).selections(
      CommentsForumQuerySelections.selections
  ).build()

  /**
   * Optional values compare by content, so two queries built with the same arguments are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommentsForumQuery) return false
    return postId == other.postId &&
    page == other.page &&
    token == other.token &&
    order == other.order &&
    limit == other.limit &&
    reversed == other.reversed
  }

  /**
   * Folds the fields with multiplier 31 in the same order as equals; postId 5, for example, is
   * multiplied by 31 five times, contributing 5 × 28,629,151 = 143,145,755, and Int overflow
   * simply wraps.
   */
  override fun hashCode(): Int = ((((postId.hashCode() * 31 + page.hashCode()) * 31 + token.hashCode()) * 31 + order.hashCode()) * 31 + limit.hashCode()) * 31 + reversed.hashCode()

  override fun toString(): String =
      "CommentsForumQuery(postId=$postId, page=$page, token=$token, order=$order, limit=$limit, reversed=$reversed)"

  @StabilityInferred(parameters = 0)
  data class Data(
    val comments: Comments?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class Comments(
    val items: List<Item?>?,
    val pageInfo: PageInfo?,
  )

  @StabilityInferred(parameters = 0)
  data class Item(
    val id: Int?,
    val authorUsername: String?,
    val authorId: Int?,
    val body: String?,
    val status: Boolean?,
    val date: Int?,
    val reactions: Reactions?,
  )

  /**
   * The property names UP_VOTE and DOWN_VOTE keep the field names used in the query text.
   */
  @StabilityInferred(parameters = 0)
  data class Reactions(
    val UP_VOTE: UP_VOTE?,
    val DOWN_VOTE: DOWN_VOTE?,
  )

  @StabilityInferred(parameters = 0)
  data class UP_VOTE(
    val count: Int?,
    val reacted: Boolean?,
  )

  @StabilityInferred(parameters = 0)
  data class DOWN_VOTE(
    val count: Int?,
    val reacted: Boolean?,
  )

  /**
   * Lets callers decide whether another page exists in either direction before requesting one.
   */
  @StabilityInferred(parameters = 0)
  data class PageInfo(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ad0796aad92bf396ca7123d8a0090c1c3ec7b70b16d743c5a704404f87c09ff5"

    /**
     * Declares every optional variable with a null default to match the Absent defaults above; the
     * dollar signs are escaped so Kotlin does not treat them as string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query CommentsForum(\$postId: Int!, \$page: Int = null , \$token: String = null , \$order: Order = null , \$limit: Int = null , \$reversed: Boolean = null ) { comments(postId: \$postId, page: \$page, token: \$token, order: \$order, limit: \$limit, reversed: \$reversed) { items { id authorUsername authorId body status date reactions { UP_VOTE { count reacted } DOWN_VOTE { count reacted } } } pageInfo { hasNextPage hasPreviousPage } } }"

    const val OPERATION_NAME: String = "CommentsForum"
  }
}
