/*
 * Parses and writes the response of VerifyOldIdMobileMutation. Data holds one nullable nested
 * object, and VerifyOldIdMobile reads that object's fields in any order. Unlike the two optional
 * reason strings, status is required: it is read with BooleanAdapter and asserted with !!. A
 * response object that lacks status therefore fails with a NullPointerException instead of
 * producing a result. Writing emits all three fields in the order of fieldNames.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.VerifyOldIdMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object VerifyOldIdMobileMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<VerifyOldIdMobileMutation.Data> {
    /**
     * selectName matches against this one-entry list; 0 is "verifyOldIdMobile", and any other
     * result builds Data and returns.
     */
    public val responseNames: List<String> = listOf("verifyOldIdMobile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyOldIdMobileMutation.Data {
      // Stays null if the field never appears, so Data can hold a null verifyOldIdMobile.
      var _verifyOldIdMobile: VerifyOldIdMobileMutation.VerifyOldIdMobile? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() maps a JSON null to null, and obj() handles the nested object's braces.
          0 -> _verifyOldIdMobile = VerifyOldIdMobile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return VerifyOldIdMobileMutation.Data(
            verifyOldIdMobile = _verifyOldIdMobile
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyOldIdMobileMutation.Data,
    ) {
      writer.name("verifyOldIdMobile")
      // A null verifyOldIdMobile is written as an explicit JSON null.
      VerifyOldIdMobile.obj().nullable().toJson(writer, customScalarAdapters, value.verifyOldIdMobile)
    }
  }

  @StabilityInferred(parameters = 0)
  public object VerifyOldIdMobile : Adapter<VerifyOldIdMobileMutation.VerifyOldIdMobile> {
    /**
     * Positions 0, 1 and 2 map to status, notValidReason and notValidReasonCode in the when below.
     */
    public val fieldNames: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyOldIdMobileMutation.VerifyOldIdMobile {
      // Nullable while reading, because fields can arrive in any order. Whether status was seen is
      // only known after the loop.
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          // Uses the non-null BooleanAdapter, which expects a JSON boolean here, unlike the
          // nullable adapters for the two reason fields.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! on status throws if the object had no status field. The reason fields may stay
      // null.
      return VerifyOldIdMobileMutation.VerifyOldIdMobile(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyOldIdMobileMutation.VerifyOldIdMobile,
    ) {
      writer.name("status")
      // status is non-null in the model, so it is written as a plain boolean.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
