/*
 * Describes the create-profile mutation as one root field that takes the handler variable and
 * selects only the new profile's id.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.type.GraphQLID
import apollo.jalnelor.graphql.profile.type.Profile
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
object CreateProfileMutationSelections {
    /**
     * Only id is selected, so the response carries no other profile data. It is declared first
     * because the root list reads it while the object initializes.
     */
    private val idSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type
        ).build()
    )

    private val createProfileSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "createProfile", type = Profile.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "handler", value = CompiledVariable("handler")
            ).build())
        ).selections(idSelections).build()
    )

    val __selections: List<CompiledField> = createProfileSelections
}
