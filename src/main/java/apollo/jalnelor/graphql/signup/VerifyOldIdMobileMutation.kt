/*
 * Describes one GraphQL mutation that sends a token and an integer code and reads back a status
 * flag with two optional reason strings. Variables go out through the variables adapter, the reply
 * comes back through the response adapter's Data, and document() supplies the query text.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.VerifyOldIdMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.VerifyOldIdMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.VerifyOldIdMobileMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class VerifyOldIdMobileMutation(val token: String, val code: Int): Mutation<VerifyOldIdMobileMutation.Data> {
    data class Data(val verifyOldIdMobile: VerifyOldIdMobile?): Mutation.Data
    /**
     * status is non-null, while either reason may be absent.
     */
    data class VerifyOldIdMobile(val status: Boolean, val notValidReason: String?, val notValidReasonCode: String?)

    override fun adapter(): Adapter<Data> = VerifyOldIdMobileMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VerifyOldIdMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String = "67d8853fa61488f074447a7b86af20be02405513aa467ace5da641636a7d81f4"

    override fun name(): String = "VerifyOldIdMobile"

    /**
     * Delegates to the companion so the text can also be read without an instance.
     */
    override fun document(): String = Companion.document()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type).selections(VerifyOldIdMobileMutationSelections.verifyOldIdMobileSelections).build()

    companion object {
        // The selected fields status, notValidReason and notValidReasonCode line up with the
        // properties of VerifyOldIdMobile.
        fun document() = "mutation VerifyOldIdMobile(\$token: String!, \$code: Int!) { verifyOldIdMobile(token: \$token, code: \$code) { status notValidReason notValidReasonCode } }"
    }
}
