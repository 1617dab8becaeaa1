/*
 * Defines a GraphQL mutation that accepts the buy request identified by requestId and returns the
 * outcome as a single Boolean. The GraphQL client gets id(), document() and name() from the
 * companion constants. It writes the variables through serializeVariables and decodes the reply
 * with adapter() into Data. rootField() pairs that response with its selections.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.AcceptJalnelorBuyRequestMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.AcceptJalnelorBuyRequestMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.AcceptJalnelorBuyRequestMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AcceptJalnelorBuyRequestMutation(
    val requestId: String
) : Mutation<AcceptJalnelorBuyRequestMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variables adapter receives this whole instance, so requestId is written under the name
     * that the document declares as a required String.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        AcceptJalnelorBuyRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = AcceptJalnelorBuyRequestMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = Mutatation.type )
            .selections(AcceptJalnelorBuyRequestMutationSelections.selections)
            .build()

    data class Data(
        val acceptBuyRequest: Boolean
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "e5df36d899a5a2d698d35c798a2ee4956a9bdfb10b5153698f09421f0484d7ae"
        /**
         * The dollar signs are escaped so that Kotlin keeps $requestId as literal text. The server
         * receives that variable as the buyRequestId argument.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AcceptJalnelorBuyRequest(\$requestId: String!) { acceptBuyRequest(buyRequestId: \$requestId) }"

        const val OPERATION_NAME: String = "AcceptJalnelorBuyRequest"
    }
}
