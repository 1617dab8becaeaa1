/*
 * Describes the TagSuggest query, which asks the server for tag suggestions that match a keyword.
 * serializeVariables writes the single keyword variable, and document() carries the query text.
 * adapter() turns the response into Data, which nests an optional TagSuggest holding an optional
 * list of Tag entries and an optional Int model.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.TagSuggestQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.TagSuggestQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.TagSuggestQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class TagSuggestQuery(
  val keyword: String,
) : Query<TagSuggestQuery.Data> {
  override fun adapter(): Adapter<Data> = TagSuggestQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      TagSuggestQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String =
      "ed6086bf1367668f5ef5a6d4953a2d1ce48e6839ea34ad33566896985d926ab4"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "TagSuggest"

  /**
   * Builds the root description from the schema's Query type, written fully qualified because the
   * simple name Query already refers to the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name =
        "data", type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(TagSuggestQuerySelections.selections).build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val tagSuggest: TagSuggest?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class TagSuggest(
    val tags: List<Tag>?,
    val model: Int?,
  )

  /**
   * Both fields are nullable, so a tag can arrive without an id or a name; the enclosing tags list
   * may itself be null or empty.
   */
  @StabilityInferred(parameters = 0)
  data class Tag(
    val id: Int?,
    val name: String?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "query TagSuggest(${'$'}keyword: String!) { tagSuggest(keyword: ${'$'}keyword) { tags { id name } model } }"
  }
}
