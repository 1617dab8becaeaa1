/*
 * Converts the CreateSMSCodeMutation response. Data carries a nullable createSMSCode object, which
 * the nested CreateSMSCode adapter reads through obj().nullable(). The nested object holds a
 * required status boolean and two optional strings. Each fromJson collects fields in a selectName
 * loop and builds its result at the end, and each toJson writes the fields in a fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreateSMSCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateSMSCodeMutation_ResponseAdapter {
  public object Data : Adapter<CreateSMSCodeMutation.Data> {
    /**
     * The selectName index is this list's position, so only index 0 is handled.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createSMSCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSMSCodeMutation.Data {
      var _createSMSCode: CreateSMSCodeMutation.CreateSMSCode? = null

      // The loop keeps reading fields until selectName gives an index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object boundaries, and nullable() turns a JSON null into a
          // null field.
          0 -> _createSMSCode = CreateSMSCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no null check: an absent or null createSMSCode gives Data(null).
      return CreateSMSCodeMutation.Data(
        createSMSCode = _createSMSCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSMSCodeMutation.Data,
    ) {
      writer.name("createSMSCode")
      // A null value is written as a JSON null, and otherwise the nested object is written in
      // full.
      CreateSMSCode.obj().nullable().toJson(writer, customScalarAdapters, value.createSMSCode)
    }
  }

  public object CreateSMSCode : Adapter<CreateSMSCodeMutation.CreateSMSCode> {
    /**
     * Indexes 0, 1 and 2 correspond to status, notValidReason and notValidReasonCode, and the
     * branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSMSCodeMutation.CreateSMSCode {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      // If a key repeats, the later value overwrites the earlier one. The loop exits on any index
      // without a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status must be a JSON boolean, because BooleanAdapter does not accept null.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both reason fields accept JSON null, and they stay null if their key is absent.
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If status is missing, the !! throws NullPointerException. For example, {"status":true}
      // yields status true with both reason fields null.
      return CreateSMSCodeMutation.CreateSMSCode(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSMSCodeMutation.CreateSMSCode,
    ) {
      // toJson always writes all three fields, with null reasons written as JSON null.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
