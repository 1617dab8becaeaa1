/*
 * Describes the GraphQL query that lists all provinces, for an Apollo client, and takes no
 * arguments. Having no constructor properties, it is a plain class whose equals and hashCode treat
 * every instance as the same operation. The response adapter parses the reply into Data, and
 * rootField mirrors the selected fields under the data root.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ListProvincesQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.selections.ListProvincesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ListProvincesQuery : Query<ListProvincesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables to write.
  }

  override fun adapter(): Adapter<Data> = ListProvincesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.api.type.Query.type
      )
      .selections(ListProvincesQuerySelections.rootSelections)
      .build()

  /**
   * Any two instances are equal because they carry no state.
   */
  override fun equals(other: Any?): Boolean = other is ListProvincesQuery

  /**
   * Uses the class's hash, so all equal instances hash alike.
   */
  override fun hashCode(): Int = ListProvincesQuery::class.hashCode()

  /**
   * Both the list and each entry in it may be null. Callers must check at every level.
   */
  data class Data(
    val ListProvinces: List<ListProvince?>?,
  ) : Query.Data

  /**
   * Unlike cities and neighborhoods, every field here is nullable, and no coordinates are
   * selected.
   */
  data class ListProvince(
    val id: Int?,
    val name: String?,
    val enName: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "403ffe1a7790fc15875bb4fe12e5bd385e3e37428dcc327f5f5311696f29e53a"

    val OPERATION_DOCUMENT: String
      get() = "query ListProvinces { ListProvinces { id name enName } }"

    const val OPERATION_NAME: String = "ListProvinces"
  }
}
