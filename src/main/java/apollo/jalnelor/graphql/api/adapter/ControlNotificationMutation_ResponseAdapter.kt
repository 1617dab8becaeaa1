/*
 * Converts the ControlNotificationMutation response between JSON and objects. Data holds one
 * nullable controlNotification object, and its fields are handled by the nested
 * ControlNotification adapter. When reading, Data reaches into the nested adapter through
 * obj().nullable(), which handles the object boundaries and a JSON null. Each fromJson gathers
 * fields into local variables in a selectName loop, then builds the result once the loop ends. In
 * toJson, the same names are written in a fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ControlNotificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ControlNotificationMutation_ResponseAdapter {
  public object Data : Adapter<ControlNotificationMutation.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * must match this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("controlNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ControlNotificationMutation.Data {
      var _controlNotification: ControlNotificationMutation.ControlNotification? = null

      // Fields may arrive in any order. The loop keeps reading until selectName returns an index
      // not handled by a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key is absent, the field stays null. A JSON null is also accepted here because
          // of nullable().
          0 -> _controlNotification = ControlNotification.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No null check is done, so a missing or null controlNotification gives Data(null) rather
      // than an error.
      return ControlNotificationMutation.Data(
        controlNotification = _controlNotification
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ControlNotificationMutation.Data,
    ) {
      writer.name("controlNotification")
      // A null value is written as a JSON null, and a non-null value is written as a nested object
      // through obj().
      ControlNotification.obj().nullable().toJson(writer, customScalarAdapters, value.controlNotification)
    }
  }

  public object ControlNotification : Adapter<ControlNotificationMutation.ControlNotification> {
    /**
     * Indexes 0 to 3 map to status, noteType, notValidReason and notValidReasonCode, in that
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "noteType", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ControlNotificationMutation.ControlNotification {
      var _status: Boolean? = null
      var _noteType: String? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      // If a key repeats, the later value overwrites the earlier one, because each branch simply
      // reassigns its variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status uses the non-null BooleanAdapter, so it must be a JSON boolean. The other three
          // fields accept null.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _noteType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status is required: if it is absent, the !! throws NullPointerException. For
      // {"status":false,"notValidReasonCode":"X"}, the result has status false, notValidReasonCode
      // "X", and null for the other two fields.
      return ControlNotificationMutation.ControlNotification(
        status = _status!!,
        noteType = _noteType,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ControlNotificationMutation.ControlNotification,
    ) {
      // The four fields are always written, with null strings written as JSON null.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("noteType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noteType)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
