/*
 * Wraps a GraphQL query that takes no arguments and returns mention suggestions as an Apollo
 * Query. Apollo sends either document() or id(), calls serializeVariables, which writes nothing
 * here, and then decodes the response JSON through adapter() into Data. The class holds no state,
 * so every instance is equal to every other.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.GetUserMentionSuggestionsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.selections.GetUserMentionSuggestionsQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
class GetUserMentionSuggestionsQuery : Query<GetUserMentionSuggestionsQuery.Data> {
  /**
   * With no properties to compare, equality rests only on the runtime class, so any two instances
   * are interchangeable, for example as map or cache keys.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == GetUserMentionSuggestionsQuery::class.java

  /**
   * Hashes the class object so that equal instances also agree on hashCode.
   */
  override fun hashCode(): Int = GetUserMentionSuggestionsQuery::class.hashCode()

  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads the whole response object.
   */
  override fun adapter(): Adapter<Data> = GetUserMentionSuggestionsQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the selections with the schema's Query type under the name "data", giving Apollo the
   * field tree of the response.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetUserMentionSuggestionsQuerySelections.selections)
      .build()
  }

  /**
   * getUserMentionSuggestions is null when the server sends null, so callers must check it before
   * iterating.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val getUserMentionSuggestions: List<GetUserMentionSuggestion>?
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class GetUserMentionSuggestion(
    val handler: String,
    val userId: Int,
    val username: String
  )

  companion object {
    const val ID: String = "ef61f3b57c0fb4ef5539094be75a829741bbc7f895c16bfab37df1d7b4427810"

    val OPERATION_NAME: String = "GetUserMentionSuggestions"

    /**
     * Selects the same three fields that GetUserMentionSuggestion declares.
     */
    val DOCUMENT: String = "query GetUserMentionSuggestions { getUserMentionSuggestions { handler userId username } }"
  }
}
