/*
 * Writes the optional id list of GetPostsVideoQuery. When id is absent nothing is written;
 * otherwise the whole value may be null, and so may any of its entries.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetPostsVideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object GetPostsVideoQuery_VariablesAdapter : Adapter<GetPostsVideoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostsVideoQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPostsVideoQuery,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // The is-check cannot restore the erased type arguments, so the cast supplies them.
      // Present(listOf(3, null)) writes "id":[3,null] and Present(null) writes "id":null.
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.id as Optional.Present<List<Int?>?>)
    }
  }
}
