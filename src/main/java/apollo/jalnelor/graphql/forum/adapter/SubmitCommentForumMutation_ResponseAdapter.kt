/*
 * Converts the JSON response of the comment-submission mutation to and from its model. Data wraps
 * one optional submitComment object, and SubmitComment holds a Boolean status, an Int commentId
 * and two strings. Data reaches SubmitComment through obj().nullable(), so the nested object is
 * opened and closed around SubmitComment.fromJson, and a JSON null becomes a null submitComment.
 * Both fromJson methods loop over selectName with their keys, keeping null-initialised locals that
 * only a matching name fills. Both toJson methods write every key in keys order, using explicit
 * nulls.
 */
package apollo.jalnelor.graphql.forum.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.forum.SubmitCommentForumMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SubmitCommentForumMutation_ResponseAdapter {
  /**
   * Adapter for [SubmitCommentForumMutation.Data].
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<SubmitCommentForumMutation.Data> {
    /**
     * Index 0 from selectName corresponds to "submitComment" and to the single when branch.
     */
    public val keys: List<String> = listOf("submitComment")


    /**
     * The caller must already have entered the response object, because Data is not wrapped in
     * obj() here. A missing or null "submitComment" leaves the property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitCommentForumMutation.Data {
      var _submitComment: SubmitCommentForumMutation.SubmitComment? = null
      while (true) {
        when (reader.selectName(keys)) {
          0 -> _submitComment =
              SubmitComment.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return SubmitCommentForumMutation.Data(
        submitComment = _submitComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitCommentForumMutation.Data,
    ) {
      writer.name("submitComment")
      SubmitComment.obj().nullable().toJson(writer,
          customScalarAdapters, value.submitComment)
    }
  }

  /**
   * Adapter for [SubmitCommentForumMutation.SubmitComment].
   */
  @StabilityInferred(parameters = 0)
  public object SubmitComment : Adapter<SubmitCommentForumMutation.SubmitComment> {
    /**
     * Indices 0 to 3 match the when branches in fromJson, so the list and the branches must be
     * reordered together.
     */
    public val keys: List<String> = listOf("status", "commentId", "notValidReason",
        "notValidReasonCode")


    /**
     * Example: {"status": true, "commentId": 42} gives status = true and commentId = 42, with both
     * reason fields null because their names never appear.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitCommentForumMutation.SubmitComment {
      var _status: Boolean? = null
      var _commentId: Int? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(keys)) {
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _commentId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitCommentForumMutation.SubmitComment(
        status = _status,
        commentId = _commentId,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    /**
     * All four keys are written even when their values are null, so the output always has exactly
     * these four names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitCommentForumMutation.SubmitComment,
    ) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("commentId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentId)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)

      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
