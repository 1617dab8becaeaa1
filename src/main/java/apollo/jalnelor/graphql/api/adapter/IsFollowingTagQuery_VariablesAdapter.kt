/*
 * Writes the variables of IsFollowingTagQuery as JSON fields for a request, and reading them back
 * throws. token and tag are always written. city and model are written only when they are
 * Optional.Present, so a variable left Absent is missing from the request entirely.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsFollowingTagQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsFollowingTagQuery_VariablesAdapter : Adapter<IsFollowingTagQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsFollowingTagQuery {
    // Any fromJson call on the variables fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsFollowingTagQuery) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)
    // Present(null) still writes "city": null, unlike Absent, where the key is skipped. present()
    // unwraps the Optional before the nullable adapter writes the inner value.
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
  }
}
