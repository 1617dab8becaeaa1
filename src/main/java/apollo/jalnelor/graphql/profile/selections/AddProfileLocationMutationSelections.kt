/*
 * Describes the response shape of the add-location mutation as Apollo compiled fields: one root
 * field, bound to a single variable, that selects a location's id, JSON value and description.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.type.GraphQLID
import apollo.jalnelor.graphql.profile.type.GraphQLString
import apollo.jalnelor.graphql.profile.type.JSON
import apollo.jalnelor.graphql.profile.type.Location
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
object AddProfileLocationMutationSelections {
    /**
     * Declared before the root list, which reads it while the object initializes. The value field
     * is typed as the JSON scalar rather than an object, so it has no sub-selections.
     */
    private val locationFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "value", type = JSON.type
        ).build(),
        CompiledField.Builder(
            name = "description", type = GraphQLString.type
        ).build()
    )

    /**
     * The argument and the variable it is bound to share the name value.
     */
    private val addLocationSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "addLocation", type = Location.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "value", value = CompiledVariable("value")
            ).build())
        ).selections(locationFields).build()
    )

    val __selections: List<CompiledField> = addLocationSelections
}
