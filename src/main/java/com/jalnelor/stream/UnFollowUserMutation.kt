/*
 * Describes one GraphQL mutation with two non-null string variables, token and username, for the
 * Apollo Kotlin runtime. The runtime takes id, document and name from the companion constants. It
 * writes the variables by handing this instance to UnFollowUserMutation_VariablesAdapter and
 * decodes the reply into Data through UnFollowUserMutation_ResponseAdapter.Data. rootField builds
 * the root "data" field of type Mutatation with the unFollowUserField selections.
 */
package com.jalnelor.stream

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.adapter.UnFollowUserMutation_ResponseAdapter
import com.jalnelor.stream.adapter.UnFollowUserMutation_VariablesAdapter
import com.jalnelor.stream.selections.UnFollowUserMutationSelections
import com.jalnelor.stream.type.Mutatation

data class UnFollowUserMutation(
    val token: String,
    val username: String,
) : Mutation<UnFollowUserMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UnFollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UnFollowUserMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Mutatation.type
    ).selections(UnFollowUserMutationSelections.unFollowUserField)
        .build()

    /**
     * Holds the only result field; it is null both when the server sends null and when the key is
     * missing from the reply.
     */
    data class Data(
        val unFollowUser: Boolean?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "2dabca8e2d5327b434b5cac129be9ce8870a121e0dd61ccd4c1750a3a052d247"

        const val OPERATION_NAME: String = "UnFollowUser"

        /**
         * The backslashes stop Kotlin from interpolating $token and $username, and these names
         * must match the keys under which the variables are serialized.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UnFollowUser(\$token: String!, \$username: String!) { unFollowUser(token: \$token, username: \$username) }"
    }
}
