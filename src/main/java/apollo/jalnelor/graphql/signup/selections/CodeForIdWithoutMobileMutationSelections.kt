/*
 * Gives the Apollo runtime the field tree of a mutation that calls
 * generateCodeForOldIdWithoutMobile. Its result is reduced to a single non-null status flag. The
 * one-entry returnSelections list is nested under the root field in rootSelections.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GenerateCodeForOldIdWithoutMobileReturn
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object CodeForIdWithoutMobileMutationSelections {
    /**
     * No reason field is selected here, so callers get only status. It must stay above
     * rootSelections, which reads it during initialization.
     */
    private val returnSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
        )
            .build()
    )

    /**
     * Both arguments, mobile and token, take their values from operation variables of the same
     * names when the mutation runs.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "generateCodeForOldIdWithoutMobile",
            type = GenerateCodeForOldIdWithoutMobileReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "mobile",
                    value = CompiledVariable("mobile")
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
