/*
 * Serializes the three string variables of AddDeviceRegIdMutation in a fixed order. Reading them
 * back always fails.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AddDeviceRegIdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddDeviceRegIdMutation_VariablesAdapter : Adapter<AddDeviceRegIdMutation> {
  /**
   * Parsing is unsupported: this adapter is only meant for the outgoing side, and it throws
   * IllegalStateException on any call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceRegIdMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddDeviceRegIdMutation,
  ) {
    // Emits token, deviceRegistrationId and deviceType as name/value pairs in that order.
    // StringAdapter takes a non-null String, so all three keys are always present.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("deviceRegistrationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceRegistrationId)
    writer.name("deviceType")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }
}
