/*
 * Describes the confirmNewMobile mutation's response shape: a root field with four arguments, each
 * bound to a same-named operation variable, returning an object from which a non-null status flag
 * and an optional reason string are read.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.ConfirmNewMobileReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ConfirmNewMobileMutationSelections {
    /**
     * This list selects status and notValidReason only, so no reason code is requested for this
     * mutation. It sits above the root list because object properties initialize in order.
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
     * The arguments are listed alphabetically by name, from code to token; each value is resolved
     * at run time by variable name, not by its position in the list.
     */
    public val confirmNewMobileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "confirmNewMobile",
            type = ConfirmNewMobileReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "code",
                    value = CompiledVariable("code")
                ).build(),
                CompiledArgument.Builder(
                    name = "newMobile",
                    value = CompiledVariable("newMobile")
                ).build(),
                CompiledArgument.Builder(
                    name = "operationTicketId",
                    value = CompiledVariable("operationTicketId")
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
