/*
 * Selection tree for the notes query: a root notes field with setRead and token arguments,
 * returning a status flag and a list of note items. Each note is read with __noteFields, in which
 * only type is required. Every other note field may be null, so readers of a note must handle a
 * missing title, body, link or date. The lists are declared child-first because object properties
 * initialize top to bottom.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.Note
import apollo.jalnelor.graphql.api.type.NotesList

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
object GetNotesQuerySelections {

    /**
     * These are the fields for each note, and only type is notNull. The mix of snake_case and
     * camelCase names is used exactly as written when matching response keys, so renaming one here
     * would stop that value from being read.
     */
    private val __noteFields = listOf(
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "displayTitle",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "displayBody",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "related_user",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "related_ads_num",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "pm_list_id",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "pay_value",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "thumbURL",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isActive",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "tag",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "date",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "searchKeyword",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "viewType",
            type = GraphQLString.type
        ).build()
    )

    /**
     * status and items are both nullable, and items may contain null notes because its element
     * type is not wrapped in notNull.
     */
    private val __notesListFields = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = Note.type.list()
        ).selections(__noteFields).build()
    )

    /**
     * setRead and token are variables, so their values become part of the cache key for notes. A
     * call with setRead true and one with setRead false are therefore stored as different entries.
     */
    private val root = listOf(
        CompiledField.Builder(
            name = "notes",
            type = NotesList.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "setRead",
                    value = CompiledVariable("setRead")
                ).build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                ).build()
            )
        ).selections(__notesListFields)
            .build()
    )

    /**
     * Returns the same root list on every call.
     */
    fun getRootSelections(): List<CompiledSelection> = root
}
