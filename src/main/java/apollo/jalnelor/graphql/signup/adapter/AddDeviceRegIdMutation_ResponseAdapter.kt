/*
 * Converts between JSON and the AddDeviceRegIdMutation response types. Data reads the single
 * top-level field addDeviceRegistrationId and hands its object to the AddDeviceRegistrationId
 * adapter. That adapter is wrapped by obj() for the object braces and by nullable() so a JSON null
 * yields a null field. The inner adapter collects status and notValidReason before building its
 * result, so the whole reply is read and written in one nested pass.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.AddDeviceRegIdMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddDeviceRegIdMutation_ResponseAdapter {
    object Data : Adapter<AddDeviceRegIdMutation.Data> {
        /**
         * Order matters: selectName returns the position in this list, and the when branches match
         * on that position.
         */
        val RESPONSE_NAMES = listOf("addDeviceRegistrationId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceRegIdMutation.Data {
            var _addDeviceRegistrationId: AddDeviceRegIdMutation.AddDeviceRegistrationId? = null
            // Reads until selectName returns anything but 0; a missing field leaves the property
            // null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _addDeviceRegistrationId = AddDeviceRegistrationId.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddDeviceRegIdMutation.Data(_addDeviceRegistrationId)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddDeviceRegIdMutation.Data) {
            writer.name("addDeviceRegistrationId")
            AddDeviceRegistrationId.obj().nullable().toJson(writer, customScalarAdapters, value.addDeviceRegistrationId)
        }
    }

    object AddDeviceRegistrationId : Adapter<AddDeviceRegIdMutation.AddDeviceRegistrationId> {
        val RESPONSE_NAMES = listOf("status", "notValidReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceRegIdMutation.AddDeviceRegistrationId {
            var _status: Boolean? = null
            var _notValidReason: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! throws a NullPointerException when the reply had no status field, for example
            // {"notValidReason":"x"}; notValidReason may stay null.
            return AddDeviceRegIdMutation.AddDeviceRegistrationId(status = _status!!, notValidReason = _notValidReason)
        }

        /**
         * Writes status before notValidReason without braces; the obj() wrapper used by Data
         * supplies them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddDeviceRegIdMutation.AddDeviceRegistrationId) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("notValidReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
        }
    }
}
