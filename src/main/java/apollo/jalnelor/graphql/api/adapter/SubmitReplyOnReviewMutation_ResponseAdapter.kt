/*
 * Converts the reply-to-review mutation's JSON result to and from
 * SubmitReplyOnReviewMutation.Data. Data holds a nullable submitReplyToRating object and hands its
 * reading and writing to the nested SubmitReplyToRating adapter through obj().nullable(), which
 * handles the object's braces and a null value. The nested object has a required status plus two
 * nullable strings. It mirrors the rating result adapter, with notValidReasonCode as the one extra
 * field.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitReplyOnReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubmitReplyOnReviewMutation_ResponseAdapter {

    object Data : Adapter<SubmitReplyOnReviewMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReplyOnReviewMutation.Data {
        var _submitReplyToRating: SubmitReplyOnReviewMutation.SubmitReplyToRating? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // If the field is JSON null, nullable() returns null without calling
            // SubmitReplyToRating.
            0 -> _submitReplyToRating = SubmitReplyToRating.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return SubmitReplyOnReviewMutation.Data(
          submitReplyToRating = _submitReplyToRating
        )
      }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitReplyOnReviewMutation.Data) {
        writer.name("submitReplyToRating")
        // On write, a null submitReplyToRating becomes a JSON null instead of an object.
        SubmitReplyToRating.obj().nullable().toJson(writer, customScalarAdapters, value.submitReplyToRating)
      }

      val RESPONSE_NAMES: List<String> = listOf("submitReplyToRating")
    }

    object SubmitReplyToRating : Adapter<SubmitReplyOnReviewMutation.SubmitReplyToRating> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReplyOnReviewMutation.SubmitReplyToRating {
        var _status: Boolean? = null
        var _notValidReason: String? = null
        var _notValidReasonCode: String? = null
        while (true) {
          // Indices 0, 1 and 2 follow the RESPONSE_NAMES order: status, notValidReason and
          // notValidReasonCode. For example, a reply with only status false and a reason code sets
          // indices 0 and 2 and leaves notValidReason null.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
            1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Only status is forced with !!, so a reply without it throws, while either reason may be
        // missing.
        return SubmitReplyOnReviewMutation.SubmitReplyToRating(
          status = _status!!,
          notValidReason = _notValidReason,
          notValidReasonCode = _notValidReasonCode
        )
      }

        /**
         * All three keys are always written, and the nullable ones become JSON null when they hold
         * no value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitReplyOnReviewMutation.SubmitReplyToRating) {
        writer.name("status")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("notValidReason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
        writer.name("notValidReasonCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
      }

      val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")
    }
}
