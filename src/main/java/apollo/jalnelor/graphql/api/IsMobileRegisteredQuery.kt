/*
 * Checks through the isMobileRegistered query whether a mobile number is registered. The number is
 * the only variable and is written by the variables adapter. The document text and name identify
 * the operation, and the reply is decoded into Data with one nullable Boolean.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsMobileRegisteredQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsMobileRegisteredQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsMobileRegisteredQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class IsMobileRegisteredQuery(
  val mobile: String,
) : Query<IsMobileRegisteredQuery.Data> {
  override fun adapter(): Adapter<Data> = IsMobileRegisteredQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsMobileRegisteredQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "7ed1115ba930e6a56bfe5df979fdfa806f77729e686a9f42cc321d7ef5e2ad50"

  override fun document(): String = Companion.document()

  override fun name(): String = "isMobileRegistered"

  /**
   * Root field named "data" of the schema's Query type, carrying the generated selections used
   * when the response is normalized.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(IsMobileRegisteredQuerySelections.selections)
      .build()

  data class Data(
    val isMobileRegistered: Boolean?,
  ) : Query.Data

  companion object {
    fun document(): String = "query isMobileRegistered(\$mobile: String!) { isMobileRegistered(mobile: \$mobile) }"
  }
}
