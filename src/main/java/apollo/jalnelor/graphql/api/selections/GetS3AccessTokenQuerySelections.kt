/*
 * Builds the selection tree for getS3AccessToken. It takes a single token variable and returns one
 * object with keyId, key and token strings plus nullable validity fields. root exposes the tree,
 * and Apollo maps the response through it.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetS3AccessTokenReturn
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetS3AccessTokenQuerySelections {
    /**
     * keyId, key and token are wrapped as non-null, so a response without any of them does not fit
     * the shape. validUntil, notValidReason and notValidReasonCode may be null, and
     * notValidReasonCode is a plain String, not an enum type.
     */
    private val tokenFields = listOf<CompiledField>(
        CompiledField.Builder(
            name = "keyId",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "token",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "validUntil",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "notValidReason",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "notValidReasonCode",
            type = GraphQLString.type
        ).build()
    )
    /**
     * The argument, its variable and a selected field are all named token, but the argument value
     * is sent with the request while the field is read back from the result.
     */
    private val rootSelections = listOf<CompiledField>(
        CompiledField.Builder(
            name = "getS3AccessToken",
            type = GetS3AccessTokenReturn.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "token",
                value = CompiledVariable("token")
            ).build()
        )).selections(tokenFields)
            .build()
    )
    val root: List<CompiledSelection>
        get() = rootSelections
}
