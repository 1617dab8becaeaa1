/*
 * Sends a GraphQL mutation asking the forum server to delete a comment reaction, identified by
 * token and id. Apollo writes both values through serializeVariables and sends them with
 * document() or id(). It reads the reply with adapter() into Data, whose single nullable field
 * holds the outcome. rootField joins the Mutation root type to this operation's selection set.
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.DeleteCommentReactionMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.DeleteCommentReactionMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.DeleteCommentReactionMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteCommentReactionMutation(
        val token: String,
        val id: Int
) : Mutation<DeleteCommentReactionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = DeleteCommentReactionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.forum.type.Mutation.type).selections(DeleteCommentReactionMutationSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both variables are always written: the constructor makes them non-null, and the document
        // declares them with !.
        DeleteCommentReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
            val deleteCommentReaction: DeleteCommentReaction?
    ) : Mutation.Data

    /**
     * Mirrors the three fields selected in OPERATION_DOCUMENT; any of them may come back null, so
     * check status before relying on it.
     */
    data class DeleteCommentReaction(
            val status: Boolean?,
            val notValidReason: String?,
            val notValidReasonCode: String?
    )

    companion object {
        const val OPERATION_ID: String = "2bcbd99a886e811a726a3b3d26e5b34d5fd972ef74b625b48440482c9c5b8cb8"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteCommentReaction(\$token: String!, \$id: Int!) { deleteCommentReaction(token: \$token, id: \$id) { status notValidReason notValidReasonCode } }"

        const val OPERATION_NAME: String = "DeleteCommentReaction"
    }
}
