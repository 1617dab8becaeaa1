/*
 * Serializes the GetAWSCognitoTokenQuery variables, writing accessToken as a required string;
 * calling fromJson throws IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetAWSCognitoTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetAWSCognitoTokenQuery_VariablesAdapter : Adapter<GetAWSCognitoTokenQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAWSCognitoTokenQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAWSCognitoTokenQuery,
  ) {
    // The JSON key is the variable name sent with the request, so renaming it would detach the
    // value from the variable.
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
  }
}
