/*
 * Defines a GraphQL mutation that registers a device with the server, sending token,
 * deviceRegistrationId and deviceType as required strings. The client serializes these through the
 * variables adapter and decodes the reply into Data. Its nested object reports whether the
 * registration succeeded and, if it did not, the reason.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.AddDeviceRegIdMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.AddDeviceRegIdMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.AddDeviceRegIdMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The properties are var, so they can be reassigned after construction. Because this is a data
 * class, such a change also alters the instance's equals and hashCode results.
 */
data class AddDeviceRegIdMutation(
    var token: String,
    var deviceRegistrationId: String,
    var deviceType: String
) : Mutation<AddDeviceRegIdMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        AddDeviceRegIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = AddDeviceRegIdMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = Mutatation.type).selections(AddDeviceRegIdMutationSelections.selections).build()

    /**
     * addDeviceRegistrationId is nullable, so a caller must handle a reply where the whole object
     * is null before reading status.
     */
    data class Data(
        val addDeviceRegistrationId: AddDeviceRegistrationId?
    ) : Mutation.Data

    /**
     * status is always present, while notValidReason may be null. These match the two fields
     * selected inside addDeviceRegistrationId in the document.
     */
    data class AddDeviceRegistrationId(
        val status: Boolean,
        val notValidReason: String?
    )

    companion object {
        const val OPERATION_ID: String = "e52b2e3286900cb5468387e3a5b675e11419dc0daa296cbe3ae1b2de95a1abe3"
        val OPERATION_DOCUMENT: String
            get() =
                "mutation AddDeviceRegId(\$token: String!, \$deviceRegistrationId: String!, \$deviceType: String!) { addDeviceRegistrationId(token: \$token, deviceRegistrationId: \$deviceRegistrationId, deviceType: \$deviceType) { status notValidReason } }"

        const val OPERATION_NAME: String = "AddDeviceRegId"
    }
}
