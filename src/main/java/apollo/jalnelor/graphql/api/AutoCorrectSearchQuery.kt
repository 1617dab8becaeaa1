/*
 * Describes one GraphQL query that sends a keyword and reads back a list of corrected words with
 * scores. Apollo takes its id, text and name from the companion constants. It writes the keyword
 * through the variables adapter. The response adapter turns the reply into Data, then
 * AutoCorrectSearchKeyWord, then CorrectedWord.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.AutoCorrectSearchQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.AutoCorrectSearchQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.AutoCorrectSearchQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The document declares keyword as String!, so it is non-null here too. As a data class, two
 * queries with the same keyword compare equal.
 */
data class AutoCorrectSearchQuery(val keyword: String) : Query<AutoCorrectSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AutoCorrectSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AutoCorrectSearchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(AutoCorrectSearchQuerySelections.selections).build()

  data class CorrectedWord(
    val word: String?,
    val score: Double?
  )

  /**
   * Both this object and its list can be null, but list elements are non-null CorrectedWord values
   * whose word and score may each be null.
   */
  data class AutoCorrectSearchKeyWord(
    val correctedWords: List<CorrectedWord>?
  )

  data class Data(
    val autoCorrectSearchKeyWord: AutoCorrectSearchKeyWord?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "6c21fff47d69dae0d426af08281b59498e9efce662930dde30221472a1d9f879"

    /**
     * ${'$'} puts in a literal dollar sign, so the text sent reads "$keyword" rather than a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String =
        "query AutoCorrectSearch(${'$'}keyword: String!) { autoCorrectSearchKeyWord(keyword: ${'$'}keyword) { correctedWords { word score } } }"

    val OPERATION_NAME: String = "AutoCorrectSearch"
  }
}
