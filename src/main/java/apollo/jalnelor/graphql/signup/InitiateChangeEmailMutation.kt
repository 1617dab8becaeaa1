/*
 * Defines the InitiateChangeEmail mutation, whose instance holds token, operationTicketId and
 * newEmail, which serializeVariables writes as the document's three non-null variables. The
 * runtime sends document() or id(), then adapter() decodes the data object into Data. A result
 * carries a non-null status plus an optional reason and reason code, and the whole
 * initiateChangeEmail object may itself be null.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.InitiateChangeEmailMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.InitiateChangeEmailMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.InitiateChangeEmailMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class InitiateChangeEmailMutation(
    val token: String,
    val operationTicketId: Int,
    val newEmail: String
) : Mutation<InitiateChangeEmailMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = InitiateChangeEmailMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InitiateChangeEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data",
        Mutatation.type
    )
        .selections(InitiateChangeEmailMutationSelections.rootSelections)
        .build()

    data class InitiateChangeEmail(
        val status: Boolean,
        val notValidReason: String?,
        val notValidReasonCode: String?
    )

    data class Data(
        val initiateChangeEmail: InitiateChangeEmail?
    ) : Mutation.Data

    companion object {
        /**
         * Returned by id(); it belongs to this exact document text, so editing OPERATION_DOCUMENT
         * alone leaves the two out of step.
         */
        const val OPERATION_ID: String = "4936185aa346e2874962930b4c3b1e324589d68ea9908b7ff379cbd41fddc4d6"

        val OPERATION_DOCUMENT: String
            get() = "mutation InitiateChangeEmail(\$token: String!, \$operationTicketId: Int!, \$newEmail: String!) { initiateChangeEmail(token: \$token, operationTicketId: \$operationTicketId, newEmail: \$newEmail) { status notValidReason notValidReasonCode } }"

        const val OPERATION_NAME: String = "InitiateChangeEmail"
    }
}
