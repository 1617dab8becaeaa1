/*
 * Reads and writes the Skip mutation's reply, whose only field is the nullable Boolean skip,
 * turning it into SkipMutation.Data and back again.
 */
package apollo.jalnelor.graphql.personalized_feed.adapter

import apollo.jalnelor.graphql.personalized_feed.SkipMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SkipMutation_ResponseAdapter {
  public object Data : Adapter<SkipMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("skip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipMutation.Data {
      // Stays null if skip is absent; selectName steps over any other field and ends the loop at
      // the object's end.
      var _skip: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _skip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SkipMutation.Data(
        _skip
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SkipMutation.Data,
    ) {
      // Writes only the field itself; the enclosing object braces come from the obj() wrapper used
      // in SkipMutation.adapter().
      writer.name("skip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.skip)
    }
  }
}
