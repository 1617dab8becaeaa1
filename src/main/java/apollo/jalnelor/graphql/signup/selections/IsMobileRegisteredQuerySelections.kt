/*
 * Describes for the Apollo runtime a query whose single root field, isMobileRegistered, takes a
 * mobile variable and returns a Boolean directly.
 */
package apollo.jalnelor.graphql.signup.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object IsMobileRegisteredQuerySelections {
    /**
     * The root type is a scalar, so there is no selections() call and no nested list. The Boolean
     * may be null because it lacks notNull.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isMobileRegistered",
            type = GraphQLBoolean.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "mobile",
                    value = CompiledVariable("mobile")
                )
                    .build()
            ))
            .build()
    )
}
