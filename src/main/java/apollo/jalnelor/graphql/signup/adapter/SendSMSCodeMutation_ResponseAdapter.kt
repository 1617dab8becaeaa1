/*
 * Turns a SendSMSCodeMutation JSON response into Data and SendSMSCode objects, and writes those
 * objects back to JSON. Data.fromJson reads the top level and passes the sendSMSCode value to the
 * SendSMSCode adapter through obj().nullable(). SendSMSCode.fromJson reads status, notValidReason
 * and notValidReasonCode. Each reader loops on selectName over its RESPONSE_NAMES list, so key
 * order in the JSON does not matter.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.SendSMSCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SendSMSCodeMutation_ResponseAdapter {
  public object Data : Adapter<SendSMSCodeMutation.Data> {
    /**
     * selectName returns the index of a name in this list, and the when branches below are keyed
     * on those indexes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sendSMSCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSMSCodeMutation.Data {
      var _sendSMSCode: SendSMSCodeMutation.SendSMSCode? = null

      // The loop ends when selectName returns an index that has no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null sendSMSCode without calling the nested
          // adapter.
          0 -> _sendSMSCode = SendSMSCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing sendSMSCode key also leaves the field null.
      return SendSMSCodeMutation.Data(
        sendSMSCode = _sendSMSCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendSMSCodeMutation.Data,
    ) {
      writer.name("sendSMSCode")
      SendSMSCode.obj().nullable().toJson(writer, customScalarAdapters, value.sendSMSCode)
    }
  }

  public object SendSMSCode : Adapter<SendSMSCodeMutation.SendSMSCode> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSMSCodeMutation.SendSMSCode {
      // status is a nullable local so the !! below can tell whether the key was seen.
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both reason fields accept JSON null and stay null when absent.
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if status was never read. For example, {"notValidReason":"x"}
      // alone fails here.
      return SendSMSCodeMutation.SendSMSCode(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendSMSCodeMutation.SendSMSCode,
    ) {
      // Fields are written in list order, and null reasons are written as JSON null.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
