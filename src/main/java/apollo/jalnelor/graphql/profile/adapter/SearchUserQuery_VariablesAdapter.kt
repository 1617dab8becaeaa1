/*
 * Writes the query's variables as JSON for the request. It emits only the variables whose Optional
 * is Present, so an Absent variable is left out of the payload, while Present(null) is sent as an
 * explicit null.
 */
package apollo.jalnelor.graphql.profile.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.SearchUserQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@StabilityInferred(parameters = 0)
object SearchUserQuery_VariablesAdapter : Adapter<SearchUserQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchUserQuery {
    // Variables are only ever serialized, so reading them back fails at once with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchUserQuery,
  ) {
    // present() unwraps the Optional before the string adapter writes it, and the is-check keeps
    // Absent values from ever reaching that adapter.
    if (value.handler is Optional.Present) {
      writer.name("handler")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.handler)
    }
    if (value.contact is Optional.Present) {
      writer.name("contact")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contact)
    }
    // limit follows the same rule as the two strings, but its value is written through the Int
    // adapter.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
