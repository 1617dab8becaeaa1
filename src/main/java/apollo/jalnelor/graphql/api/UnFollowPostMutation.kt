/*
 * Describes one GraphQL mutation that takes a token and a post id and returns a single nullable
 * Boolean, in the form Apollo's runtime expects of an operation. The client calls
 * serializeVariables to write the two constructor values as JSON variables, sends the text from
 * document() or the id from id(), and then decodes the reply through adapter() into Data. The
 * operation name, id and text are constants in the companion object, so instances differ only in
 * their variables.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.UnFollowPostMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UnFollowPostMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UnFollowPostMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with the same token and postId compare equal. Both values are
 * required, matching the non-null String! and Int! variables in the document.
 */
data class UnFollowPostMutation(
    val token: String,
    val postId: Int,
) : Mutation<UnFollowPostMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = UnFollowPostMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UnFollowPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
    ).selections(UnFollowPostMutationSelections.selections).build()

    data class Data(
        val unFollowPost: Boolean?,
    ) : Mutation.Data

    companion object {
        public const val OPERATION_ID: String = "410b2583730ac11b34b14c8d9a88d671412365739a943ca56b6317d44e791567"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation UnFollowPost($token: String!, $postId: Int!) {
         *   unFollowPost(
         *     token: $token
         *     id: $postId
         *   )
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UnFollowPost(\$token: String!, \$postId: Int!) { unFollowPost(token: \$token, id: \$postId) }"

        const val OPERATION_NAME: String = "UnFollowPost"
    }
}
