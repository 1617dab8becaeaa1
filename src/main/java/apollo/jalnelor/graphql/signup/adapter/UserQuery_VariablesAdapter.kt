/*
 * Writes the UserQuery variables as JSON, sending only those whose Optional value is Present;
 * reading the variables back throws IllegalStateException.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.UserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UserQuery_VariablesAdapter : Adapter<UserQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery,
  ) {
    // An Optional.Absent variable is skipped entirely, while Optional.Present(null) still writes
    // the name followed by a JSON null; present() unwraps the Present value before the nullable
    // adapter writes it.
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
    if (value.handler is Optional.Present) {
      writer.name("handler")
      // handler goes through NullableAnyAdapter, which writes whatever value it holds as a generic
      // JSON value instead of a fixed scalar type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.handler)
    }
  }
}
