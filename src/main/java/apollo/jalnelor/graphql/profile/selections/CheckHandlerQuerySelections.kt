/*
 * Describes the handler-check query as a single root field that takes the userName variable and
 * returns a Boolean scalar, so nothing is nested under it.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
object CheckHandlerQuerySelections {
    private val checkHandlerSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "checkHandler", type = GraphQLBoolean.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "userName", value = CompiledVariable("userName")
            ).build())
        ).build()
    )

    /**
     * Exposes the root list as the query's selection tree.
     */
    val __selections: List<CompiledField> = checkHandlerSelections
}
