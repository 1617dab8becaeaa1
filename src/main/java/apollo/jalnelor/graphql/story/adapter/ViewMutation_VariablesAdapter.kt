/*
 * Writes the four variables of ViewMutation as JSON name/value pairs for the request; reading them
 * back is not supported.
 */
package apollo.jalnelor.graphql.story.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import apollo.jalnelor.graphql.story.ViewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object ViewMutation_VariablesAdapter : Adapter<ViewMutation> {
  /**
   * Any attempt to read a ViewMutation from JSON throws, since these values are only written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewMutation,
  ) {
    // These adapters are non-null: token and story_id are written as strings, and post_id and
    // position as ints, so post_id = 3 and position = 0 give "post_id":3,"position":0. No braces
    // are written here.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("story_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.story_id)

    writer.name("post_id")
    IntAdapter.toJson(writer, customScalarAdapters, value.post_id)

    writer.name("position")
    IntAdapter.toJson(writer, customScalarAdapters, value.position)
  }
}
