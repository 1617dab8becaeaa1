/*
 * Describes the submitPostReaction mutation as Apollo compiled selections. There is one root field
 * with three arguments, and it selects a Boolean status plus two String reason fields from the
 * returned SubmitPostReactionReturn object.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLString
import apollo.jalnelor.graphql.forum.type.SubmitPostReactionReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object SubmitPostReactionForumMutationSelections {
    /**
     * status is a Boolean, unlike the Int postId that the post mutation returns, and the reason
     * fields are Strings.
     */
    private val resultFields: List<CompiledField> = listOf(
        CompiledField.Builder("status", GraphQLBoolean.type).build(),
        CompiledField.Builder("notValidReason", GraphQLString.type).build(),
        CompiledField.Builder("notValidReasonCode", GraphQLString.type).build()
    )

    /**
     * The schema argument id takes its value from the variable postId. The variables passed in
     * must therefore use the name postId, not id.
     */
    private val submitPostReactionSelections: List<CompiledField> = listOf(
        CompiledField.Builder("submitPostReaction", SubmitPostReactionReturn.type)
            .arguments(listOf(
                CompiledArgument.Builder("id", CompiledVariable("postId")).build(),
                CompiledArgument.Builder("reaction", CompiledVariable("reaction")).build(),
                CompiledArgument.Builder("token", CompiledVariable("token")).build()
            ))
            .selections(resultFields)
            .build()
    )

    /**
     * This is the root selection list for callers and is the same list as
     * submitPostReactionSelections.
     */
    val __root: List<CompiledField> = submitPostReactionSelections
}
