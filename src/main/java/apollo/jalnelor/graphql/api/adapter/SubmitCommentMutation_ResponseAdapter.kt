/*
 * Converts the JSON response of the submit-comment mutation into SubmitCommentMutation.Data and
 * back. Data reads the top-level submitComment field and passes its object to the SubmitComment
 * adapter, wrapped in obj() for the braces and in nullable() so a JSON null yields a null result.
 * SubmitComment reads a required status flag, an optional commentId and two optional reason
 * strings. Each name's index in RESPONSE_NAMES is the number its when branch matches, so the list
 * and the branches must be kept in the same order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SubmitCommentMutation_ResponseAdapter {
  public object Data : Adapter<SubmitCommentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("submitComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitCommentMutation.Data {
      var submitComment: SubmitCommentMutation.SubmitComment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> submitComment =
              SubmitComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitCommentMutation.Data(
        submitComment = submitComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitCommentMutation.Data,
    ) {
      writer.name("submitComment")
      SubmitComment.obj().nullable().toJson(writer, customScalarAdapters,
          value.submitComment)
    }
  }

  public object SubmitComment : Adapter<SubmitCommentMutation.SubmitComment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "commentId",
      "notValidReason",
      "notValidReasonCode",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitCommentMutation.SubmitComment {
      var status: Boolean? = null
      var commentId: Int? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      // Fields are taken in whatever order the JSON has them: selectName maps each known name to
      // its index, and the loop ends on any other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, so commentId may be null even when the field
          // is present.
          1 -> commentId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only status is required: if it never appeared, status!! throws a NullPointerException,
      // while the other three fields may stay null.
      return SubmitCommentMutation.SubmitComment(
        status = status!!,
        commentId = commentId,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    /**
     * Writes all four pairs, with null values as JSON null, inside braces opened by the obj()
     * wrapper in Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitCommentMutation.SubmitComment,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("commentId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentId)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
