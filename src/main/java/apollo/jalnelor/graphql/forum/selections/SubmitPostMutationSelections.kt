/*
 * Describes the submitPost mutation as Apollo compiled selections. There is one root field with
 * seven arguments, and each argument is bound to an operation variable of the same name. From the
 * returned SubmitPostReturn object it selects three result fields, so this is the field tree that
 * Apollo walks when it reads the response.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.GraphQLInt
import apollo.jalnelor.graphql.forum.type.GraphQLString
import apollo.jalnelor.graphql.forum.type.SubmitPostReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object SubmitPostMutationSelections {
    /**
     * These are the fields read from the returned object. postId is typed Int, while
     * notValidReason and notValidReasonCode are both String.
     */
    private val resultFields: List<CompiledField> = listOf(
        CompiledField.Builder("postId", GraphQLInt.type).build(),
        CompiledField.Builder("notValidReason", GraphQLString.type).build(),
        CompiledField.Builder("notValidReasonCode", GraphQLString.type).build()
    )

    /**
     * Each argument reads its value from the variable with the same name. Renaming a variable in
     * the operation therefore means changing its CompiledVariable here to match.
     */
    private val submitPostSelections: List<CompiledField> = listOf(
        CompiledField.Builder("submitPost", SubmitPostReturn.type)
            .arguments(listOf(
                CompiledArgument.Builder("bodyTEXT", CompiledVariable("bodyTEXT")).build(),
                CompiledArgument.Builder("imagesList", CompiledVariable("imagesList")).build(),
                CompiledArgument.Builder("lat", CompiledVariable("lat")).build(),
                CompiledArgument.Builder("lon", CompiledVariable("lon")).build(),
                CompiledArgument.Builder("tags", CompiledVariable("tags")).build(),
                CompiledArgument.Builder("title", CompiledVariable("title")).build(),
                CompiledArgument.Builder("token", CompiledVariable("token")).build()
            ))
            .selections(resultFields)
            .build()
    )

    /**
     * This is the root selection list for callers; it is the same list object as
     * submitPostSelections.
     */
    val __root: List<CompiledField> = submitPostSelections
}
