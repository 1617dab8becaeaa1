/*
 * Maps the response of the device-registration-id removal mutation to and from JSON. Data hands
 * its single field to the RemoveDeviceRegistrationId adapter. That adapter is wrapped with obj(),
 * so the field is read and written as a nested JSON object, and with nullable(), so a JSON null
 * becomes a null field. The nested adapter fills a required boolean status and two optional
 * strings, notValidReason and notValidReasonCode. Its toJson writes those three names back in that
 * fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import apollo.jalnelor.graphql.api.RemoveDeviceRegIdMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveDeviceRegIdMutation_ResponseAdapter {
  object Data : Adapter<RemoveDeviceRegIdMutation.Data> {
    private val RESPONSE_NAMES = listOf("removeDeviceRegistrationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveDeviceRegIdMutation.Data {
      var removeDeviceRegistrationId: RemoveDeviceRegIdMutation.RemoveDeviceRegistrationId? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // When the server sends null here, nullable() yields null without entering the nested
          // adapter, so Data may hold no result object at all.
          0 -> removeDeviceRegistrationId = RemoveDeviceRegistrationId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here: a missing removeDeviceRegistrationId key leaves the field null, the
      // same as an explicit JSON null.
      return RemoveDeviceRegIdMutation.Data(
        removeDeviceRegistrationId = removeDeviceRegistrationId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveDeviceRegIdMutation.Data) {
      writer.name("removeDeviceRegistrationId")
      RemoveDeviceRegistrationId.obj().nullable().toJson(writer, customScalarAdapters, value.removeDeviceRegistrationId)
    }
  }

  object RemoveDeviceRegistrationId : Adapter<RemoveDeviceRegIdMutation.RemoveDeviceRegistrationId> {
    /**
     * Position in this list picks the when branch below: 0 is status, 1 is notValidReason, 2 is
     * notValidReasonCode.
     */
    private val RESPONSE_NAMES = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveDeviceRegIdMutation.RemoveDeviceRegistrationId {
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is the only required value, and the !! throws if its key never came. The reason
      // strings stay null when absent.
      return RemoveDeviceRegIdMutation.RemoveDeviceRegistrationId(
        status = status!!,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    /**
     * Writes only names and values; the surrounding object braces come from the obj() wrapper used
     * in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveDeviceRegIdMutation.RemoveDeviceRegistrationId) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
