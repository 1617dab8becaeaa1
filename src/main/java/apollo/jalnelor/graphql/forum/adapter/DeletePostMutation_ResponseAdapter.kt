/*
 * Maps the JSON result of DeletePostMutation to its Kotlin classes and back. Data handles the
 * top-level deletePost key and passes the nested object to DeletePost, which reads status,
 * notValidReason and notValidReasonCode. Serialization follows the same nesting. Reading loops
 * until selectName yields anything other than a listed index, so fields missing from the payload
 * stay null and no field is required.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.DeletePostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DeletePostMutation_ResponseAdapter {
  public object Data : Adapter<DeletePostMutation.Data> {
    public val RESPONSE_KEYS: List<String> = listOf("deletePost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostMutation.Data {
      var _deletePost: DeletePostMutation.DeletePost? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Because of nullable(), a JSON null under deletePost gives Data(deletePost = null)
          // instead of failing.
          0 -> _deletePost = DeletePost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePostMutation.Data(
          deletePost = _deletePost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePostMutation.Data) {
      writer.name("deletePost")
      DeletePost.obj().nullable().toJson(writer, customScalarAdapters, value.deletePost)
    }
  }

  public object DeletePost : Adapter<DeletePostMutation.DeletePost> {
    /**
     * selectName reports a key as its index in this list, so reordering the list would send values
     * to the wrong variables.
     */
    public val RESPONSE_KEYS: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostMutation.DeletePost {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // If a key is seen twice, the later value overwrites the earlier one, since each branch
          // simply reassigns its variable.
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePostMutation.DeletePost(
          status = _status,
          notValidReason = _notValidReason,
          notValidReasonCode = _notValidReasonCode
      )
    }

    /**
     * All three keys are written in list order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePostMutation.DeletePost) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
