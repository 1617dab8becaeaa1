/*
 * Reads and writes the JSON response of the delete-comment-reaction mutation. Data wraps a
 * nullable result object that carries a status flag plus reason text and a reason code. Both
 * fromJson methods read keys through selectName by list position until no listed key is left. Both
 * toJson methods write every key in a fixed order. Data reaches the result adapter only through
 * obj().nullable(), which handles the surrounding braces and a null result.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.DeleteCommentReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DeleteCommentReactionMutation_ResponseAdapter {
  object Data : Adapter<DeleteCommentReactionMutation.Data>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentReactionMutation.Data {
      // Stays null when "deleteCommentReaction" is absent or null in the response.
      var deleteCommentReaction: DeleteCommentReactionMutation.DeleteCommentReaction? = null
      while (true) {
        // With a single key, only index 0 matches; any other value from selectName ends the loop.
        when (reader.selectName(deleteCommentReactionMutationDataResponseKeys)) {
          0 -> {
            deleteCommentReaction =
                DeleteCommentReactionMutation_ResponseAdapter.DeleteCommentReaction.obj()
                .nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // An empty object such as {} still yields a Data, with deleteCommentReaction set to null.
      return DeleteCommentReactionMutation.Data(
        deleteCommentReaction = deleteCommentReaction
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCommentReactionMutation.Data,
    ) {
      writer.name("deleteCommentReaction")
      // A null result is written as JSON null after the key, so "deleteCommentReaction" is always
      // present.
      DeleteCommentReactionMutation_ResponseAdapter.DeleteCommentReaction.obj()
      .nullable().toJson(writer, customScalarAdapters, value.deleteCommentReaction)
    }

     /**
      * The only key, matched by branch 0 in fromJson.
      */
     val deleteCommentReactionMutationDataResponseKeys : List<String>  = listOf(
        "deleteCommentReaction",
    )
  }

  /**
   * This adapter reads and writes only the fields. Callers wrap it with obj(), which opens and
   * closes the surrounding object.
   */
  object DeleteCommentReaction : Adapter<DeleteCommentReactionMutation.DeleteCommentReaction>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentReactionMutation.DeleteCommentReaction {
      // Each field defaults to null when missing. A key seen twice overwrites the first value.
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      while (true) {
        // The branch numbers are positions in deleteCommentReactionResponseKeys: 0 status, 1
        // notValidReason, 2 notValidReasonCode.
        when (reader.selectName(deleteCommentReactionResponseKeys)) {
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
      // The object is built even when every field is null, so {} gives status, notValidReason and
      // notValidReasonCode all null.
      return DeleteCommentReactionMutation.DeleteCommentReaction(
        status = status,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCommentReactionMutation.DeleteCommentReaction,
    ) {
      // All three keys are written even when null, in the same order as the key list.
      writer.name("status")
      // A null status is written as JSON null, not false.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }

     /**
      * Keep this order in step with the when branches in fromJson, or reason text and code would
      * be swapped.
      */
     val deleteCommentReactionResponseKeys : List<String>  = listOf(
        "status",
        "notValidReason",
        "notValidReasonCode",
    )
  }
}
