/*
 * Describes a paged GraphQL query for a list of sellers, optionally filtered by cities and tags,
 * for Apollo Kotlin to run. Each of the three arguments is an Optional that defaults to Absent, so
 * a caller sets only the arguments it needs. serializeVariables hands them to the variables
 * adapter, and adapter() reads the reply into Data: a nullable list of seller items plus page
 * flags.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetSellerListQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetSellerListQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetSellerListQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent leaves a variable unset, unlike Optional.Present(null), which sends an explicit
 * null. The lists may hold null entries, as the [String] types allow.
 */
class GetSellerListQuery(
  val cities: Optional<List<String?>?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<GetSellerListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String =
    OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetSellerListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetSellerListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetSellerListQuerySelections.root).build()

  /**
   * All three Optionals take part, so Absent and Present(null) for the same argument make two
   * queries unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetSellerListQuery) return false
    if (cities != other.cities) return false
    if (tags != other.tags) return false
    if (page != other.page) return false
    return true
  }

  /**
   * This is the usual 31-based combination: field hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026. Int
   * overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = cities.hashCode()
    result = 31 * result + tags.hashCode()
    result = 31 * result + page.hashCode()
    return result
  }

  override fun toString(): String = "GetSellerListQuery(cities=$cities, tags=$tags, page=$page)"

  data class Data(
    val sellersList: SellersList?,
  ) : Query.Data

  data class SellersList(
    val items: List<Item?>?,
    val pageInfo: PageInfo?,
  )

  /**
   * userId and username are always present in a parsed item, while the other three fields may be
   * null.
   */
  data class Item(
    val userId: Int,
    val username: String,
    val handler: String?,
    val aboutMe: String?,
    val contactRequestId: String?,
  )

  data class PageInfo(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "b9a8b24afbe36742124c8d7b2ba3e5078bde6f7d8102c07ddb4d69c567ed57bb"

    const val OPERATION_NAME: String = "getSellerList"

    val OPERATION_DOCUMENT: String =
        "query getSellerList(\$cities: [String], \$tags: [String], \$page: Int) { sellersList(cities: \$cities, tags: \$tags, page: \$page) { items { userId username handler aboutMe contactRequestId } pageInfo { hasNextPage hasPreviousPage } } }"
  }
}
