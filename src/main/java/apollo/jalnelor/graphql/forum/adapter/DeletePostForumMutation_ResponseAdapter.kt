/*
 * Converts the JSON response of DeletePostForumMutation into its Kotlin data classes and back.
 * Data reads the single top-level deletePost field and hands its object to DeletePost, which fills
 * the three result fields. toJson runs the same path in reverse. Each fromJson loops over
 * selectName, stores the value that arrives for a known key, and builds the result once the loop
 * breaks, so any key that never arrives stays null.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.DeletePostForumMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DeletePostForumMutation_ResponseAdapter {
  public object Data : Adapter<DeletePostForumMutation.Data> {
    /**
     * selectName returns a key's position in this list, and the when branches below depend on that
     * order.
     */
    public val RESPONSE_KEYS: List<String> = listOf("deletePost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostForumMutation.Data {
      var _deletePost: DeletePostForumMutation.DeletePost? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj() handles the enclosing JSON object and nullable() turns a JSON null into a null
          // deletePost, so DeletePost itself only reads the inner fields.
          0 -> _deletePost = DeletePost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePostForumMutation.Data(
          deletePost = _deletePost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePostForumMutation.Data) {
      writer.name("deletePost")
      DeletePost.obj().nullable().toJson(writer, customScalarAdapters, value.deletePost)
    }
  }

  public object DeletePost : Adapter<DeletePostForumMutation.DeletePost> {
    public val RESPONSE_KEYS: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostForumMutation.DeletePost {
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
      // For input {"status": false}, the result has status false and both reason fields null,
      // because their branches never run.
      return DeletePostForumMutation.DeletePost(
          status = _status,
          notValidReason = _notValidReason,
          notValidReasonCode = _notValidReasonCode
      )
    }

    /**
     * All three names are written in a fixed order even when a value is null, so a null field
     * appears as an explicit JSON null instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePostForumMutation.DeletePost) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
