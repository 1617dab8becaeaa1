/*
 * Writes the rating mutation's variables as five JSON fields into an object the caller has already
 * opened: token, sellerId as an integer, and three strings. Decoding is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitRatingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitRatingMutation_VariablesAdapter : Adapter<SubmitRatingMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitRatingMutation {
    // Only serialization is supported, so fromJson throws unconditionally.
    throw IllegalStateException("Input type used in output position")
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitRatingMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("sellerId")
    // sellerId is the only integer among these fields.
    IntAdapter.toJson(writer, customScalarAdapters, value.sellerId)
    writer.name("ratingTxt")
    StringAdapter.toJson(writer, customScalarAdapters, value.ratingTxt)
    // The key spelling isRecommeded is exactly what gets sent, so changing it changes the variable
    // name the server receives.
    writer.name("isRecommeded")
    StringAdapter.toJson(writer, customScalarAdapters, value.isRecommeded)
    writer.name("didBuy")
    // didBuy is sent as a string, like isRecommeded, not as a boolean.
    StringAdapter.toJson(writer, customScalarAdapters, value.didBuy)
  }
}
