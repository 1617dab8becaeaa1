/*
 * Writes the single variable of UserRolesQuery, the non-null token string, as one named field of a
 * JSON object that the caller opens and closes. fromJson always throws, so this adapter is only
 * for sending.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UserRolesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserRolesQuery_VariablesAdapter : Adapter<UserRolesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRolesQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRolesQuery,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
