/*
 * Describes the GraphQL query that lists the cities of one province, for an Apollo client.
 * provinceId is written as the only variable, and the response adapter builds Data and its
 * ListCity entries from the reply. rootField exposes the same selections as a compiled tree rooted
 * at the data field.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ListCitiesQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ListCitiesQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ListCitiesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ListCitiesQuery(
  val provinceId: Int,
) : Query<ListCitiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes provinceId as the one JSON variable, matching the Int! declared in the document.
    ListCitiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ListCitiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.api.type.Query.type
      )
      .selections(ListCitiesQuerySelections.rootSelections)
      .build()

  /**
   * The list as a whole may be null, but each city inside it is non-null. The property keeps the
   * server's capitalized field name.
   */
  data class Data(
    val ListCities: List<ListCity>?,
  ) : Query.Data

  /**
   * Only id and name are always present. enName, lat and lon may each be null for any city.
   */
  data class ListCity(
    val id: Int,
    val name: String,
    val enName: String?,
    val lat: Double?,
    val lon: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "14aef0a76a01f43609dd30a9958fe40cbf31c40479745357c640c2762301d9ba"

    /**
     * ${'$'} yields a literal dollar sign in the text, which Kotlin would otherwise read as a
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListCities(${'$'}provinceId: Int!) { ListCities(provinceId: ${'$'}provinceId) { id name enName lat lon } }"

    const val OPERATION_NAME: String = "ListCities"
  }
}
