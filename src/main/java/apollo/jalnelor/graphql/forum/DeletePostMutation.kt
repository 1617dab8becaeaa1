/*
 * Sends a GraphQL mutation that deletes a post and requires a reason. Apollo serializes token, id
 * and reason, posts them with the document or the operation id, and parses the reply through
 * adapter() into Data. Unlike DeletePostForumMutation, reason is a plain non-null String here. It
 * matches $reason: String! in the document, so it can never be left out.
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.DeletePostMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.DeletePostMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.DeletePostMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePostMutation(
        val token: String,
        val id: Int,
        val reason: String
) : Mutation<DeletePostMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = DeletePostMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.forum.type.Mutation.type).selections(DeletePostMutationSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes all three variables on every call, because none of them is optional.
        DeletePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
            val deletePost: DeletePost?
    ) : Mutation.Data

    /**
     * Each field is nullable, so a null status is possible and differs from false.
     */
    data class DeletePost(
            val status: Boolean?,
            val notValidReason: String?,
            val notValidReasonCode: String?
    )

    companion object {
        const val OPERATION_ID: String = "b4203b9d7ea1b30a779299f83f24617db06f761f766857768ca8092aeda51faa"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeletePost(\$token: String!, \$id: Int!, \$reason: String!) { deletePost(token: \$token, id: \$id, reason: \$reason) { status notValidReason notValidReasonCode } }"

        const val OPERATION_NAME: String = "DeletePost"
    }
}
