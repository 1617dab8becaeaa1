/*
 * Defines a GraphQL query operation that asks for one page of a user's post-view campaigns. The
 * only input is `page`. `serializeVariables` passes this object to a variables adapter that writes
 * it as JSON. `adapter()` supplies the response adapter that turns the returned `data` object into
 * `Data`. `document()` and `name()` expose the query text and operation name from the companion,
 * and `rootField()` attaches the compiled selections to the schema's `Query` type. The nested data
 * classes mirror the selection set level by level.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.GetUserCampaignDetailsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetUserCampaignDetailsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetUserCampaignDetailsQuerySelections
import apollo.jalnelor.graphql.api.type.statusTypes

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class GetUserCampaignDetailsQuery(
  val page: Int,
) : Query<GetUserCampaignDetailsQuery.Data> {
  /**
   * The generated response adapter does the parsing into `Data`, `Item` and `PageInfo`, and
   * `obj()` wraps it as an object adapter.
   */
  override fun adapter(): Adapter<Data> = GetUserCampaignDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * `page` is a non-null `Int` and the query declares `$page: Int!`, so the written variables
   * always carry a value for it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserCampaignDetailsQuery_VariablesAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = this
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = queryText()

  /**
   * Builds the field tree rooted at `data`, with selections typed against the schema's `Query`
   * type, for code that walks the response by field rather than by text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetUserCampaignDetailsQuerySelections.__root)
      .build()

  override fun name(): String = OPERATION_NAME

  /**
   * `getPostViewsCampaignsByUserId` is nullable, so a response whose root field is null still
   * parses.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val getPostViewsCampaignsByUserId: GetPostViewsCampaignsByUserId?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class GetPostViewsCampaignsByUserId(
    val items: List<Item>?,
    val pageInfo: PageInfo?,
  )

  /**
   * `purchasePriceInCoins` is the only non-nullable property here. `targetedTags` has untyped
   * elements, so callers must check each element's type themselves.
   */
  @StabilityInferred(parameters = 0)
  data class Item(
    val id: String?,
    val postId: Int?,
    val isCompleted: Boolean?,
    val isRunning: Boolean?,
    val isStopped: Boolean?,
    val isStarted: Boolean?,
    val offerId: String?,
    val totalPurchasedViews: Int?,
    val purchasePriceInCoins: Int,
    val targetedCity: String?,
    val targetedTags: List<Any?>?,
    val status: statusTypes?,
    val totalAchievedViews: Int?,
    val totalAchievedImpressions: Int?,
    val totalAdjustedAchievedViewsWithCallCost: Int?,
  )

  @StabilityInferred(parameters = 0)
  data class PageInfo(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "117c9ff6f8b96dde689e941ba082c041e5befa8f5f8ac7e82ce63b184d87394f"

    const val OPERATION_NAME: String = "GetUserCampaignDetails"

    /**
     * `${'$'}` emits a literal dollar sign inside the Kotlin string, so `${'$'}page` becomes
     * `$page` in the document. The selected fields must stay in step with the `Item` and
     * `PageInfo` properties and with the adapters.
     */
    fun queryText(): String =
        "query GetUserCampaignDetails(${'$'}page: Int!) { getPostViewsCampaignsByUserId(page: ${'$'}page) { items { id postId isCompleted isRunning isStopped isStarted offerId totalPurchasedViews purchasePriceInCoins targetedCity targetedTags status totalAchievedViews totalAchievedImpressions totalAdjustedAchievedViewsWithCallCost } pageInfo { hasNextPage hasPreviousPage } } }"
  }
}
