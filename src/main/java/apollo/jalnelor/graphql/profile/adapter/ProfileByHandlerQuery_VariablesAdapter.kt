/*
 * Writes the handler variable of ProfileByHandlerQuery as a single JSON string field. The adapter
 * only serializes.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.ProfileByHandlerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProfileByHandlerQuery_VariablesAdapter : Adapter<ProfileByHandlerQuery> {
  /**
   * Any attempt to read these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileByHandlerQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileByHandlerQuery,
  ) {
    // handler is non-optional and is always written, into an object the caller has already opened.
    writer.name("handler")
    StringAdapter.toJson(writer, customScalarAdapters, value.handler)
  }
}
