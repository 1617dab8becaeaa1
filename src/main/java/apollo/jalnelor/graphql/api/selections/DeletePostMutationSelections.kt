/*
 * Describes the deletePost mutation's response shape: a root field taking id, reason and token
 * from same-named operation variables and returning an object read for a non-null status flag and
 * an optional reason string.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.DeletePostReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object DeletePostMutationSelections {
    /**
     * Only status and notValidReason are selected, so no reason code is read for this mutation.
     * This list precedes the root list because object properties initialize in declaration order.
     */
    private val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "notValidReason",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The reason argument is input sent with the request; it is separate from the notValidReason
     * field read back from the result.
     */
    public val deletePostSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deletePost",
            type = DeletePostReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("id")
                ).build(),
                CompiledArgument.Builder(
                    name = "reason",
                    value = CompiledVariable("reason")
                ).build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                ).build()
            )
        )
        .selections(statusSelections)
        .build()
    )
}
