/*
 * Converts the JSON response of the view mutation into ViewMutation.Data and back, carrying one
 * nullable boolean named view.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.ViewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object ViewMutation_ResponseAdapter {
  public object Data : Adapter<ViewMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("view")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewMutation.Data {
      // Stays null if view is missing, and if the view key repeats, the last value read is kept.
      var view: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only branch because RESPONSE_NAMES holds a single name.
          0 -> view = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewMutation.Data(
        view = view
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewMutation.Data,
    ) {
      // A null view is written as JSON null, so the key is always present in the output.
      writer.name("view")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.view)
    }
  }
}
