/*
 * Turns a Register2Mutation JSON response into Data and RegisterStage objects, and writes those
 * objects back to JSON. Data.fromJson reads the top-level object and hands the registerStage value
 * to the RegisterStage adapter, wrapped by obj().nullable(). RegisterStage.fromJson then reads the
 * four scalar fields. Both readers loop on selectName over their RESPONSE_NAMES list, so fields
 * can come in any order. Both writers emit fields in list order.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.Register2Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object Register2Mutation_ResponseAdapter {
  public object Data : Adapter<Register2Mutation.Data> {
    /**
     * The position of each name here is the number selectName returns for it, and the when
     * branches in fromJson depend on that numbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf("registerStage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Register2Mutation.Data {
      var _registerStage: Register2Mutation.RegisterStage? = null

      // Any result not handled by a branch ends the loop, so reading stops once no listed name
      // comes next.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the value as a nested JSON object. nullable() lets a JSON null through as
          // null instead of calling RegisterStage.fromJson.
          0 -> _registerStage = RegisterStage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If registerStage never appeared, the result holds null for it.
      return Register2Mutation.Data(
        registerStage = _registerStage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Register2Mutation.Data,
    ) {
      writer.name("registerStage")
      RegisterStage.obj().nullable().toJson(writer, customScalarAdapters, value.registerStage)
    }
  }

  public object RegisterStage : Adapter<Register2Mutation.RegisterStage> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "sessionID", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Register2Mutation.RegisterStage {
      // status starts as null so that the !! below can detect a response without a status key.
      var _status: Boolean? = null
      var _sessionID: String? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The three string fields use NullableStringAdapter, so they end up null when the JSON
          // value is null or the key is missing.
          1 -> _sessionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status!! throws NullPointerException if no status value was read. The other three fields
      // may stay null.
      return Register2Mutation.RegisterStage(
        status = _status!!,
        sessionID = _sessionID,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Register2Mutation.RegisterStage,
    ) {
      // Fields are written in RESPONSE_NAMES order. Null strings are written as JSON null, not
      // left out.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("sessionID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionID)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
