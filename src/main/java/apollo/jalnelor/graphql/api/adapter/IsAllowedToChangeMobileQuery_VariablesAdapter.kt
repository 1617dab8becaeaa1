/*
 * Writes IsAllowedToChangeMobileQuery's one required variable, token, as a JSON string into an
 * object the caller has already opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsAllowedToChangeMobileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IsAllowedToChangeMobileQuery_VariablesAdapter : Adapter<IsAllowedToChangeMobileQuery> {
  /**
   * Variables only flow from client to server, so decoding them is refused with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsAllowedToChangeMobileQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsAllowedToChangeMobileQuery,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
