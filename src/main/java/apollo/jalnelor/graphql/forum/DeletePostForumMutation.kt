/*
 * Sends a GraphQL mutation that deletes a forum post, with an optional reason. The Kotlin property
 * postId is bound to the server argument id. serializeVariables writes token, postId and reason,
 * and adapter() parses the reply into Data.deletePost. The companion constants are shared by every
 * instance, so only the variables differ between calls.
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.DeletePostForumMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.DeletePostForumMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.DeletePostForumMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePostForumMutation(
        val token: String,
        val postId: Int,
        val reason: Optional<String?>
) : Mutation<DeletePostForumMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = DeletePostForumMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.forum.type.Mutation.type).selections(DeletePostForumMutationSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // reason is handled according to its Optional state here, while token and postId are
        // always written.
        DeletePostForumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
            val deletePost: DeletePost?
    ) : Mutation.Data

    /**
     * Carries the server's verdict. status, notValidReason and notValidReasonCode may each be
     * null, so callers must null-check every one.
     */
    data class DeletePost(
            val status: Boolean?,
            val notValidReason: String?,
            val notValidReasonCode: String?
    )

    companion object {
        const val OPERATION_ID: String = "4fb72bcd82df6e4b981336d6e174f27cf84d557dc8292beabd604a453ba38b5b"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeletePostForum(\$token: String!, \$postId: Int!, \$reason: String) { deletePost(id: \$postId, token: \$token, reason: \$reason) { status notValidReason notValidReasonCode } }"

        const val OPERATION_NAME: String = "DeletePostForum"
    }
}
