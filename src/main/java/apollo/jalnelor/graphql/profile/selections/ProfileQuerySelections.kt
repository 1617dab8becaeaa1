/*
 * Describes the full profile tree fetched by id: a root profile field, bound to the id variable,
 * that selects the profile's scalars, five nested lists and three timestamps. Leaf sets come
 * first, then the profile set that nests them, then the root, since object properties initialize
 * in declaration order and each later set reads earlier ones. Apart from the root field and its
 * argument, every set matches the handler-based profile query, yet the two are separate lists, so
 * editing one leaves the other unchanged.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.type.Contact
import apollo.jalnelor.graphql.profile.type.ContactType
import apollo.jalnelor.graphql.profile.type.DateTime
import apollo.jalnelor.graphql.profile.type.GraphQLBoolean
import apollo.jalnelor.graphql.profile.type.GraphQLID
import apollo.jalnelor.graphql.profile.type.GraphQLInt
import apollo.jalnelor.graphql.profile.type.GraphQLString
import apollo.jalnelor.graphql.profile.type.JSON
import apollo.jalnelor.graphql.profile.type.Location
import apollo.jalnelor.graphql.profile.type.Page
import apollo.jalnelor.graphql.profile.type.Profile
import apollo.jalnelor.graphql.profile.type.ProfileType
import apollo.jalnelor.graphql.profile.type.Task
import apollo.jalnelor.graphql.profile.type.Verification
import apollo.jalnelor.graphql.profile.type.VerificationType
import apollo.jalnelor.graphql.profile.type.VerifyStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

@StabilityInferred(parameters = 0)
object ProfileQuerySelections {
    /**
     * Element fields for each location, with value typed as the JSON scalar and so left without
     * sub-selections.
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
     * Element fields for each contact. This set adds type, typed as ContactType, which the contact
     * mutations do not select.
     */
    private val contactFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "type", type = ContactType.type
        ).build(),
        CompiledField.Builder(
            name = "description", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "info", type = GraphQLString.type
        ).build()
    )

    /**
     * Element fields for each verification: its id, a VerificationType, a VerifyStatus and a JSON
     * data value.
     */
    private val verificationFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "type", type = VerificationType.type
        ).build(),
        CompiledField.Builder(
            name = "status", type = VerifyStatus.type
        ).build(),
        CompiledField.Builder(
            name = "data", type = JSON.type
        ).build()
    )

    /**
     * Element fields for each page: identity and text, the integer order used among pages, and
     * created, updated and deleted DateTime stamps.
     */
    private val pageFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "title", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "content", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "order", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "createdAt", type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "updatedAt", type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "deletedAt", type = DateTime.type
        ).build()
    )

    /**
     * Element fields for each task. No id is requested, so entries hold only a name, a
     * description, a completion time and a Boolean completed flag.
     */
    private val taskFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "taskName", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "taskDescription", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "completedAt", type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "completed", type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The profile set lists four scalars, then five list fields, then three timestamps. The list()
     * wrapper marks each nested field as a list whose every element is read with the set declared
     * above it. Moving any referenced set below this one would break initialization order.
     */
    private val profileFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id", type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "handler", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "type", type = ProfileType.type
        ).build(),
        CompiledField.Builder(
            name = "description", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "locations", type = Location.type.list()
        ).selections(locationFields).build(),
        CompiledField.Builder(
            name = "contacts", type = Contact.type.list()
        ).selections(contactFields).build(),
        CompiledField.Builder(
            name = "verifications", type = Verification.type.list()
        ).selections(verificationFields).build(),
        CompiledField.Builder(
            name = "pages", type = Page.type.list()
        ).selections(pageFields).build(),
        CompiledField.Builder(
            name = "tasks", type = Task.type.list()
        ).selections(taskFields).build(),
        CompiledField.Builder(
            name = "createdAt", type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "updatedAt", type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "deletedAt", type = DateTime.type
        ).build()
    )

    /**
     * Root field: profile selects one profile by the id variable, bound by name rather than given
     * as a literal, and nests the full profile set.
     */
    private val profileSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "profile", type = Profile.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "id", value = CompiledVariable("id")
            ).build())
        ).selections(profileFields).build()
    )

    /**
     * Exposes the root list as this query's selection tree.
     */
    val __selections: List<CompiledField> = profileSelections
}
