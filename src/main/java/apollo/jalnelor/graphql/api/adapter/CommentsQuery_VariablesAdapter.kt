/*
 * Writes CommentsQuery's variables as JSON name/value pairs for the request. postId and
 * newestFirst are always written. commentsIds, page and token are Optional values passed through
 * present(), which unwraps an Optional.Present before the inner adapter writes it. Reading
 * variables back from JSON is not supported.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CommentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CommentsQuery_VariablesAdapter : Adapter<CommentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery {
    // Variables are only serialized for sending, so parsing them is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentsQuery,
  ) {
    // Optional variables are only written when a value is present
    if (value.commentsIds is Optional.Present) {
      writer.name("commentsIds")
      // present() unwraps the Optional, nullable() lets a present null be written as JSON null,
      // and list() writes the Int array.
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.commentsIds)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      // page has no nullable() wrapper, so a present page is expected to hold an Int.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("newestFirst")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.newestFirst)
    if (value.token is Optional.Present) {
      writer.name("token")
      // NullableStringAdapter writes a present null token as JSON null, while an absent token
      // leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
