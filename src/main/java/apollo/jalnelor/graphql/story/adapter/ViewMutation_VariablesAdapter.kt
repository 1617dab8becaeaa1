package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.ViewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
   * Variables are only ever written. Any attempt to read them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewMutation,
  ) {
    // No object is opened here, so the writer must already be inside one. token and story_id share
    // Adapters.a, while post_id and position share Adapters.b.
    writer.name("token")
    Adapters.a.toJson(writer, customScalarAdapters, value.token)

    writer.name("story_id")
    Adapters.a.toJson(writer, customScalarAdapters, value.storyId)

    writer.name("post_id")
    Adapters.b.toJson(writer, customScalarAdapters, value.postId)

    writer.name("position")
    Adapters.b.toJson(writer, customScalarAdapters, value.position)
  }
}
