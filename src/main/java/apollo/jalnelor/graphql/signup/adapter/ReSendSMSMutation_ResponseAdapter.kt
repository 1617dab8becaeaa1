/*
 * Reads and writes the JSON response of ReSendSMSMutation. Data takes the "reSendSMS" field, which
 * may be null, and hands a non-null object to ReSendSMS through obj(false). That wrapper opens and
 * closes the object around ReSendSMS's field loop. ReSendSMS requires "status" but lets
 * "notValidReason" be absent or null.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.ReSendSMSMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [ReSendSMSMutation]
 */
object ReSendSMSMutation_ResponseAdapter {
  object Data : Adapter<ReSendSMSMutation.Data> {
    val responseNames: List<String> = listOf(
      "reSendSMS"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReSendSMSMutation.Data {
      var _reSendSMS: ReSendSMSMutation.ReSendSMS? = null
      // Loops until selectName reports no further listed field, so the field may appear at any
      // position in the object.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() returns null for a JSON null without calling ReSendSMS; otherwise
          // obj(false) begins the object, delegates, and ends it.
          0 -> _reSendSMS = ReSendSMS.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ReSendSMSMutation.Data(
        reSendSMS = _reSendSMS
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReSendSMSMutation.Data) {
      writer.name("reSendSMS")
      ReSendSMS.obj(false).nullable().toJson(writer, customScalarAdapters, value.reSendSMS)
    }
  }

  object ReSendSMS : Adapter<ReSendSMSMutation.ReSendSMS> {
    /**
     * Index 0 is "status" and index 1 is "notValidReason", matching the two when branches below.
     */
    val responseNames: List<String> = listOf(
      "status",
      "notValidReason"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReSendSMSMutation.ReSendSMS {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // status is read with the non-null BooleanAdapter, while the next branch uses
          // NullableStringAdapter, so only notValidReason accepts a JSON null.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing "status" leaves _status null, and `!!` throws NullPointerException; a missing
      // notValidReason simply stays null.
      return ReSendSMSMutation.ReSendSMS(
        status = _status!!,
        notValidReason = _notValidReason
      )
    }

    /**
     * notValidReason is always written, as an explicit null when the value has none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReSendSMSMutation.ReSendSMS) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
