/*
 * Turns the JSON reply of DeletePostReactionForumMutation into Kotlin objects and writes them back
 * out. Data picks out deletePostReaction and passes its object, through obj() and nullable(), to
 * DeletePostReaction, which gathers status, notValidReason and notValidReasonCode. Each reader
 * starts every field at null, fills it when selectName matches its key, and builds the result
 * after the loop breaks. A partial payload therefore still produces an object, with the missing
 * fields null.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.DeletePostReactionForumMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DeletePostReactionForumMutation_ResponseAdapter {
  public object Data : Adapter<DeletePostReactionForumMutation.Data> {
    /**
     * There is only one entry, so the when has a single real branch, and the else branch ends the
     * loop.
     */
    public val RESPONSE_KEYS: List<String> = listOf("deletePostReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostReactionForumMutation.Data {
      var _deletePostReaction: DeletePostReactionForumMutation.DeletePostReaction? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The wrapped adapter reads the nested object's braces, so DeletePostReaction.fromJson
          // works on its fields alone.
          0 -> _deletePostReaction = DeletePostReaction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePostReactionForumMutation.Data(
          deletePostReaction = _deletePostReaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePostReactionForumMutation.Data) {
      writer.name("deletePostReaction")
      DeletePostReaction.obj().nullable().toJson(writer, customScalarAdapters, value.deletePostReaction)
    }
  }

  public object DeletePostReaction : Adapter<DeletePostReactionForumMutation.DeletePostReaction> {
    public val RESPONSE_KEYS: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePostReactionForumMutation.DeletePostReaction {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"notValidReason": "x", "status": false}, the loop stores index 1 and then index 0.
      // The result is status false, notValidReason "x" and notValidReasonCode null, so key order
      // in the JSON does not matter.
      return DeletePostReactionForumMutation.DeletePostReaction(
          status = _status,
          notValidReason = _notValidReason,
          notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeletePostReactionForumMutation.DeletePostReaction) {
      // Output field order is fixed no matter what order the fields were read in, and null values
      // are written as JSON null.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
