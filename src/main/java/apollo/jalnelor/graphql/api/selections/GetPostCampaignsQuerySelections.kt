/*
 * Builds the selection tree for a paged list of one post's view campaigns. The
 * getPostViewsCampaignsByPostId root takes page and postId variables and returns a page object
 * with items and pageInfo, and each item carries sixteen campaign fields. The tree is built from
 * the bottom up: campaign and page-info leaves first, then the page wrapper, then the root. This
 * order is needed because each level is passed to the selections of the level above it, and
 * properties initialise in declaration order. Apollo maps response and cache data through this
 * tree.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PageInfoType
import apollo.jalnelor.graphql.api.type.PostViewsCampaignInfo
import apollo.jalnelor.graphql.api.type.PostViewsCampaigns
import apollo.jalnelor.graphql.api.type.statusTypes

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetPostCampaignsQuerySelections {
    /**
     * Only purchasePriceInCoins is wrapped as non-null, so every other field, id included, may
     * come back null and still fit the shape. status uses the schema type statusTypes instead of a
     * plain scalar. targetedTags is a list of nullable strings. GraphQL Int is a signed 32-bit
     * value, so the Int fields here, totalAchievedViewsLastUpdateDate among them, top out at
     * 2147483647.
     */
    private val campaignFields = listOf<CompiledField>(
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
            name = "status",
            type = statusTypes.type
        ).build(),
        CompiledField.Builder(
            name = "offerId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "purchasePriceInCoins",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "targetedCity",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "targetedTags",
            type = CompiledListType(GraphQLString.type)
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
            name = "postId",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "isRenewable",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "costOfOneCallClickInViews",
            type = GraphQLInt.type
        ).build()
    )
    /**
     * Only the two paging flags are selected and no cursor fields, so moving between pages goes
     * through the page variable on the root field.
     */
    private val pageInfoFields = listOf<CompiledField>(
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
     * This level wraps campaignFields under items, a list of PostViewsCampaignInfo, and
     * pageInfoFields under pageInfo. Neither items nor pageInfo is marked non-null.
     */
    private val pageFields = listOf<CompiledField>(
        CompiledField.Builder(
            name = "items",
            type = CompiledListType(PostViewsCampaignInfo.type)
        ).selections(campaignFields)
            .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type
        ).selections(pageInfoFields)
            .build()
    )
    /**
     * page and postId are bound to operation variables with the same names. When Apollo's
     * normalized cache is used, a field is keyed by its name plus its argument values. For
     * example, pages 1 and 2 for the same post are stored as separate entries.
     */
    private val rootSelections = listOf<CompiledField>(
        CompiledField.Builder(
            name = "getPostViewsCampaignsByPostId",
            type = PostViewsCampaigns.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "page",
                value = CompiledVariable("page")
            ).build(),
            CompiledArgument.Builder(
                name = "postId",
                value = CompiledVariable("postId")
            ).build()
        )).selections(pageFields)
            .build()
    )
    /**
     * Returns the same prebuilt list on every read, with nothing rebuilt per call.
     */
    val root: List<CompiledSelection>
        get() = rootSelections
}
