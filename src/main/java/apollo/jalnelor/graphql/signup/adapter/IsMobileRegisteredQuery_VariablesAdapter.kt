/*
 * Writes the mobile variable of IsMobileRegisteredQuery as a name followed by a non-null string;
 * the read direction throws IllegalStateException.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.IsMobileRegisteredQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IsMobileRegisteredQuery_VariablesAdapter : Adapter<IsMobileRegisteredQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsMobileRegisteredQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsMobileRegisteredQuery,
  ) {
    // Only a name and value pair is emitted, so the caller must open and close the surrounding
    // JSON object.
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
  }
}
