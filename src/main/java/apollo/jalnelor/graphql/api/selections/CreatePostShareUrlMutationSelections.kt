/*
 * Describes the createPostShareUrl mutation as one root field whose postId argument comes from the
 * same-named operation variable and whose non-null String result is read directly, with no
 * sub-selections.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreatePostShareUrlMutationSelections {
    /**
     * This single-field list is the entire response shape.
     */
    public val shareUrlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createPostShareUrl",
            type = GraphQLString.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "postId",
                    value = CompiledVariable("postId")
                ).build()
            )
        ).build()
    )
}
