/*
 * Defines the CommentsQuery read operation, which fetches comments for a post given postId and a
 * newestFirst flag, plus an optional list of comment ids, a page number and a token. The Apollo
 * client writes these inputs through serializeVariables(), parses the reply with adapter() into
 * nested Data, Comments, Item, Mention and PageInfo objects, and uses rootField() for the field
 * tree under the schema's Query root.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CommentsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CommentsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CommentsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "PrivatePropertyName",
  "UNUSED_VARIABLE",
  "UNUSED_ANONYMOUS_PARAMETER",
  "CAST_NEVER_SUCCEEDS",
  "UNUSED"
)
/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null; page is Optional<Int>, so it can be omitted but not sent as null. Example:
 * CommentsQuery(postId = 5, newestFirst = true) omits commentsIds, page and token.
 */
public data class CommentsQuery(
  public val commentsIds: Optional<List<Int>?> = Optional.Absent,
  public val page: Optional<Int> = Optional.Absent,
  public val postId: Int,
  public val newestFirst: Boolean,
  public val token: Optional<String?> = Optional.Absent,
) : Query<CommentsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    CommentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CommentsQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is written fully qualified because the bare name Query here means the
   * imported Apollo interface this class implements.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
  .selections(CommentsQuerySelections.commentsSelections)
  .build()

  public data class Data(
    public val comments: Comments?,
  ) : Query.Data

  /**
   * Both the items list and each element may be null, so a list like [Item, null] is valid and
   * callers need two null checks.
   */
  public data class Comments(
    public val items: List<Item?>?,
    public val pageInfo: PageInfo?,
  )

  public data class Item(
    public val authorId: Int,
    public val authorLevel: Int,
    public val authorUsername: String,
    public val body: String,
    public val date: Int,
    public val deleteReason: String,
    public val id: Int,
    public val isNewUser: Boolean,
    public val isReply: Boolean,
    public val replyToCommentId: Int?,
    public val seqId: Int,
    public val status: Int,
    public val mention: Mention?,
  )

  public data class Mention(
    public val username: String?,
    public val textContainsMention: String?,
    public val userId: Int?,
    public val handler: String?,
  )

  /**
   * Both flags are nullable; a null hasNextPage gives no paging answer and is not the same as
   * false.
   */
  public data class PageInfo(
    public val hasNextPage: Boolean?,
    public val hasPreviousPage: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0f1cd2e377a4a1a8a35a260cbfdda13cc68ab0f6e14b81c996a655c6abbef690"

    /**
     * The token variable defaults to null in the document, so leaving token Absent still reaches
     * the server as null.
     */
    public val OPERATION_DOCUMENT: String =
        "query CommentsQuery(${'$'}commentsIds: [Int!], ${'$'}page: Int, ${'$'}postId: Int!, ${'$'}newestFirst: Boolean!, ${'$'}token: String = null ) { comments(id: ${'$'}commentsIds, postId: ${'$'}postId, page: ${'$'}page, token: ${'$'}token, newestFirst: ${'$'}newestFirst) { items { authorId authorLevel authorUsername body date deleteReason id isNewUser isReply replyToCommentId seqId status mention { username textContainsMention userId handler } } pageInfo { hasNextPage hasPreviousPage } } }"

    public val OPERATION_NAME: String = "CommentsQuery"
  }
}
