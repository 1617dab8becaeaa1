/*
 * Defines an Apollo Kotlin query with no variables that reads the single field getCoinsBalance and
 * decodes it as a non-null Int in Data. The runtime sends document() or id(), then parses the
 * reply with adapter(), using the selections that rootField() exposes.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetCampaignsBalanceQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.selections.GetCampaignsBalanceQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetCampaignsBalanceQuery : Query<GetCampaignsBalanceQuery.Data> {
  /**
   * The class has no properties, so equality rests only on the runtime class, and any two
   * instances are interchangeable.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == GetCampaignsBalanceQuery::class
  }

  /**
   * This agrees with equals, because every instance returns the hash of the class itself.
   */
  override fun hashCode(): Int {
    return GetCampaignsBalanceQuery::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCampaignsBalanceQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetCampaignsBalanceQuerySelections.__root).build()


  data class Data(
    val getCoinsBalance: Int
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "a4a59535c2e931920f35326041d136592008f819a5ec9adba0ee7ce6b6d5583b"

    /**
     * The document declares no variables, which matches the empty serializeVariables above.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCampaignsBalance { getCoinsBalance }"

    const val OPERATION_NAME: String = "GetCampaignsBalance"
  }
}
