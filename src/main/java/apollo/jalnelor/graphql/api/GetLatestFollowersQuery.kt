/*
 * Describes one GraphQL query that takes a token, a page size and a page number, and returns a
 * status, a list of followers and paging details. The Apollo runtime builds the request from id(),
 * document() and name(). serializeVariables writes the three constructor values as JSON variables.
 * adapter() decodes the reply into the nested Data, GetLatestFollowers, Follower and PageInfo
 * classes, and rootField() supplies the selection tree starting at the schema's Query type.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetLatestFollowersQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetLatestFollowersQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetLatestFollowersQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetLatestFollowersQuery(
  val token: String,
  val limit: Int,
  val page: Int
) : Query<GetLatestFollowersQuery.Data> {
  data class Data(
    val getLatestFollowers: GetLatestFollowers?
  ) : Query.Data

  data class GetLatestFollowers(
    val status: Boolean,
    val followers: List<Follower>?,
    val pageInfo: PageInfo?
  )

  data class Follower(
    val id: Int,
    val handler: String?,
    val username: String,
    val follow_date: Int,
    val didFollowBack: Boolean?
  )

  data class PageInfo(
    val hasNextPage: Boolean?,
    val currentPage: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "91e9619b1c84bc9a552bc6023b72e366ecc8a89a88dbc43725019ae13a113b10"

    /**
     * The backslashes keep each $name as literal GraphQL variable syntax instead of a Kotlin
     * string template, so the server receives $token, $limit and $page unchanged.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetLatestFollowers(\$token: String!, \$limit: Int!, \$page: Int!) { getLatestFollowers(token: \$token, limit: \$limit, page: \$page) { status followers { id handler username follow_date didFollowBack } pageInfo { hasNextPage currentPage } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetLatestFollowers"

  override fun adapter(): Adapter<Data> = GetLatestFollowersQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetLatestFollowersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
    .selections(GetLatestFollowersQuerySelections.getRootSelections())
    .build()
  }

  /**
   * Two queries are equal only when token, limit and page all match.
   */
  override fun equals(other: Any?): Boolean {
	if (this === other) return true
	if (other !is GetLatestFollowersQuery) return false
    if (token != other.token) return false
    if (limit != other.limit) return false
    if (page != other.page) return false
    return true
  }

  /**
   * Folds the three values with multiplier 31. For a token hash h, limit 10 and page 2, the result
   * is (h*31+10)*31+2 = h*961+312, and any Int overflow wraps silently.
   */
  override fun hashCode(): Int {
	var result = token.hashCode()
    result = result * 31 + limit.hashCode()
    result = result * 31 + page.hashCode()
    return result
  }

  override fun toString(): String {
	return "GetLatestFollowersQuery(token=$token, limit=$limit, page=$page)"
  }
}
