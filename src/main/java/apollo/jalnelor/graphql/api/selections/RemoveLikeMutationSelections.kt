/*
 * Describes the removeLike mutation as a single root field taking id and token, each bound to the
 * operation variable of the same name. Its result is a nullable Boolean scalar, so it has no
 * sub-selections.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 1)
internal object RemoveLikeMutationSelections {
    /**
     * Argument names and variable names match one to one; for example, argument id reads variable
     * id.
     */
    val rootFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "removeLike",
                type = GraphQLBoolean.type
            ).arguments(listOf(
                    CompiledArgument.Builder("id", CompiledVariable("id")).build(), 
                    CompiledArgument.Builder("token", CompiledVariable("token")).build()
                    )).build()
            )
}
