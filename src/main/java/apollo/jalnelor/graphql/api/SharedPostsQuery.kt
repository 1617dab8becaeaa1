/*
 * Describes one GraphQL query that fetches a page of shared posts, optionally after a cursor, and
 * returns each post's id plus whether a further page exists. The Apollo runtime reads id(),
 * document() and name() to identify the operation. It uses serializeVariables to write the cursor
 * and adapter() to parse the response into the nested Data, SharedPosts, Item and PageInfo
 * classes.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.SharedPostsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SharedPostsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SharedPostsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the shared posts page after cursor.
 */
data class SharedPostsQuery(
  val cursor: Optional<String?> = Optional.Absent
) : Query<SharedPostsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the cursor is left to the generated variables adapter, which receives this whole query
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      SharedPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-level Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SharedPostsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's Query type, carrying the generated selection
   * set.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.api.type.Query.type)
          .selections(SharedPostsQuerySelections.__root)
          .build()

  data class Data(
    val sharedPosts: SharedPosts?
  ) : Query.Data

  /**
   * Both fields are nullable, so a caller must handle a missing items list or pageInfo.
   */
  data class SharedPosts(
    val items: List<Item>?,
    val pageInfo: PageInfo?
  )

  data class Item(
    val id: Int
  )

  data class PageInfo(
    val hasNextPage: Boolean?
  )

  companion object {
    const val OPERATION_ID: String = "2738c7db8f639df7fde52b3adadb4544d67cddf8062131e7d658e2fa66de4d3a"

    /**
     * The dollar signs are escaped so that $cursor stays literal GraphQL text, and the getter
     * rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SharedPosts(\$cursor: String) { sharedPosts(cursor: \$cursor) { items { id } pageInfo { hasNextPage } } }"

    const val OPERATION_NAME: String = "SharedPosts"
  }
}
