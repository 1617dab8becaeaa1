/*
 * Describes the GraphQL query that lists the neighborhoods of one city, for an Apollo client.
 * cityId is written as the only variable, and the response adapter parses the reply into Data
 * holding ListNeighborhood entries. rootField gives the same field selections as a compiled tree
 * under the data root, so both must stay in step with the document string.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ListNeighborhoodsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ListNeighborhoodsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ListNeighborhoodsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ListNeighborhoodsQuery(
  val cityId: Int,
) : Query<ListNeighborhoodsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes cityId as the one JSON variable; its type must match the Int! in the document.
    ListNeighborhoodsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ListNeighborhoodsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.api.type.Query.type
      )
      .selections(ListNeighborhoodsQuerySelections.rootSelections)
      .build()

  /**
   * A null list and an empty list are distinct outcomes. Entries themselves are never null.
   */
  data class Data(
    val ListNeighborhoods: List<ListNeighborhood>?,
  ) : Query.Data

  /**
   * id and name are required. A neighborhood may lack an English name or either coordinate
   * independently.
   */
  data class ListNeighborhood(
    val id: Int,
    val name: String,
    val enName: String?,
    val lat: Double?,
    val lon: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b3dacca0fc32df6087ccfae0b0b687711c34948d2f9f1f57b3ac7d7288822638"

    /**
     * Produced on each read through a getter. ${'$'} keeps the dollar signs literal.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListNeighborhoods(${'$'}cityId: Int!) { ListNeighborhoods(cityId: ${'$'}cityId) { id name enName lat lon } }"

    const val OPERATION_NAME: String = "ListNeighborhoods"
  }
}
