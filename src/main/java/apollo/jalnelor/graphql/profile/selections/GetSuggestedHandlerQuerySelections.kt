/*
 * Describes the suggested-handler query as one root field that takes the userName variable and
 * returns a String scalar with no sub-selections.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
object GetSuggestedHandlerQuerySelections {
    /**
     * This takes the same argument as the handler check, but the root field is suggestHandler and
     * its result is a string rather than a Boolean.
     */
    private val suggestHandlerSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "suggestHandler", type = GraphQLString.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "userName", value = CompiledVariable("userName")
            ).build())
        ).build()
    )

    val __selections: List<CompiledField> = suggestHandlerSelections
}
