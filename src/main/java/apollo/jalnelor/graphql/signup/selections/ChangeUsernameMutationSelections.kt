/*
 * Describes the selection tree of a mutation that calls changeUsername with newUsername and token
 * variables, for the Apollo runtime to read. rootSelections wraps the two leaf fields of
 * returnSelections in one root field, and it is built once on first access of the object.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.ChangeUsernameReturn
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object ChangeUsernameMutationSelections {
    /**
     * Initialized before rootSelections, which reads it. Only status is non-null, so a response
     * without notValidReason still matches.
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
     * The root field type lacks notNull, so changeUsername may come back null as a whole. Its
     * arguments are bound by name to operation variables, not to literal values.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "changeUsername",
            type = ChangeUsernameReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "newUsername",
                    value = CompiledVariable("newUsername")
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
