/*
 * Reads and writes the response of SuggestUsernameQuery, whose single field "suggestUsername" is a
 * nullable string. Data handles it directly with NullableStringAdapter, without a nested object
 * adapter.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.SuggestUsernameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [SuggestUsernameQuery]
 */
object SuggestUsernameQuery_ResponseAdapter {
  object Data : Adapter<SuggestUsernameQuery.Data> {
    val responseNames: List<String> = listOf(
      "suggestUsername"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestUsernameQuery.Data {
      // Remains null when the field is JSON null or missing, so a null suggestUsername covers both
      // cases.
      var _suggestUsername: String? = null
      // Loops until selectName finds no further listed field; the field's position in the object
      // does not matter.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _suggestUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SuggestUsernameQuery.Data(
        suggestUsername = _suggestUsername
      )
    }

    /**
     * Writes the "suggestUsername" name even when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestUsernameQuery.Data) {
      writer.name("suggestUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestUsername)
    }
  }
}
