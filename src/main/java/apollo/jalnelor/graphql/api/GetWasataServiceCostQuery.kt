/*
 * Describes a GraphQL query for the cost figures tied to one postId as an Apollo Query.
 * serializeVariables writes postId through the variables adapter, and adapter() decodes the reply
 * into Data holding one GetWasataServiceCost. Two instances with the same postId are equal because
 * this is a data class.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.GetWasataServiceCostQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetWasataServiceCostQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetWasataServiceCostQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class GetWasataServiceCostQuery(
  val postId: Int
) : Query<GetWasataServiceCostQuery.Data> {
  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetWasataServiceCostQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = GetWasataServiceCostQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetWasataServiceCostQuerySelections.selections)
      .build()
  }

  /**
   * getWasataServiceCost is null when the server returns null for the whole object.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val getWasataServiceCost: GetWasataServiceCost?
  ) : Query.Data

  /**
   * Both values are nullable Ints, so any code that combines them must handle either one being
   * absent.
   */
  @StabilityInferred(parameters = 0)
  data class GetWasataServiceCost(
    val shippingCost: Int?,
    val commissionPercentage: Int?
  )

  companion object {
    /**
     * id() returns this fixed string; Apollo can send it in place of DOCUMENT when persisted
     * queries are in use.
     */
    const val ID: String = "94ffce2b00d50b45b4c58c1b7fa68a95c8e072337a5dc2221a403cbe412dee1a"

    val OPERATION_NAME: String = "GetWasataServiceCost"

    /**
     * The $postId variable here is filled from the postId property when the variables are written.
     */
    val DOCUMENT: String = "query GetWasataServiceCost(${'$'}postId: Int!) { getWasataServiceCost(postId: ${'$'}postId) { shippingCost commissionPercentage } }"
  }
}
