/*
 * Builds the selection tree for fetching the view campaigns of one post, one page at a time. The
 * root field takes page and postId variables and returns a list of campaign objects next to paging
 * flags. Each campaign carries four separate lifecycle booleans as well as a status enum, so
 * callers may read either. Only purchasePriceInCoins is required, so a campaign missing any other
 * field still matches. The lists are declared child-first because of object initialization order.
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
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
object GetPostCampaignDetailsQuerySelections {

    /**
     * These are the per-campaign fields. purchasePriceInCoins is the only notNull field. All the
     * others may be null, including the four state flags and the view and impression totals. A
     * null flag is therefore a separate case from false, and a null total is a separate case from
     * zero.
     */
    private val __campaignFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isStarted",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isRunning",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isCompleted",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isStopped",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "offerId",
            type = GraphQLString.type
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
            name = "totalPurchasedViews",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "totalAchievedViewsLastUpdateDate",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "totalAdjustedAchievedViewsWithCallCost",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "totalAchievedImpressions",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "postId",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * These are the same two paging flags as in the buy-request queries, built here as this
     * object's own list.
     */
    private val __pageInfoFields = listOf(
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
     * items is a nullable list of PostViewsCampaignInfo objects read with __campaignFields, and
     * pageInfo is read with __pageInfoFields.
     */
    private val __listFields = listOf(
        CompiledField.Builder(
            name = "items",
            type = PostViewsCampaignInfo.type.list()
        ).selections(__campaignFields).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type
        ).selections(__pageInfoFields).build()
    )

    /**
     * The root field getPostViewsCampaignsByPostId takes both page and postId from variables, so
     * the cache stores a separate entry for each pair. For example, postId 7 with page 1 and
     * postId 7 with page 2 are kept apart, and so are the same page numbers for different posts.
     */
    private val root = listOf(
        CompiledField.Builder(
            name = "getPostViewsCampaignsByPostId",
            type = PostViewsCampaigns.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "page",
                    value = CompiledVariable("page")
                ).build(),
                CompiledArgument.Builder(
                    name = "postId",
                    value = CompiledVariable("postId")
                ).build()
            )
        ).selections(__listFields)
            .build()
    )

    /**
     * This query is used to retrieve the post views campaigns of a post, page
     * by page. It returns information about each campaign, including its ID,
     * state (started, running, completed, stopped), offer ID, purchase price
     * in coins, targeted city and tags, status, view and impression totals,
     * and post ID.
     */
    fun getRootSelections(): List<CompiledSelection> = root
}
