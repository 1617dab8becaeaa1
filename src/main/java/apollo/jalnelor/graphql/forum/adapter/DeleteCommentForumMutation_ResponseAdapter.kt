/*
 * Converts the JSON response of the delete-comment forum mutation into typed Data and
 * DeleteComment values, and back again. The Data adapter reads one field and hands its nested
 * object to the DeleteComment adapter, which reads three optional scalar fields. Each fromJson
 * loop asks the reader which listed name comes next and fills a local variable, then builds the
 * result from those variables. Fields that never appear stay null.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.DeleteCommentForumMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DeleteCommentForumMutation_ResponseAdapter {
  object Data : Adapter<DeleteCommentForumMutation.Data>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentForumMutation.Data {
      var deleteComment: DeleteCommentForumMutation.DeleteComment? = null
      while (true) {
        // selectName returns the position of the current field name in the keys list. Here 0 means
        // deleteComment, and any other result ends the loop.
        when (reader.selectName(deleteCommentForumMutationDataResponseKeys)) {
          0 -> {
            // obj() supplies the object braces around the nested value, and nullable() lets a JSON
            // null become a null deleteComment.
            deleteComment =
                DeleteCommentForumMutation_ResponseAdapter.DeleteComment.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      return DeleteCommentForumMutation.Data(
        deleteComment = deleteComment
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCommentForumMutation.Data,
    ) {
      // Only the field name and its value are written here; the caller opens and closes the
      // enclosing object.
      writer.name("deleteComment")
      DeleteCommentForumMutation_ResponseAdapter.DeleteComment.obj().nullable().toJson(writer,
          customScalarAdapters, value.deleteComment)
    }

     /**
      * The position of each name must match its branch in fromJson, or values land in the wrong
      * field.
      */
     val deleteCommentForumMutationDataResponseKeys : List<String>  = listOf(
        "deleteComment",
    )
  }

  object DeleteComment : Adapter<DeleteCommentForumMutation.DeleteComment>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentForumMutation.DeleteComment {
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      while (true) {
        // For example, a field named notValidReason selects index 1. If a name repeats, the later
        // value overwrites the earlier one.
        when (reader.selectName(deleteCommentResponseKeys)) {
          0 -> {
            status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            notValidReasonCode =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DeleteCommentForumMutation.DeleteComment(
        status = status,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCommentForumMutation.DeleteComment,
    ) {
      // All three names are always written, even when their values are null.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }

     /**
      * This order fixes status at 0, notValidReason at 1 and notValidReasonCode at 2 in the when
      * above.
      */
     val deleteCommentResponseKeys : List<String>  = listOf(
        "status",
        "notValidReason",
        "notValidReasonCode",
    )
  }
}
