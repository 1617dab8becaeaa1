/*
 * Converts the JSON response of the initiateChangeEmail mutation to and from Kotlin objects. Data
 * reads the single top-level field and hands its object value to InitiateChangeEmail through
 * obj(), which opens and closes the nested object, and nullable(), which turns a JSON null into a
 * null field. InitiateChangeEmail fills a required status and two optional strings, and toJson
 * writes the same names back in a fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import apollo.jalnelor.graphql.api.InitiateChangeEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InitiateChangeEmailMutation_ResponseAdapter {
  public object Data : Adapter<InitiateChangeEmailMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches must
     * follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("initiateChangeEmail")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateChangeEmailMutation.Data {
      var _initiateChangeEmail: InitiateChangeEmailMutation.InitiateChangeEmail? = null
      // Reads names until selectName reports none left in the current object; the caller must
      // already have opened that object, as obj() does for the nested adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initiateChangeEmail =
              InitiateChangeEmail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the result carries null rather than failing.
      return InitiateChangeEmailMutation.Data(_initiateChangeEmail)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateChangeEmailMutation.Data,
    ) {
      writer.name("initiateChangeEmail")
      InitiateChangeEmail.obj().nullable().toJson(writer, customScalarAdapters, value.initiateChangeEmail)
    }
  }

  public object InitiateChangeEmail : Adapter<InitiateChangeEmailMutation.InitiateChangeEmail> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateChangeEmailMutation.InitiateChangeEmail {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // status is required: if it never arrived, !! throws NullPointerException and the whole
      // parse fails, while both reasons may stay null. For {"status":false,"notValidReason":"x"}
      // the result is status=false, notValidReason="x", notValidReasonCode=null.
      return InitiateChangeEmailMutation.InitiateChangeEmail(status = _status!!,
          notValidReason = _notValidReason, notValidReasonCode = _notValidReasonCode)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateChangeEmailMutation.InitiateChangeEmail,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
