/*
 * Encodes for the Apollo runtime the selection tree of a mutation that calls createUserByMobile
 * with code and mobile variables. returnSelections lists the fields read from the result object: a
 * non-null status and two nullable reason fields. rootSelections nests them under the root field
 * together with its arguments.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.CreateUserByMobileReturn
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object CreateUserByMobileMutationSelections {
    /**
     * Read by the rootSelections initializer, so it has to be declared first. Only status must be
     * present and non-null.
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
     * The arguments appear as code, then mobile, and both are bound to variables. No token
     * argument is sent, and the root field itself may be null because its type has no notNull.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createUserByMobile",
            type = CreateUserByMobileReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "code",
                    value = CompiledVariable("code")
                )
                    .build(),
                CompiledArgument.Builder(
                    name = "mobile",
                    value = CompiledVariable("mobile")
                )
                    .build()
            ))
            .selections(returnSelections)
            .build()
    )
}
