/*
 * Describes the CheckHandler GraphQL query to an Apollo client: it carries one userName string,
 * writes it as the variable through the variables adapter, and reads the reply, a single nullable
 * Boolean named checkHandler, through the response adapter into Data.
 */
package apollo.jalnelor.graphql.profile

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.adapter.CheckHandlerQuery_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.CheckHandlerQuery_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.CheckHandlerQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
data class CheckHandlerQuery(
  val userName: String,
) : Query<CheckHandlerQuery.Data> {
  @StabilityInferred(parameters = 0)
  data class Data(
    val checkHandler: Boolean?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "a19f501432732182c721d3409e48e1463ee01db1a82b34c0fe841367c38bdb50"

    val OPERATION_DOCUMENT: String
      get() = "query CheckHandler(${'$'}userName: String!) { checkHandler(userName: ${'$'}userName) }"

    const val OPERATION_NAME: String = "CheckHandler"
  }

  override fun adapter(): Adapter<Data> = CheckHandlerQuery_ResponseAdapter.Data.obj()

  /**
   * Passes this whole instance to the variables adapter; String! in the document makes userName
   * required, which matches the non-null property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckHandlerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.profile.type.Query.type
    ).selections(CheckHandlerQuerySelections.__selections).build()

  /**
   * Returns the same name that the document string declares after the query keyword.
   */
  override fun name(): String = OPERATION_NAME
}
