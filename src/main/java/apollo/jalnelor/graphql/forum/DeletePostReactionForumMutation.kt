/*
 * Sends a GraphQL mutation that removes a reaction from a forum post. Only token and postId are
 * needed. serializeVariables writes them, and postId is bound to the server argument id. adapter()
 * turns the reply into Data, whose nullable deletePostReaction holds status and the reasons for
 * rejection. The companion values are shared, so every instance uses the same document and
 * identifier.
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.DeletePostReactionForumMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.DeletePostReactionForumMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.DeletePostReactionForumMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePostReactionForumMutation(
        val token: String,
        val postId: Int
) : Mutation<DeletePostReactionForumMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the Data response adapter in the Adapter type that Apollo uses to read the JSON
     * reply.
     */
    override fun adapter(): Adapter<Data> = DeletePostReactionForumMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.forum.type.Mutation.type).selections(DeletePostReactionForumMutationSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes token and postId, both non-null, to match the String! and Int! declarations in
        // the document.
        DeletePostReactionForumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * deletePostReaction is nullable, so Data can exist even when the server returns no result
     * object.
     */
    data class Data(
            val deletePostReaction: DeletePostReaction?
    ) : Mutation.Data

    data class DeletePostReaction(
            val status: Boolean?,
            val notValidReason: String?,
            val notValidReasonCode: String?
    )

    companion object {
        const val OPERATION_ID: String = "223195104b9f1a7b6be68fe18a58bee249062436420ce2f6fc21de0fccdf56ed"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeletePostReactionForum(\$token: String!, \$postId: Int!) { deletePostReaction(id: \$postId, token: \$token) { status notValidReason notValidReasonCode } }"

        const val OPERATION_NAME: String = "DeletePostReactionForum"
    }
}
