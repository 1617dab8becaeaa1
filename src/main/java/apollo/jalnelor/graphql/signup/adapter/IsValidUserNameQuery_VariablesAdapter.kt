/*
 * Writes the userName variable of IsValidUserNameQuery as a single non-null string under the key
 * userName; any attempt to read variables throws.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.IsValidUserNameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IsValidUserNameQuery_VariablesAdapter : Adapter<IsValidUserNameQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsValidUserNameQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsValidUserNameQuery,
  ) {
    writer.name("userName")
    // StringAdapter has no null case, so userName is always emitted as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.userName)
  }
}
