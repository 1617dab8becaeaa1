/*
 * Writes GetSellerContactQuery's one required variable, contactReqId, as a JSON string pair into
 * an object the caller has already begun.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetSellerContactQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetSellerContactQuery_VariablesAdapter : Adapter<GetSellerContactQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSellerContactQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSellerContactQuery,
  ) {
    // The key written here is the operation's variable name; renaming the Kotlin property alone
    // does not change what the server receives.
    writer.name("contactReqId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contactReqId)
  }
}
