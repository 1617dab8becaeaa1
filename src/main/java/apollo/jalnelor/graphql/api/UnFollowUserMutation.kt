/*
 * Describes the GraphQL mutation that takes a token and a username and returns one nullable
 * Boolean. Apollo's runtime writes the two variables through serializeVariables, sends the
 * document or its id, and decodes the reply through adapter() into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.UnFollowUserMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UnFollowUserMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UnFollowUserMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnFollowUserMutation(
    val token: String,
    val username: String,
) : Mutation<UnFollowUserMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = UnFollowUserMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UnFollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
    ).selections(UnFollowUserMutationSelections.selections).build()

    /**
     * unFollowUser is nullable, so a decoded Data can hold null as well as true or false, and
     * callers must handle that third case separately.
     */
    data class Data(
        val unFollowUser: Boolean?,
    ) : Mutation.Data

    /**
     * Inside the document string, each variable is written as \$ so that Kotlin keeps a literal
     * dollar sign for GraphQL instead of starting a string template.
     */
    companion object {
        /**
         * id() returns this fixed string. With persisted queries Apollo can send it in place of
         * the document text, so it has to stay paired with OPERATION_DOCUMENT.
         */
        public const val OPERATION_ID: String = "2dabca8e2d5327b434b5cac129be9ce8870a121e0dd61ccd4c1750a3a052d247"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation UnFollowUser($token: String!, $username: String!) {
         *   unFollowUser(
         *     token: $token
         *     username: $username
         *   )
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UnFollowUser(\$token: String!, \$username: String!) { unFollowUser(token: \$token, username: \$username) }"

        const val OPERATION_NAME: String = "UnFollowUser"
    }
}
