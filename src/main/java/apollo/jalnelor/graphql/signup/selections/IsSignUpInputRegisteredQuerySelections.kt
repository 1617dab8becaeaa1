/*
 * Gives the Apollo runtime the selection tree of a query that calls isSignUpInputRegistered with
 * one input variable. The result selects a non-null status, a nullable isMobile flag and a
 * nullable notValidReason. These are listed in returnSelections and nested under the root field in
 * rootSelections.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.IsSignUpInputRegisteredReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object IsSignUpInputRegisteredQuerySelections {
    /**
     * Only status must be non-null; isMobile and notValidReason may be null. Declared before
     * rootSelections, which reads it.
     */
    private val returnSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isMobile",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "notValidReason",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * The single argument, input, is filled from the operation variable named input. The root
     * result object may be null.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isSignUpInputRegistered",
            type = IsSignUpInputRegisteredReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "input",
                    value = CompiledVariable("input")
                )
                    .build()
            ))
            .selections(returnSelections)
            .build()
    )
}
