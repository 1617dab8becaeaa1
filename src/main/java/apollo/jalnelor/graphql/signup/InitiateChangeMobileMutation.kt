/*
 * Defines the InitiateChangeMobile mutation, where token, operationTicketId and newMobile become
 * the three variables that serializeVariables writes for the document. The runtime sends
 * document() or id(), and adapter() decodes the data object into Data. Its initiateChangeMobile
 * holds a non-null status and an optional notValidReason, or is null itself. Unlike the email
 * mutation, no reason code is selected.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.InitiateChangeMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.InitiateChangeMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.InitiateChangeMobileMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Data-class equality covers all three properties, so two instances differ if any one of them
 * differs.
 */
data class InitiateChangeMobileMutation(
    val token: String,
    val operationTicketId: Int,
    val newMobile: String
) : Mutation<InitiateChangeMobileMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = InitiateChangeMobileMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InitiateChangeMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Builds the root field on the Mutatation type with this operation's selections, used when
     * results are read from or written to the normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data",
        Mutatation.type
    )
        .selections(InitiateChangeMobileMutationSelections.rootSelections)
        .build()

    data class InitiateChangeMobile(
        val status: Boolean,
        val notValidReason: String?
    )

    data class Data(
        val initiateChangeMobile: InitiateChangeMobile?
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "fd023f47bfc6188949c65bc382efccb3437f2f17b65c80d9e9004bba3781666c"

        val OPERATION_DOCUMENT: String
            get() = "mutation InitiateChangeMobile(\$token: String!, \$operationTicketId: Int!, \$newMobile: String!) { initiateChangeMobile(token: \$token, operationTicketId: \$operationTicketId, newMobile: \$newMobile) { status notValidReason } }"

        const val OPERATION_NAME: String = "InitiateChangeMobile"
    }
}
