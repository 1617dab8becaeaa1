/*
 * Builds, as Apollo compiled selections, the shape of the getPostViewsCampaignOffer query result:
 * one root field that takes a postId argument and reads nine offer fields beneath it. The private
 * lists are built once, in declaration order, the first time the object is used, and root hands
 * out the finished tree. Apollo matches response JSON and normalized-cache records against this
 * tree, so each name, nesting level and nullability must agree with the query document and the
 * server schema.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetPostViewsCampaignOfferReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetPostCampaignOfferQuerySelections {
    /**
     * offerId, expireAt, totalViews and priceInCoins are wrapped in CompiledNotNullType, so a null
     * for any of them breaks the declared shape. The other five fields may be null, and
     * targetedTags is a list whose elements may also be null.
     */
    private val offerFields = listOf(
        CompiledField.Builder(
            name = "offerId",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "expireAt",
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
            name = "totalViews",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "priceInCoins",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "setAsRenewableByDefault",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "costOfOneCallClickInViews",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "totalImpressions",
            type = GraphQLInt.type
        ).build()
    )
    /**
     * This must stay below offerFields because object properties initialise top to bottom. The
     * argument reads its value from an operation variable that is also named postId.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            name = "getPostViewsCampaignOffer",
            type = GetPostViewsCampaignOfferReturn.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "postId",
                value = CompiledVariable("postId")
            ).build()
        )).selections(offerFields)
            .build()
    )
    /**
     * Returns the same prebuilt list on every read.
     */
    val root: List<CompiledSelection>
        get() = rootSelections
}
