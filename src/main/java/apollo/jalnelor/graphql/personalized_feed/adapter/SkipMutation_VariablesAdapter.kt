/*
 * Writes the variables of SkipMutation as the JSON fields token and post_id, and refuses to read
 * them back, since variables only travel with the outgoing request.
 */
package apollo.jalnelor.graphql.personalized_feed.adapter

import apollo.jalnelor.graphql.personalized_feed.SkipMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SkipMutation_VariablesAdapter : Adapter<SkipMutation> {
  /**
   * Any call to parse these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SkipMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SkipMutation,
  ) {
    // Both keys are always written as bare pairs, in this order; the key uses the underscore
    // spelling post_id, which must match the operation's variable name.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("post_id")
    IntAdapter.toJson(writer, customScalarAdapters, value.post_id)
  }
}
