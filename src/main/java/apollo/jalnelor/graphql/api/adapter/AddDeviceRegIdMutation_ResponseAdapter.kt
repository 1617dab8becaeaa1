/*
 * Maps the reply of the device-registration mutation: Data holds one nullable object, which in
 * turn holds a required Boolean status and an optional notValidReason string. Data's adapter hands
 * that nested object to AddDeviceRegistrationId wrapped in obj() and nullable(), so a JSON null
 * becomes a null field, while an object is opened, read field by field and closed. Writing mirrors
 * reading in the same key order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AddDeviceRegIdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AddDeviceRegIdMutation_ResponseAdapter {
  public object Data : Adapter<AddDeviceRegIdMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addDeviceRegistrationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceRegIdMutation.Data {
      var addDeviceRegistrationId: AddDeviceRegIdMutation.AddDeviceRegistrationId? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(), so a JSON null is consumed before any beginObject; for
          // example {"addDeviceRegistrationId": null} gives a Data with a null field and no error.
          0 -> addDeviceRegistrationId = AddDeviceRegistrationId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddDeviceRegIdMutation.Data(
        addDeviceRegistrationId = addDeviceRegistrationId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddDeviceRegIdMutation.Data,
    ) {
      writer.name("addDeviceRegistrationId")
      AddDeviceRegistrationId.obj().nullable().toJson(writer,
          customScalarAdapters, value.addDeviceRegistrationId)
    }
  }

  public object AddDeviceRegistrationId : Adapter<AddDeviceRegIdMutation.AddDeviceRegistrationId> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceRegIdMutation.AddDeviceRegistrationId {
      var status: Boolean? = null
      var notValidReason: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only status is forced with !!: a nested object such as {"notValidReason": "x"} with no
      // status throws here, whereas a missing notValidReason simply stays null.
      return AddDeviceRegIdMutation.AddDeviceRegistrationId(
        status = status!!,
        notValidReason = notValidReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddDeviceRegIdMutation.AddDeviceRegistrationId,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      // notValidReason is written even when null, as an explicit JSON null rather than an omitted
      // key.
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
