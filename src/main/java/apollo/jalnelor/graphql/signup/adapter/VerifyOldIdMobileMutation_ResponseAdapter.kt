/*
 * Converts the JSON response of VerifyOldIdMobileMutation into its model and back. Data holds the
 * optional verifyOldIdMobile result, which VerifyOldIdMobile reads as a required status flag plus
 * two optional strings. Both fromJson methods scan keys with selectName against their
 * RESPONSE_NAMES until it reports no more known keys, and each toJson writes the same keys in list
 * order.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.VerifyOldIdMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object VerifyOldIdMobileMutation_ResponseAdapter {
  public object Data : Adapter<VerifyOldIdMobileMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyOldIdMobileMutation.Data {
      var verifyOldIdMobile: VerifyOldIdMobileMutation.VerifyOldIdMobile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() steps into the nested object, and nullable() turns a JSON null into a null
          // result instead of an error; a missing key also leaves the result null.
          0 -> verifyOldIdMobile = VerifyOldIdMobile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return VerifyOldIdMobileMutation.Data(
        verifyOldIdMobile = verifyOldIdMobile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyOldIdMobileMutation.Data,
    ) {
      writer.name("verifyOldIdMobile")
      VerifyOldIdMobile.obj().nullable().toJson(writer, customScalarAdapters,
          value.verifyOldIdMobile)
    }

    public val RESPONSE_NAMES: List<String> = listOf("verifyOldIdMobile")
  }

  public object VerifyOldIdMobile : Adapter<VerifyOldIdMobileMutation.VerifyOldIdMobile> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyOldIdMobileMutation.VerifyOldIdMobile {
      // status is the only required field: it is read with the non-null BooleanAdapter and checked
      // with !! below.
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response such as {"status":false,"notValidReason":"x"} yields status false,
      // notValidReason "x" and notValidReasonCode null; one without status throws
      // NullPointerException here.
      return VerifyOldIdMobileMutation.VerifyOldIdMobile(
        status = status!!,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyOldIdMobileMutation.VerifyOldIdMobile,
    ) {
      // All three keys are written, and null reasons are written as JSON null.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }

    /**
     * Indices 0 to 2 of this list select the branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason",
        "notValidReasonCode")
  }
}
