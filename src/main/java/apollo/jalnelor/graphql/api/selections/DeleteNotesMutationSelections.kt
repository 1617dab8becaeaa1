/*
 * Describes the deleteNotes mutation as one root field that takes token from the same-named
 * operation variable. It returns a nullable Boolean scalar, since notNull is not applied, so a
 * null result still fits this shape.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object DeleteNotesMutationSelections {
    public val deleteNotesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteNotes",
            type = GraphQLBoolean.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                ).build()
            )
        ).build()
    )
}
