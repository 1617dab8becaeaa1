/*
 * Reads and writes the JSON response of the suggested-handler query. GetSuggestedHandlerQuery.Data
 * holds a single nullable string, suggestHandler, which is parsed with NullableStringAdapter in a
 * selectName loop and written back under the same key.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.GetSuggestedHandlerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST", "UnnecessaryVariable",
    "UNUSED_VARIABLE")
public object GetSuggestedHandlerQuery_ResponseAdapter {
  public object Data : Adapter<GetSuggestedHandlerQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("suggestHandler")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSuggestedHandlerQuery.Data {
      // The default null covers both a missing suggestHandler key and an explicit JSON null, so
      // Data cannot tell them apart.
      var suggestHandler: String? = null

      // Exits on any selectName index other than 0. If the key appears twice, the second string
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> suggestHandler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSuggestedHandlerQuery.Data(
        suggestHandler = suggestHandler
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestedHandlerQuery.Data
    ) {
      writer.name("suggestHandler")
      // A null suggestion is written as JSON null rather than omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestHandler)
    }
  }
}
