/*
 * Supplies the Apollo runtime with the selection tree of a mutation that calls confirmNewMobile,
 * which takes four variables and returns a non-null status plus an optional reason. rootSelections
 * is the public entry point and embeds returnSelections as the children of its one root field. To
 * change the returned fields, edit returnSelections alone.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.ConfirmNewMobileReturn
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object ConfirmNewMobileMutationSelections {
    /**
     * Must be declared ahead of rootSelections, since object properties initialize top to bottom
     * and rootSelections reads this list.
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
     * Each of code, newMobile, operationTicketId and token is a CompiledVariable, so the value
     * sent comes from the operation's variables. Argument names and variable names match one for
     * one.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "confirmNewMobile",
            type = ConfirmNewMobileReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "code",
                    value = CompiledVariable("code")
                )
                    .build(),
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
