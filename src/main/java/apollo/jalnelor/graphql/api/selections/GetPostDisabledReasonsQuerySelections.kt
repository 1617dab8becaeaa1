/*
 * Builds the selection tree for getPostDisabledReasons, which takes a postId variable and returns
 * a list of reason objects. Each reason has a reasonBody string and a reasonCode of the schema
 * type PostDisabledReasonCodes. root hands out the finished tree for Apollo to match responses and
 * cache records against.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetPostDisabledReason
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PostDisabledReasonCodes

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetPostDisabledReasonsQuerySelections {
    /**
     * reasonBody is wrapped as non-null, so every returned reason must carry it. reasonCode may be
     * null.
     */
    private val reasonFields = listOf(
        CompiledField.Builder(
            name = "reasonBody",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "reasonCode",
            type = PostDisabledReasonCodes.type
        ).build()
    )
    /**
     * Neither the list nor its elements is marked non-null, so an empty list, a null list or a
     * list with null entries all fit this shape. This must stay after reasonFields because object
     * properties initialise in order.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            name = "getPostDisabledReasons",
            type = CompiledListType(GetPostDisabledReason.type)
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "postId",
                value = CompiledVariable("postId")
            ).build()
        )).selections(reasonFields)
            .build()
    )
    val root: List<CompiledSelection>
        get() = rootSelections
}
