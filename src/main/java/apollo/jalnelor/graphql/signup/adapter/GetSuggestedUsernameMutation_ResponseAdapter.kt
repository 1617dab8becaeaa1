/*
 * Converts the response data of GetSuggestedUsernameMutation between JSON and its Data class,
 * whose only field, getSuggestedUsername, is a nullable string.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.GetSuggestedUsernameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetSuggestedUsernameMutation_ResponseAdapter {
  public object Data : Adapter<GetSuggestedUsernameMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getSuggestedUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSuggestedUsernameMutation.Data {
      var _getSuggestedUsername: String? = null

      // Reads names until selectName returns anything other than 0. A missing key leaves the value
      // null, and a repeated key keeps the last value read, so both a JSON null and an absent key
      // yield Data(getSuggestedUsername = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getSuggestedUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSuggestedUsernameMutation.Data(
        getSuggestedUsername = _getSuggestedUsername
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestedUsernameMutation.Data,
    ) {
      // The key is written even when the value is null, because NullableStringAdapter handles the
      // null case.
      writer.name("getSuggestedUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSuggestedUsername)
    }
  }
}
