/*
 * Describes a GraphQL mutation that sends a token, a numeric id and a reaction value, and reads
 * back a status with an optional reason and reason code. The Apollo runtime takes the query text
 * from document() and writes the three constructor properties as variables through
 * serializeVariables. It then turns the response into Data with the adapter from adapter(), and
 * rootField() supplies the selection tree used for that mapping. All three variables are non-null
 * in the document, so none of them is wrapped in Optional.
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.SubmitCommentReactionMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.SubmitCommentReactionMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.SubmitCommentReactionMutationSelections
import apollo.jalnelor.graphql.forum.type.AllowedReactions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubmitCommentReactionMutation(
    val token: String,
    val id: Int,
    val reaction: AllowedReactions,
) : Mutation<SubmitCommentReactionMutation.Data> {
    override fun id(): String = "efdde0205f9884478f9bfbdc59c70f63ff3a546939f680c92fef1061fa7f8762"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SubmitCommentReaction"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubmitCommentReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SubmitCommentReactionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.forum.type.Mutation.type
    ).selections(selections = SubmitCommentReactionMutationSelections.selections).build()

    /**
     * The submitCommentReaction member is nullable, so when the server returns null for that
     * field, callers get null instead of a SubmitCommentReaction. It has to be checked before
     * status or the reason fields are read.
     */
    data class Data(
      val submitCommentReaction: SubmitCommentReaction?,
    ) : Mutation.Data

    /**
     * All three result fields are nullable, matching the document's selection of status,
     * notValidReason and notValidReasonCode with no non-null markers.
     */
    data class SubmitCommentReaction(
      val status: Boolean?,
      val notValidReason: String?,
      val notValidReasonCode: String?,
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation SubmitCommentReaction(${'$'}token: String!, ${'$'}id: Int!, ${'$'}reaction: AllowedReactions!) { submitCommentReaction(token: ${'$'}token, id: ${'$'}id, reaction: ${'$'}reaction) { status notValidReason notValidReasonCode } }"
    }
}
