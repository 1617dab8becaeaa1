/*
 * Describes the location-deletion mutation as one root field that takes the id variable and
 * returns a Boolean scalar with no sub-selections.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
object DeleteProfileLocationMutationSelections {
    /**
     * This has the same shape as the contact and page deletions; only the root field name differs.
     */
    private val deleteLocationSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "deleteLocation", type = GraphQLBoolean.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "id", value = CompiledVariable("id")
            ).build())
        ).build()
    )

    val __selections: List<CompiledField> = deleteLocationSelections
}
