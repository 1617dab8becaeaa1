/*
 * Provides the Apollo runtime with the field tree of a mutation that calls initiateChangeEmail,
 * taking newEmail, operationTicketId and token variables. The result's non-null status and its two
 * nullable reason fields are listed in returnSelections. rootSelections attaches them as the
 * children of its single root field. Both lists are created once, in declaration order, when the
 * object is first used.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.InitiateChangeEmailReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object InitiateChangeEmailMutationSelections {
    /**
     * Must be declared before rootSelections, which reads it while initializing. To add a field to
     * the result, add a CompiledField here.
     */
    private val returnSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "notValidReason",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "notValidReasonCode",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Arguments are bound to operation variables of the same names. If a variable is renamed in
     * the operation without changing these strings, the binding breaks.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "initiateChangeEmail",
            type = InitiateChangeEmailReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "newEmail",
                    value = CompiledVariable("newEmail")
                )
                    .build(),
                CompiledArgument.Builder(
                    name = "operationTicketId",
                    value = CompiledVariable("operationTicketId")
                )
                    .build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                )
                    .build()
            ))
            .selections(returnSelections)
            .build()
    )
}
