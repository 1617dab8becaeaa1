/*
 * Serializes the variables of a forum-posts query to JSON, writing each of its ten arguments only
 * when the query holds it as Optional.Present. An absent argument leaves no key at all, while
 * Present(null) writes the key with a JSON null. The adapter only writes, and reading variables is
 * rejected with an error. Keys appear in a fixed order, from token through order.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.ForumPostsQuery
import apollo.jalnelor.graphql.forum.type.adapter.Order_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ForumPostsQuery_VariablesAdapter : Adapter<ForumPostsQuery> {
  /**
   * Variables only go out in a request, so any attempt to read them throws IllegalStateException
   * through error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ForumPostsQuery,
  ) {
    // present() unwraps Optional.Present before the inner adapter writes the value. Example: page
    // = Present(2) with limit absent gives "page": 2 and no "limit" key.
    if(value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }

    if(value.id is Optional.Present) {
      writer.name("id")
      // id is a nullable list of nullable ints. For example, Present(listOf(5, null)) writes "id":
      // [5, null], while Present(null) writes "id": null.
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if(value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }

    if(value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    if(value.beforePostDate is Optional.Present) {
      writer.name("beforePostDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.beforePostDate)
    }

    if(value.afterPostDate is Optional.Present) {
      writer.name("afterPostDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.afterPostDate)
    }

    if(value.beforeUpdateDate is Optional.Present) {
      writer.name("beforeUpdateDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.beforeUpdateDate)
    }

    if(value.afterUpdateDate is Optional.Present) {
      writer.name("afterUpdateDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.afterUpdateDate)
    }

    if(value.tag is Optional.Present) {
      writer.name("tag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tag)
    }

    if(value.order is Optional.Present) {
      writer.name("order")
      // Order_InputAdapter inside obj() writes order as a nested JSON object; Present(null) writes
      // a JSON null instead.
      Order_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.order)
    }
  }
}
