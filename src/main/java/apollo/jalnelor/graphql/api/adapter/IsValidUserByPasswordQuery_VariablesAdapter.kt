/*
 * Writes IsValidUserByPasswordQuery's two required strings, token then password, as JSON pairs
 * into an object the caller has opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsValidUserByPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IsValidUserByPasswordQuery_VariablesAdapter : Adapter<IsValidUserByPasswordQuery> {
  /**
   * Reading these variables back is refused, since they only go out with the request.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsValidUserByPasswordQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsValidUserByPasswordQuery,
  ) {
    // Both pairs appear on every call because neither value is optional.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
