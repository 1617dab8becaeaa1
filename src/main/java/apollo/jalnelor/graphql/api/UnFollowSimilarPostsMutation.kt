/*
 * Describes the GraphQL mutation that takes only a post id, with no token variable, and returns
 * one nullable Boolean. Apollo's runtime writes postId through serializeVariables, sends the
 * document or its id, and decodes the reply through adapter() into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.UnFollowSimilarPostsMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UnFollowSimilarPostsMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UnFollowSimilarPostsMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnFollowSimilarPostsMutation(
    val postId: Int,
) : Mutation<UnFollowSimilarPostsMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The returned name starts in lower case and must stay identical to the operation name in
     * OPERATION_DOCUMENT. GraphQL servers pick the operation in the document by that name.
     */
    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = UnFollowSimilarPostsMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UnFollowSimilarPostsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Builds a field named data of type Mutatation.type that holds the generated selections.
     * Apollo uses it where it needs the response shape without parsing the document, such as in
     * the normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
    ).selections(UnFollowSimilarPostsMutationSelections.selections).build()

    data class Data(
        val unFollowSimilarPosts: Boolean?,
    ) : Mutation.Data

    companion object {
        public const val OPERATION_ID: String = "2a41ef205d354affe0d66ecd54cd5beab221f1c98b0eff0c16954e338a7526ae"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation unFollowSimilarPosts($postId: Int!) {
         *   unFollowSimilarPosts(postId: $postId)
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation unFollowSimilarPosts(\$postId: Int!) { unFollowSimilarPosts(postId: \$postId) }"

        const val OPERATION_NAME: String = "unFollowSimilarPosts"
    }
}
