/*
 * Converts the JSON response of the initiateChangeMobile mutation to and from Kotlin objects. Data
 * reads the one top-level field and delegates its object to InitiateChangeMobile via obj(), which
 * enters and leaves the nested object, and nullable(), which maps JSON null to a null field.
 * InitiateChangeMobile reads a required status and an optional reason, and toJson writes the same
 * names in the same order.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import apollo.jalnelor.graphql.api.InitiateChangeMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InitiateChangeMobileMutation_ResponseAdapter {
  public object Data : Adapter<InitiateChangeMobileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("initiateChangeMobile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateChangeMobileMutation.Data {
      var _initiateChangeMobile: InitiateChangeMobileMutation.InitiateChangeMobile? = null
      while (true) {
        // selectName returns a name's index in RESPONSE_NAMES; any other result, such as at the
        // end of the object, falls to else and stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initiateChangeMobile =
              InitiateChangeMobile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitiateChangeMobileMutation.Data(_initiateChangeMobile)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateChangeMobileMutation.Data,
    ) {
      writer.name("initiateChangeMobile")
      InitiateChangeMobile.obj().nullable().toJson(writer, customScalarAdapters, value.initiateChangeMobile)
    }
  }

  public object InitiateChangeMobile : Adapter<InitiateChangeMobileMutation.InitiateChangeMobile> {
    /**
     * This order fixes the indices 0 and 1 matched in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateChangeMobileMutation.InitiateChangeMobile {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"status":true,"notValidReason":null} the loop sets status=true, leaves the reason
      // null and ends; without a status key, !! throws NullPointerException.
      return InitiateChangeMobileMutation.InitiateChangeMobile(status = _status!!, notValidReason =
          _notValidReason)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateChangeMobileMutation.InitiateChangeMobile,
    ) {
      // Both fields are written even when notValidReason is null.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
