/*
 * Builds the selection tree for sellersList, a paged seller query filtered by cities, tags and a
 * page number. The root returns a page object that holds an items list of sellers and a pageInfo
 * object with two paging flags. The tree is built leaves first, so each list already exists when
 * the level above takes it as its selections. Apollo maps the response and any cache records
 * through this tree.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PageInfoType
import apollo.jalnelor.graphql.api.type.Seller
import apollo.jalnelor.graphql.api.type.SellersList

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetSellerListQuerySelections {
    /**
     * userId and username are wrapped as non-null on each seller, while handler, aboutMe and
     * contactRequestId may be null. contactRequestId has the same name as the argument of
     * sellerContact in GetSellerContactQuerySelections.
     */
    private val sellerFields = listOf<CompiledField>(
        CompiledField.Builder(
            name = "userId",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "username",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "handler",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "aboutMe",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "contactRequestId",
            type = GraphQLString.type
        ).build()
    )
    /**
     * This list repeats the pageInfo leaves of GetPostCampaignsQuerySelections, but each object
     * builds its own copy, so editing one leaves the other unchanged.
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
    private val pageFields = listOf<CompiledField>(
        CompiledField.Builder(
            name = "items",
            type = CompiledListType(Seller.type)
        ).selections(sellerFields)
            .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type
        ).selections(pageInfoFields)
            .build()
    )
    /**
     * The three arguments are bound to variables with the same names. With the normalized cache, a
     * field key includes its argument values, so each mix of cities, page and tags is stored
     * separately. For example, page 1 and page 2 with identical filters become two entries.
     */
    private val rootSelections = listOf<CompiledField>(
        CompiledField.Builder(
            name = "sellersList",
            type = SellersList.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "cities",
                value = CompiledVariable("cities")
            ).build(),
            CompiledArgument.Builder(
                name = "page",
                value = CompiledVariable("page")
            ).build(),
            CompiledArgument.Builder(
                name = "tags",
                value = CompiledVariable("tags")
            ).build()
        )).selections(pageFields)
            .build()
    )
    /**
     * Returns the same prebuilt list on every read.
     */
    val root: List<CompiledSelection>
        get() = rootSelections
}
