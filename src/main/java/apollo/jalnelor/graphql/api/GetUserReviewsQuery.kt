/*
 * Describes a paged GraphQL query for a user's ratings as an Apollo Query, with username and page
 * as its variables. serializeVariables hands this instance to the variables adapter, which writes
 * both values, and adapter() decodes the reply into Data, then Ratings, PageInfo and Item. Because
 * this is a data class, two queries with the same username and page are equal.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.GetUserReviewsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetUserReviewsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetUserReviewsQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class GetUserReviewsQuery(
  val username: String,
  val page: Int
) : Query<GetUserReviewsQuery.Data> {
  override fun id(): String = ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this so that the adapter can read username and page from the properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetUserReviewsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = GetUserReviewsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetUserReviewsQuerySelections.selections)
      .build()
  }

  @StabilityInferred(parameters = 0)
  data class Data(
    val ratings: Ratings?
  ) : Query.Data

  /**
   * pageInfo and items are both nullable, so an absent page still decodes without failing.
   */
  @StabilityInferred(parameters = 0)
  data class Ratings(
    val pageInfo: PageInfo?,
    val items: List<Item>?
  )

  /**
   * A caller can read hasNextPage to decide whether to request page + 1; either flag may be null.
   */
  @StabilityInferred(parameters = 0)
  data class PageInfo(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?
  )

  /**
   * Snake-case names such as buyer_name match the field names written in DOCUMENT.
   */
  @StabilityInferred(parameters = 0)
  data class Item(
    val id: Int,
    val buyer_name: String,
    val date: Int,
    val vote: Int,
    val sellerFeedback: String?,
    val rating_text: String
  )

  companion object {
    const val ID: String = "c50be302f918033bc02fc3b1d44323ab2c4cda647407cc881ffd86e9c681ea98"

    val OPERATION_NAME: String = "GetUserReviewsQuery"

    /**
     * The ${'$'} escape puts a literal dollar sign in the text, so $username and $page stay
     * GraphQL variables instead of becoming Kotlin string templates.
     */
    val DOCUMENT: String = "query GetUserReviewsQuery(${'$'}username: String!, ${'$'}page: Int!) { ratings(username: ${'$'}username, page: ${'$'}page) { pageInfo { hasNextPage hasPreviousPage } items { id buyer_name date vote sellerFeedback rating_text } } }"
  }
}
