/*
 * Describes for the Apollo runtime a mutation that calls initiateChangeMobile with newMobile,
 * operationTicketId and token variables. It reads back a non-null status and a nullable
 * notValidReason. returnSelections holds those two leaves and is nested under the root field of
 * rootSelections, the list other code reads.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.InitiateChangeMobileReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object InitiateChangeMobileMutationSelections {
    /**
     * Declared ahead of rootSelections because object properties initialize in source order.
     * Unlike the email mutation, no notValidReasonCode is selected.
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
            .build()
    )

    /**
     * Each of the three arguments is a CompiledVariable, so its value comes from the variables
     * supplied when the mutation runs. The root field type may be null.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "initiateChangeMobile",
            type = InitiateChangeMobileReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "newMobile",
                    value = CompiledVariable("newMobile")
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
