/*
 * Writes the two variables of GetSuggestedUsernameMutation, name as a string and then gender as an
 * integer; fromJson throws, so the adapter cannot read variables back.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.GetSuggestedUsernameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetSuggestedUsernameMutation_VariablesAdapter : Adapter<GetSuggestedUsernameMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSuggestedUsernameMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSuggestedUsernameMutation,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // gender goes through the non-null IntAdapter, so it is written as a JSON number and has no
    // null case.
    writer.name("gender")
    IntAdapter.toJson(writer, customScalarAdapters, value.gender)
  }
}
