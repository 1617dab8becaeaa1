/*
 * Describes the response shape of the user's post-views campaigns query as Apollo compiled fields.
 * getPostViewsCampaignsByUserId takes the page variable and returns a page of campaign items plus
 * paging flags. Campaign fields and page-info fields are separate private lists, attached with
 * selections() and declared before the lists that use them. __root exposes the top-level list.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PageInfoType
import apollo.jalnelor.graphql.api.type.PostViewsCampaignInfo
import apollo.jalnelor.graphql.api.type.PostViewsCampaigns
import apollo.jalnelor.graphql.api.type.statusTypes

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@Suppress(names = ["DEPRECATION"])
@StabilityInferred(parameters = 0)
public object GetUserCampaignDetailsQuerySelections {
  /**
   * purchasePriceInCoins is the only non-null field in a campaign; the rest, id included, may be
   * null. status is typed by the generated statusTypes, and targetedTags is [String], a nullable
   * list of nullable strings. The trailing comma after the last entry is valid Kotlin and adds no
   * element.
   */
  private val campaignInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isCompleted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isRunning",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isStopped",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isStarted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "offerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalPurchasedViews",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "purchasePriceInCoins",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetedCity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "targetedTags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = statusTypes.type
    ).build(),
    CompiledField.Builder(
      name = "totalAchievedViews",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalAchievedImpressions",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalAdjustedAchievedViewsWithCallCost",
      type = GraphQLInt.type
    ).build(),
  )

  /**
   * This page info asks for both hasNextPage and hasPreviousPage, and both are nullable, so code
   * reading them must handle null as well as true and false.
   */
  private val pageInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * items is a nullable list whose elements each take campaignInfoFields, and pageInfo is a single
   * nullable object.
   */
  private val campaignsListFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "items",
      type = PostViewsCampaignInfo.type.list()
    ).selections(campaignInfoFields)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type
    ).selections(pageInfoFields)
    .build()
  )

  /**
   * Only the page argument is passed. It is a variable reference, so its value comes from the
   * operation's variables when the query runs, and the variable name page must match the one the
   * query declares.
   */
  private val campaignsQueryFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "getPostViewsCampaignsByUserId",
      type = PostViewsCampaigns.type
    ).arguments(listOf(
    CompiledArgument.Builder("page", CompiledVariable("page")).build()
    ))
    .selections(campaignsListFields)
    .build()
  )

  /**
   * The only public member: the top-level selection set, through which every other list here is
   * reached.
   */
  public val __root: List<CompiledField> = campaignsQueryFields
}
