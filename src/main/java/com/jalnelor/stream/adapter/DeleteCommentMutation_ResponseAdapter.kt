/*
 * Decodes and re-encodes the JSON reply of DeleteCommentMutation. Data reads the "deleteComment"
 * key and passes its nested object, or null, to DeleteComment. DeleteComment fills status,
 * notValidReason and notValidReasonCode. Both readers map each key to its index in their own
 * RESPONSE_NAMES list, so the list order and the when-branches must stay aligned.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.DeleteCommentMutation

object DeleteCommentMutation_ResponseAdapter {
  object Data : Adapter<DeleteCommentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentMutation.Data {
      var _deleteComment: DeleteCommentMutation.DeleteComment? = null
      while (true) {
        // selectName returns the index of the next key within RESPONSE_NAMES, and any other result
        // ends the loop, so a key that never arrives leaves its field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object, and nullable() turns a JSON null into null instead
          // of calling DeleteComment.
          0 -> _deleteComment =
              DeleteComment.obj().nullable().fromJson(reader, customScalarAdapters)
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
      value: DeleteCommentMutation.Data
    ) {
      writer.name("deleteComment")
      DeleteComment.obj().nullable().toJson(writer, customScalarAdapters, value.deleteComment)
    }

    val RESPONSE_NAMES: List<String> = listOf("deleteComment")
  }

  object DeleteComment : Adapter<DeleteCommentMutation.DeleteComment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentMutation.DeleteComment {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is required: if the key never appeared, _status is still null and !! throws a
      // NullPointerException, while the two reason fields may stay null.
      return DeleteCommentMutation.DeleteComment(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCommentMutation.DeleteComment
    ) {
      // Writes all three keys in a fixed order, null reasons included, so output read back by
      // fromJson gives the same values.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }

    /**
     * Index 0 is status, 1 is notValidReason and 2 is notValidReasonCode, matching the branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason",
        "notValidReasonCode")
  }
}
