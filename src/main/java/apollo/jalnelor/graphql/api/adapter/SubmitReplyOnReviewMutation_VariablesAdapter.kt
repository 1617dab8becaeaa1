/*
 * Writes the reply-to-review mutation's variables into an object the caller has already opened: a
 * token, an integer rateId and the feedbackText string. Decoding is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitReplyOnReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitReplyOnReviewMutation_VariablesAdapter : Adapter<SubmitReplyOnReviewMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReplyOnReviewMutation {
    // This adapter only serializes, so any fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitReplyOnReviewMutation) {
    // Fields go out in the fixed order token, rateId, feedbackText, and none of them is optional.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("rateId")
    IntAdapter.toJson(writer, customScalarAdapters, value.rateId)
    writer.name("feedbackText")
    StringAdapter.toJson(writer, customScalarAdapters, value.feedbackText)
  }
}
