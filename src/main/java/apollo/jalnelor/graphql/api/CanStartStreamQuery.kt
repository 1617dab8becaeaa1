/*
 * Describes one GraphQL query that asks whether a stream can start for a post id and reads back a
 * Boolean. Apollo takes its id, text and name from the companion constants. It writes postId
 * through the variables adapter. The response adapter parses the reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CanStartStreamQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CanStartStreamQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CanStartStreamQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * postId is a Kotlin Int, which matches the Int! variable declared in the document.
 */
data class CanStartStreamQuery(val postId: Int) : Query<CanStartStreamQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CanStartStreamQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CanStartStreamQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(CanStartStreamQuerySelections.selections).build()

  /**
   * canStartStream is non-null, so Data has no way to show a missing answer.
   */
  data class Data(
    val canStartStream: Boolean
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "e767981f79f08e66e92bfcd7ed6482dd19e014e1080feef31178f655637ea7eb"

    /**
     * ${'$'} gives a literal dollar sign, so the server receives "$postId".
     */
    val OPERATION_DOCUMENT: String =
        "query CanStartStream(${'$'}postId: Int!) { canStartStream(postId: ${'$'}postId) }"

    val OPERATION_NAME: String = "CanStartStream"
  }
}
