/*
 * Describes the Translate query, which requests a translation for a post or a comment selected by
 * id. Both ids are optional variables, and the runtime serializes them through serializeVariables
 * and sends the operation text. It then decodes the reply via adapter() into Data, which holds an
 * optional Translate result.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.TranslateQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.TranslateQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.TranslateQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Translate a text
 *
 */
@StabilityInferred(parameters = 0)
data class TranslateQuery(
  val postId: Optional<Int?> = Optional.Absent,
  val commentId: Optional<Int?> = Optional.Absent,
) : Query<TranslateQuery.Data> {
  override fun adapter(): Adapter<Data> = TranslateQuery_ResponseAdapter.Data.obj()

  /**
   * Writes postId and commentId through the variables adapter. Apollo's Optional.Absent marks a
   * variable as unset, unlike Optional.Present(null), which is an explicit null. For example,
   * TranslateQuery(commentId = Optional.Present(12)) leaves postId Absent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      TranslateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String =
      "bf7df7472b7cb57965614d4ae9a66cc490daeb5a71529f79a00fb2e2a5dd9251"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Translate"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name =
        "data", type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(TranslateQuerySelections.selections).build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val translate: Translate?,
  ) : Query.Data

  /**
   * translatedText is non-null even when status is false, so a failed translation still delivers a
   * string; notValidReason and notValidReasonCode give the cause.
   */
  @StabilityInferred(parameters = 0)
  data class Translate(
    val status: Boolean,
    val translatedText: String,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "query Translate(${'$'}postId: Int, ${'$'}commentId: Int) { translate(postId: ${'$'}postId, commentId: ${'$'}commentId) { status translatedText notValidReason notValidReasonCode } }"
  }
}
