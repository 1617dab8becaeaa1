/*
 * Converts the JSON response of the delete-comment mutation to and from DeleteCommentMutation.Data
 * and its nested DeleteComment result. Data reads the single top-level key and hands its object to
 * DeleteComment through obj().nullable(), which open and close the nested object and turn a JSON
 * null into a Kotlin null. DeleteComment then reads a status flag and two optional reason strings.
 * toJson mirrors this path, writing the same keys in the same order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.DeleteCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DeleteCommentMutation_ResponseAdapter {
  public object Data : Adapter<DeleteCommentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.Data {
      var _deleteComment: DeleteCommentMutation.DeleteComment? = null

      while (true) {
        // Each selectName result is a position in RESPONSE_NAMES, so the list order and these
        // branch numbers must stay in step; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteComment = DeleteComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCommentMutation.Data(
        deleteComment = _deleteComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommentMutation.Data,
    ) {
      writer.name("deleteComment")
      // A null deleteComment is written as an explicit JSON null, not left out.
      DeleteComment.obj().nullable().toJson(writer, customScalarAdapters, value.deleteComment)
    }
  }

  public object DeleteComment : Adapter<DeleteCommentMutation.DeleteComment> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.DeleteComment {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      while (true) {
        // Index 0 is status, 1 is notValidReason and 2 is notValidReasonCode, matching the order
        // of RESPONSE_NAMES above.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status is required: if its key never appeared, _status is still null and !! throws
      // NullPointerException, while a missing reason or code just stays null.
      return DeleteCommentMutation.DeleteComment(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommentMutation.DeleteComment,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
