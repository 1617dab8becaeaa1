/*
 * Converts the JSON response of the mobile-registration query into IsMobileRegisteredQuery.Data
 * and back. The query yields a single nullable Boolean at the top level, so no nested object
 * adapter is needed.
 */
package apollo.jalnelor.graphql.signup.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.IsMobileRegisteredQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object IsMobileRegisteredQuery_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<IsMobileRegisteredQuery.Data> {
    /**
     * The single name maps to branch 0 in the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("isMobileRegistered")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsMobileRegisteredQuery.Data {
      var _isMobileRegistered: Boolean? = null
      // The caller must already be inside the data object; a JSON null or an absent key both leave
      // isMobileRegistered null, and a repeated key keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isMobileRegistered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsMobileRegisteredQuery.Data(
        isMobileRegistered = _isMobileRegistered
      )
    }

    /**
     * A null value is written as JSON null by NullableBooleanAdapter, so the key is always present
     * in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsMobileRegisteredQuery.Data) {
      writer.name("isMobileRegistered")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMobileRegistered)
    }
  }
}
