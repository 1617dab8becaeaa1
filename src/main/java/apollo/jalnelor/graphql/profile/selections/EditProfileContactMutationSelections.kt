/*
 * Describes the edit-contact mutation as Apollo compiled fields: one root field that takes two
 * variables, the contact id and an input, and selects the updated contact's id, info and
 * description.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.type.Contact
import apollo.jalnelor.graphql.profile.type.GraphQLID
import apollo.jalnelor.graphql.profile.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
object EditProfileContactMutationSelections {
    /**
     * Declared before the root list because that list reads it while the object initializes. As in
     * the add mutation, the contact's type field is not selected here.
     */
    private val contactFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "info", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "description", type = GraphQLString.type
        ).build()
    )

    /**
     * Arguments are listed id then input, and each is bound by name to the operation variable of
     * the same name.
     */
    private val editContactSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "editContact", type = Contact.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "id", value = CompiledVariable("id")
            ).build(),
            CompiledArgument.Builder(
                name = "input", value = CompiledVariable("input")
            ).build())
        ).selections(contactFields).build()
    )

    val __selections: List<CompiledField> = editContactSelections
}
