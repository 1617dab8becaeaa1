/*
 * Parses and writes the result of ReSendSMSMutation. Data reads the optional "reSendSMS" object
 * and passes it to ReSendSMS, which holds a required boolean status and an optional notValidReason
 * string. Because of the nullable() in Data, a JSON null there yields Data with reSendSMS = null
 * without calling ReSendSMS at all.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.ReSendSMSMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object ReSendSMSMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ReSendSMS : Adapter<ReSendSMSMutation.ReSendSMS> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReSendSMSMutation.ReSendSMS {
      var status: Boolean? = null
      var notValidReason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status uses the non-null BooleanAdapter, unlike notValidReason, since the model's
          // status is passed as a plain Boolean in both directions.
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status!! throws a NullPointerException when the JSON object has no "status" key, so the
      // exception leaves fromJson and no object is built. A missing notValidReason just stays
      // null.
      return ReSendSMSMutation.ReSendSMS(
        status = status!!,
        notValidReason = notValidReason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReSendSMSMutation.ReSendSMS) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }

    /**
     * Indexes 0 and 1 here are the branch numbers in fromJson; keep the two in step when adding a
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "status",
      "notValidReason",
    )
  }

  @StabilityInferred(parameters = 0)
  object Data : Adapter<ReSendSMSMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReSendSMSMutation.Data {
      var reSendSMS: ReSendSMSMutation.ReSendSMS? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reSendSMS = ReSendSMS.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReSendSMSMutation.Data(
        reSendSMS = reSendSMS
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReSendSMSMutation.Data) {
      writer.name("reSendSMS")
      ReSendSMS.obj().nullable().toJson(writer, customScalarAdapters, value.reSendSMS)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "reSendSMS",
    )
  }
}
