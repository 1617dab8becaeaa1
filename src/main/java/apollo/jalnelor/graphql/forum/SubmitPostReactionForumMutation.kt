/*
 * Describes the GraphQL mutation that submits a reaction to a post, sending a token, a post id and
 * a reaction value, and reading back a status with an optional reason and reason code. As in the
 * other operations, serializeVariables writes the three properties and document() supplies the
 * text. adapter() parses the response into Data along the selections from rootField().
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.SubmitPostReactionForumMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.SubmitPostReactionForumMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.SubmitPostReactionForumMutationSelections
import apollo.jalnelor.graphql.forum.type.AllowedReactions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubmitPostReactionForumMutation(
    val token: String,
    val postId: Int,
    val reaction: AllowedReactions,
) : Mutation<SubmitPostReactionForumMutation.Data> {
    override fun id(): String = "a12c23a824acbe772c7b33ec007ce4ef3aa30fb13c1462594c8a5841c818bbfd"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SubmitPostReactionForum"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubmitPostReactionForumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SubmitPostReactionForumMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.forum.type.Mutation.type
    ).selections(selections = SubmitPostReactionForumMutationSelections.__root).build()

    /**
     * submitPostReaction is nullable, so callers must handle a null result before reading status
     * or the reason fields.
     */
    data class Data(
      val submitPostReaction: SubmitPostReaction?,
    ) : Mutation.Data

    data class SubmitPostReaction(
      val status: Boolean?,
      val notValidReason: String?,
      val notValidReasonCode: String?,
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation SubmitPostReactionForum(${'$'}token: String!, ${'$'}postId: Int!, ${'$'}reaction: AllowedReactions!) { submitPostReaction(id: ${'$'}postId, token: ${'$'}token, reaction: ${'$'}reaction) { status notValidReason notValidReasonCode } }"
    }
}
