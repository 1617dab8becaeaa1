/*
 * Writes the userName variable of CheckHandlerQuery as a single JSON string field. The adapter is
 * write-only, since variables are never parsed.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.CheckHandlerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CheckHandlerQuery_VariablesAdapter : Adapter<CheckHandlerQuery> {
  /**
   * Any attempt to read these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckHandlerQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckHandlerQuery,
  ) {
    // userName is non-null and is always written, into an object opened by the caller.
    writer.name("userName")
    StringAdapter.toJson(writer, customScalarAdapters, value.userName)
  }
}
