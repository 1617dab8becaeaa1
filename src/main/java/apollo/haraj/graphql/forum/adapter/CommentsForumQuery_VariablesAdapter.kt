package apollo.haraj.graphql.forum.adapter

import apollo.haraj.graphql.forum.CommentsForumQuery
import apollo.haraj.graphql.forum.type.adapter.Order_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

/**
 * Writes the query variables only. Reading them back is not supported.
 */
object CommentsForumQuery_VariablesAdapter : Adapter<CommentsForumQuery> {
  override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentsForumQuery  {
    // Any read attempt throws IllegalStateException through error().
    error("Input type used in output position")
  }

  override  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommentsForumQuery,
  ) {
    // postId is a non-null Int and is always written.
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    // An absent optional is left out of the JSON entirely. Present(null) writes an explicit null,
    // so these two cases reach the server differently.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.token)
    }
    if (value.order is Optional.Present) {
      writer.name("order")
      Order_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.order)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.reversed is Optional.Present) {
      writer.name("reversed")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.reversed)
    }
  }
}
