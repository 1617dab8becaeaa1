/*
 * Writes the comments query's variables as JSON. postId is always written, and each remaining
 * variable is written only when its Optional is Present. That way Absent leaves the key out
 * entirely, while Present(null) sends an explicit null. Reading is not supported, and fromJson
 * throws IllegalStateException.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.CommentsForumQuery
import apollo.jalnelor.graphql.forum.type.adapter.Order_InputAdapter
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
import com.apollographql.apollo3.api.present

public object CommentsForumQuery_VariablesAdapter : Adapter<CommentsForumQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsForumQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentsForumQuery,
  ) {
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    // The check comes before writer.name so a key is never written without a value; present() then
    // unwraps the Present value for the inner adapter.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    if (value.order is Optional.Present) {
      writer.name("order")
      // The order variable is an input object, so obj() writes its fields inside braces and
      // nullable() allows a present null.
      Order_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.reversed is Optional.Present) {
      writer.name("reversed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.reversed)
    }
  }
}
