/*
 * Converts the JSON response of the change-mobile mutation into InitiateChangeMobileMutation.Data
 * and back. Data reads the single top-level field and delegates the nested object to
 * InitiateChangeMobile through obj().nullable(), which adds the braces and maps a JSON null to
 * null. Reading matches keys by name in any order; writing emits them in a fixed order.
 */
package apollo.jalnelor.graphql.signup.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.InitiateChangeMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object InitiateChangeMobileMutation_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<InitiateChangeMobileMutation.Data> {
    /**
     * The index of each name is what selectName returns and must match the when branch numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf("initiateChangeMobile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateChangeMobileMutation.Data {
      var _initiateChangeMobile: InitiateChangeMobileMutation.InitiateChangeMobile? = null
      // The caller must already be inside the data object, since no beginObject is called here;
      // anything but 0 ends the loop, leaving the field null if it never appeared.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initiateChangeMobile = InitiateChangeMobile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InitiateChangeMobileMutation.Data(
        initiateChangeMobile = _initiateChangeMobile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateChangeMobileMutation.Data) {
      writer.name("initiateChangeMobile")
      InitiateChangeMobile.obj().nullable().toJson(writer, customScalarAdapters, value.initiateChangeMobile)
    }
  }

  @StabilityInferred(parameters = 0)
  object InitiateChangeMobile : Adapter<InitiateChangeMobileMutation.InitiateChangeMobile> {
    /**
     * Two names map to branches 0 and 1; a response such as {"notValidReason":"R","status":false}
     * is read as 1, then 0, then exits.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateChangeMobileMutation.InitiateChangeMobile {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      // A duplicated key ends up holding its last value, because each branch reassigns.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only status is required; if it is missing, the !! throws NullPointerException, while
      // notValidReason may be null.
      return InitiateChangeMobileMutation.InitiateChangeMobile(
        status = _status!!,
        notValidReason = _notValidReason
      )
    }

    /**
     * The object braces are written by the obj() wrapper in Data, not here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateChangeMobileMutation.InitiateChangeMobile) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
