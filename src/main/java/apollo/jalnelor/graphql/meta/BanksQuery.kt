/*
 * Describes a GraphQL query with no variables that fetches a list of entries, each holding an ar
 * string and an en string. The companion supplies the query text, BanksQuery_ResponseAdapter
 * parses the response into Data, and BanksQuerySelections supplies the field tree under the root
 * "data" field.
 */
package apollo.jalnelor.graphql.meta

import apollo.jalnelor.graphql.meta.adapter.BanksQuery_ResponseAdapter
import apollo.jalnelor.graphql.meta.selections.BanksQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BanksQuery() : Query<BanksQuery.Data> {
  override fun document(): String = Companion.document()

  override fun name(): String = "Banks"

  override fun id(): String = "dcdb935892b29031622f39ee02e2fbfd72c8fe887f2f0b27db146fab8dec6069"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query takes no variables.
  }

  override fun adapter(): Adapter<Data> = BanksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.meta.type.Query.type 
  ).selections(BanksQuerySelections.__root).build()

  /**
   * Equality depends only on the class because the query carries no variables, so every BanksQuery
   * equals every other one. hashCode below hashes the class to stay consistent with that.
   */
  override fun equals(other: Any?): kotlin.Boolean = other != null && other::class == BanksQuery::class

  override fun hashCode(): Int = BanksQuery::class.hashCode()

  data class Data(
    val getBannks: kotlin.collections.List<GetBannk>,
  ) : Query.Data

  data class GetBannk(
    val ar: String,
    val en: String,
  )

  companion object {
    fun document(): String = "query Banks { getBannks { ar en } }"
  }
}
