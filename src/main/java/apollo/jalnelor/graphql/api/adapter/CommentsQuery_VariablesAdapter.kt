package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CommentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CommentsQuery_VariablesAdapter : Adapter<CommentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentsQuery,
  ) {
    if (value.commentsIds is Optional.Present) {
      writer.name("commentsIds")
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.commentsIds)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("newestFirst")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.newestFirst)
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
