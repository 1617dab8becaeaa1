/*
 * Describes a GraphQL query that fetches one page of forum posts, with optional filters for the
 * caller to send. The Apollo client sends either the document text or the operation id. It writes
 * the filter fields as JSON variables through serializeVariables, then reads the reply through
 * adapter() into the nested Data, Posts, Item and Reactions classes. The selections behind
 * rootField must match the field list in OPERATION_DOCUMENT and these classes.
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.ForumPostsQuery_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.ForumPostsQuery_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.ForumPostsQuerySelections
import apollo.jalnelor.graphql.forum.type.Order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each filter defaults to Optional.Absent, so omitting it differs from Optional.Present(null).
 * Every variable in the document is declared with a null default, so an omitted filter reaches the
 * server as null.
 */
data class ForumPostsQuery(
  val token: Optional<String?> = Optional.Absent,
  val id: Optional<List<Int?>?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val beforePostDate: Optional<Int?> = Optional.Absent,
  val afterPostDate: Optional<Int?> = Optional.Absent,
  val beforeUpdateDate: Optional<Int?> = Optional.Absent,
  val afterUpdateDate: Optional<Int?> = Optional.Absent,
  val tag: Optional<String?> = Optional.Absent,
  val order: Optional<Order?> = Optional.Absent,
) : Query<ForumPostsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads this instance's properties, so each property name must match a
   * variable name in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ForumPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter that builds Data from the response JSON.
   */
  override fun adapter(): Adapter<Data> = ForumPostsQuery_ResponseAdapter.Data.obj()

  /**
   * Combines the schema's Query type with the selections tree. The library walks the response by
   * field through this tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.forum.type.Query.type)
      .selections(ForumPostsQuerySelections.selections)
      .build()

  /**
   * Every level is nullable, so a reader must null-check each step, for example
   * data.posts?.items?.firstOrNull()?.reactions?.UP_VOTE?.count.
   */
  data class Data(
    val posts: Posts?,
  ) : Query.Data

  data class Posts(
    val items: List<Item>?,
    val pageInfo: PageInfo?,
  )

  data class Item(
    val id: Int?,
    val authorId: Int?,
    val authorUsername: String?,
    val title: String?,
    val commentCount: Int?,
    val commentEnabled: Boolean?,
    val thumbURL: String?,
    val tags: List<String?>?,
    val postDate: Int?,
    val bodyTEXT: String?,
    val imagesList: List<String?>?,
    val reactions: Reactions?,
  )

  data class Reactions(
    val UP_VOTE: UP_VOTE?,
    val DOWN_VOTE: DOWN_VOTE?,
  )

  data class UP_VOTE(
    val count: Int?,
    val reacted: Boolean?,
  )

  data class DOWN_VOTE(
    val count: Int?,
    val reacted: Boolean?,
  )

  /**
   * Only hasNextPage is selected. A caller paging with page and limit learns only whether more
   * results exist, not how many.
   */
  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "eddbf19ba16698abfb68c5a7cb3e1a0d5de4046f7012ff5f141245e8660a89b6"

    /**
     * ${'$'} produces a literal dollar sign for each GraphQL variable inside the Kotlin string.
     * Any field added here needs a matching property in the data classes and adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ForumPosts(${'$'}token: String = null , ${'$'}id: [Int] = null , ${'$'}page: Int = null , ${'$'}limit: Int = null , ${'$'}beforePostDate: Int = null , ${'$'}afterPostDate: Int = null , ${'$'}beforeUpdateDate: Int = null , ${'$'}afterUpdateDate: Int = null , ${'$'}tag: String = null , ${'$'}order: Order = null ) { posts(token: ${'$'}token, id: ${'$'}id, page: ${'$'}page, limit: ${'$'}limit, beforePostDate: ${'$'}beforePostDate, afterPostDate: ${'$'}afterPostDate, beforeUpdateDate: ${'$'}beforeUpdateDate, afterUpdateDate: ${'$'}afterUpdateDate, tag: ${'$'}tag, order: ${'$'}order) { items { id authorId authorUsername title commentCount commentEnabled thumbURL tags postDate bodyTEXT imagesList reactions { UP_VOTE { count reacted } DOWN_VOTE { count reacted } } } pageInfo { hasNextPage } } }"

    const val OPERATION_NAME: String = "ForumPosts"
  }
}
