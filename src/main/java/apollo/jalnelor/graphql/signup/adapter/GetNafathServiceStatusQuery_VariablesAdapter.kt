/*
 * Writes the passphrase variable of GetNafathServiceStatusQuery as one name and a non-null string
 * value; reading is refused with an exception.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.GetNafathServiceStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetNafathServiceStatusQuery_VariablesAdapter : Adapter<GetNafathServiceStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNafathServiceStatusQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNafathServiceStatusQuery,
  ) {
    // The name must be written before its value, and the enclosing JSON object must already be
    // open because toJson opens none.
    writer.name("passphrase")
    StringAdapter.toJson(writer, customScalarAdapters, value.passphrase)
  }
}
