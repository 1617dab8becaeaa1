/*
 * Writes the two required variables of ObjectionOnReviewMutation, the integer rateId and then the
 * objectionText string, into a JSON object that is already open. Decoding is not supported.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ObjectionOnReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ObjectionOnReviewMutation_VariablesAdapter : Adapter<ObjectionOnReviewMutation> {
  /**
   * Throws IllegalStateException because these values are only ever sent and never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectionOnReviewMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ObjectionOnReviewMutation,
  ) {
    writer.name("rateId")
    // IntAdapter writes a JSON number, so a rateId of 12 becomes "rateId": 12.
    IntAdapter.toJson(writer, customScalarAdapters, value.rateId)
    writer.name("objectionText")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectionText)
  }
}
