/*
 * Holds the result shape of the closeUserAccount mutation as a static field tree for the Apollo
 * runtime. It has one root field whose argument comes from an operation variable, with a status
 * flag and two reason strings below it. Object properties initialize top to bottom, so the child
 * list must stay above the root list that embeds it.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.CloseUserAccountReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CloseUserAccountMutationSelections {
    /**
     * Only status is non-null; both reason fields may be absent or null in the response.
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

    public val closeUserAccountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "closeUserAccount",
            type = CloseUserAccountReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "operationTicketId",
                    value = CompiledVariable("operationTicketId")
                ).build()
            )
        )
        .selections(errorSelections)
        .build()
    )
}
