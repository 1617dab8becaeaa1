/*
 * Serializes the single required token string of IsAllowedToChangeUsernameQuery as one name/value
 * pair in a JSON object the caller has opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsAllowedToChangeUsernameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IsAllowedToChangeUsernameQuery_VariablesAdapter : Adapter<IsAllowedToChangeUsernameQuery> {
  /**
   * Only serialization is supported; any attempt to parse these variables throws, since they are
   * never part of a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsAllowedToChangeUsernameQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsAllowedToChangeUsernameQuery,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
