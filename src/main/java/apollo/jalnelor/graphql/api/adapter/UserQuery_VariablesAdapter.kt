/*
 * Writes UserQuery's variables into the JSON sent with the request; it writes only and never
 * reads. Each of the four variables is written only when its Optional is Present, so an Absent
 * value leaves its key out entirely, while Present(null) writes an explicit JSON null.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import apollo.jalnelor.graphql.api.UserQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UserQuery_VariablesAdapter : Adapter<UserQuery> {
  /**
   * Variables are only ever written, so reading them back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserQuery
  ) {
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.token)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.username)
    }
    if (value.handler is Optional.Present) {
      writer.name("handler")
      // handler is written through the untyped adapter, so whatever value it holds is written
      // according to its runtime type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.handler)
    }
  }
}
