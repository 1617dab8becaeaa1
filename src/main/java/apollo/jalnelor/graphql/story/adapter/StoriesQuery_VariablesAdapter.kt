/*
 * Writes the stories query's variables as JSON; reading them back is not supported.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.StoriesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object StoriesQuery_VariablesAdapter : Adapter<StoriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoriesQuery {
    // This adapter supports writing only, and any call to fromJson throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoriesQuery
  ) {
    // token is required and is always written first, as a non-null String.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // An Optional.Absent value writes nothing, leaving the key out of the variables.
    // Optional.Present writes the key, and Present(null) sends an explicit JSON null.
    if (value.enableBroadcastsWithImage is Optional.Present) {
      writer.name("enableBroadcastsWithImage")
      // present() unwraps the Present value before NullableBooleanAdapter writes it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableBroadcastsWithImage)
    }
    if (value.enableVideoStory is Optional.Present) {
      writer.name("enableVideoStory")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableVideoStory)
    }
  }
}
