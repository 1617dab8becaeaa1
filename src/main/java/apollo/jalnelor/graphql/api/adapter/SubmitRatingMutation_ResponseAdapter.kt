/*
 * Converts the rating mutation's JSON result in two layers: Data holds a nullable submitRating
 * object, and SubmitRating reads that object's status and notValidReason. Data hands the nested
 * object to SubmitRating through obj().nullable(), which opens and closes the inner JSON object
 * and lets the whole field be null. Inside it, status is required while notValidReason may be
 * null.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitRatingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubmitRatingMutation_ResponseAdapter {

    object Data : Adapter<SubmitRatingMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitRatingMutation.Data {
        var _submitRating: SubmitRatingMutation.SubmitRating? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // SubmitRating.fromJson never begins an object itself, so obj() must open the object
            // before it is called.
            0 -> _submitRating = SubmitRating.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return SubmitRatingMutation.Data(
          submitRating = _submitRating
        )
      }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitRatingMutation.Data) {
        writer.name("submitRating")
        SubmitRating.obj().nullable().toJson(writer, customScalarAdapters, value.submitRating)
      }

      val RESPONSE_NAMES: List<String> = listOf("submitRating")
    }

    object SubmitRating : Adapter<SubmitRatingMutation.SubmitRating> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitRatingMutation.SubmitRating {
        var _status: Boolean? = null
        var _notValidReason: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Index 0 is status and index 1 is notValidReason, matching the order of
            // RESPONSE_NAMES. A new field needs both a list entry and a branch here.
            0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
            1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // A reply that lacks status makes the !! throw, even when notValidReason arrived.
        return SubmitRatingMutation.SubmitRating(
          status = _status!!,
          notValidReason = _notValidReason
        )
      }

        /**
         * Keys are written in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitRatingMutation.SubmitRating) {
        writer.name("status")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("notValidReason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      }

      val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")
    }
}
