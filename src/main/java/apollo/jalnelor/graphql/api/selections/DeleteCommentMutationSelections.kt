/*
 * Describes the deleteComment mutation's response shape: a root field taking blockCommentator, id
 * and token from same-named operation variables and returning an object read for a non-null status
 * flag and two optional reason strings.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.DeleteCommentReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object DeleteCommentMutationSelections {
    /**
     * status is required in the response, and both reason strings are optional. Declared above the
     * root list because object properties initialize top to bottom and the root field embeds this
     * list.
     */
    private val errorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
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
     * Each CompiledVariable resolves by name at run time, so the operation's variables must be
     * named exactly blockCommentator, id and token.
     */
    public val deleteCommentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteComment",
            type = DeleteCommentReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "blockCommentator",
                    value = CompiledVariable("blockCommentator")
                ).build(),
                CompiledArgument.Builder(
                    name = "id",
                    value = CompiledVariable("id")
                ).build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                ).build()
            )
        )
        .selections(errorSelections)
        .build()
    )
}
