/*
 * Describes the response shape of the add-contact mutation as Apollo compiled fields: a single
 * root field that takes one variable and selects a contact's id, info and description.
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
object AddProfileContactMutationSelections {
    /**
     * Kept above the root list because object properties initialize top to bottom, and the root
     * field reads this list when it is built.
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
     * The argument is bound by name to the operation's input variable, not to a literal value.
     */
    private val addContactSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "addContact", type = Contact.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "input", value = CompiledVariable("input")
            ).build())
        ).selections(contactFields).build()
    )

    val __selections: List<CompiledField> = addContactSelections
}
