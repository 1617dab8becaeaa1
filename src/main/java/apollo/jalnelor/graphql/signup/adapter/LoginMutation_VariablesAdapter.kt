/*
 * Writes the username, password and oldToken variables of LoginMutation as non-null strings, in
 * that order; fromJson throws because the adapter only writes.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.LoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoginMutation_VariablesAdapter : Adapter<LoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginMutation,
  ) {
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // oldToken also uses the non-null StringAdapter, so the property must hold a string whenever
    // the mutation is serialized.
    writer.name("oldToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.oldToken)
  }
}
