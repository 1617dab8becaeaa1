/*
 * Writes the StoryQuery variables token and story_id as JSON string members, in that order.
 * Reading variables back throws IllegalStateException.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.StoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StoryQuery_VariablesAdapter : Adapter<StoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoryQuery,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("story_id")
    // The JSON key is story_id with an underscore, matching the variable name the query declares.
    StringAdapter.toJson(writer, customScalarAdapters, value.story_id)
  }
}
