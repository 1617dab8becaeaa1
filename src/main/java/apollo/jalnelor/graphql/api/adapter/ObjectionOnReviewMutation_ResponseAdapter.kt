/*
 * Reads and writes the response to the objection-on-review mutation. Data carries an optional
 * reportRating object. ReportRating holds a required status flag plus an optional reason text and
 * reason code. Both fromJson methods match names through selectName against their private
 * RESPONSE_NAMES, stop on any result outside the list, and then build the model. toJson writes
 * every field and writes null for empty optional ones.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ObjectionOnReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ObjectionOnReviewMutation_ResponseAdapter {

  object Data : Adapter<ObjectionOnReviewMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectionOnReviewMutation.Data {
      var reportRating: ObjectionOnReviewMutation.ReportRating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces, and nullable() lets a JSON null become
          // reportRating = null.
          0 -> reportRating = ReportRating.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ObjectionOnReviewMutation.Data(
        reportRating = reportRating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectionOnReviewMutation.Data) {
      writer.name("reportRating")
      ReportRating.obj().nullable().toJson(writer, customScalarAdapters, value.reportRating)
    }

    /**
     * Index 0 is the only name, so the when has one real branch.
     */
    private val RESPONSE_NAMES = listOf("reportRating")
  }

  object ReportRating : Adapter<ObjectionOnReviewMutation.ReportRating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectionOnReviewMutation.ReportRating {
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is read with the non-null BooleanAdapter because the model requires it.
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without status leaves it null, and !! then throws NullPointerException. The two
      // reason fields may stay null.
      return ObjectionOnReviewMutation.ReportRating(
        status = status!!,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectionOnReviewMutation.ReportRating) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }

    /**
     * Index 0 is status, 1 is notValidReason and 2 is notValidReasonCode, matching the when
     * branches above.
     */
    private val RESPONSE_NAMES = listOf("status", "notValidReason", "notValidReasonCode")
  }
}
