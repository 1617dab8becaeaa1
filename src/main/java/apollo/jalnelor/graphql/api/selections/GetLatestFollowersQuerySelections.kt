/*
 * Defines the selection tree for fetching a page of the latest followers, with three variables
 * (limit, page and token) feeding the one root field. The result object carries a non-null status
 * flag, a list of followers and page info. Unlike the buy-request queries, several fields here are
 * marked notNull, so a response that omits id, username, follow_date, status or currentPage does
 * not fit the declared shape.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.type.DetailedPageInfo
import apollo.jalnelor.graphql.api.type.Follower
import apollo.jalnelor.graphql.api.type.GetFollowersReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
object GetLatestFollowersQuerySelections {

    /**
     * These are the per-follower fields. id, username and follow_date are non-null, while handler
     * and didFollowBack may be null. The list is declared first because the lists below reference
     * it and object properties initialize in order.
     */
    private val __followerFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "handler",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "username",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "follow_date",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "didFollowBack",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * This page info reports the current page number as a non-null Int next to hasNextPage, and
     * has no hasPreviousPage flag.
     */
    private val __pageInfoFields = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "currentPage",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * status is required, while followers and pageInfo are nullable. The followers list may also
     * hold null entries, since its element type is not wrapped in notNull.
     */
    private val __returnFields = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "followers",
            type = Follower.type.list()
        ).selections(__followerFields).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = DetailedPageInfo.type
        ).selections(__pageInfoFields).build()
    )

    /**
     * All three arguments come from variables of the same names, so the cache keys each
     * combination of limit, page and token apart.
     */
    private val root = listOf(
        CompiledField.Builder(
            name = "getLatestFollowers",
            type = GetFollowersReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "limit",
                    value = CompiledVariable("limit")
                ).build(),
                CompiledArgument.Builder(
                    name = "page",
                    value = CompiledVariable("page")
                ).build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                ).build()
            )
        ).selections(__returnFields)
            .build()
    )

    /**
     * This query is used to retrieve the latest followers. It accepts the
     * arguments limit, page and token. It returns a GetFollowersReturn
     * object that contains the status, the list of followers, and
     * pagination info.
     */
    fun getRootSelections(): List<CompiledSelection> = root
}
