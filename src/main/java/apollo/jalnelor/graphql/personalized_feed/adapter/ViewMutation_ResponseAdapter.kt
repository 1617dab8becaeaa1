/*
 * Reads and writes the View mutation's reply, a single nullable Boolean named view, converting
 * between JSON and ViewMutation.Data.
 */
package apollo.jalnelor.graphql.personalized_feed.adapter

import apollo.jalnelor.graphql.personalized_feed.ViewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ViewMutation_ResponseAdapter {
  public object Data : Adapter<ViewMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("view")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewMutation.Data {
      // Left null if the reply has no view field; unknown fields are skipped by selectName, and
      // the end of the object stops the loop.
      var _view: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _view = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewMutation.Data(
        _view
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewMutation.Data,
    ) {
      // Only the field is written here; ViewMutation.adapter() wraps this adapter with obj(),
      // which supplies the object's opening and closing.
      writer.name("view")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.view)
    }
  }
}
