/*
 * Serialises the initiateChangeMobile mutation's variables as token, operationTicketId and
 * newMobile, all required, through string and int adapters; the reverse direction is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import apollo.jalnelor.graphql.api.InitiateChangeMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InitiateChangeMobileMutation_VariablesAdapter :
    Adapter<InitiateChangeMobileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitiateChangeMobileMutation {
    // Variables are only ever written, so decoding them always ends in this exception.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitiateChangeMobileMutation,
  ) {
    // The caller owns beginObject and endObject around these three pairs; this method writes only
    // the names and values, in this order.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("operationTicketId")
    IntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
    writer.name("newMobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.newMobile)
  }
}
