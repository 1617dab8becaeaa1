/*
 * Reads and writes the response of EditForumMutation, whose only top-level field is editPost. Data
 * pulls that field and passes its object to EditPost, which collects a nullable status flag and
 * two nullable strings. toJson mirrors the same two levels. Every field starts null and is set
 * only when its key is met before the loop breaks, so nothing in the payload is mandatory.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.EditForumMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EditForumMutation_ResponseAdapter {
  public object Data : Adapter<EditForumMutation.Data> {
    /**
     * Lookup is by exact name, so a response carrying a differently named field leaves editPost
     * null.
     */
    public val RESPONSE_KEYS: List<String> = listOf("editPost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditForumMutation.Data {
      var _editPost: EditForumMutation.EditPost? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // nullable() accepts an editPost of JSON null and stores it as null, while obj() takes
          // care of opening and closing the object.
          0 -> _editPost = EditPost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditForumMutation.Data(
          editPost = _editPost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditForumMutation.Data) {
      writer.name("editPost")
      EditPost.obj().nullable().toJson(writer, customScalarAdapters, value.editPost)
    }
  }

  public object EditPost : Adapter<EditForumMutation.EditPost> {
    public val RESPONSE_KEYS: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditForumMutation.EditPost {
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
      // An empty object {} therefore yields EditPost(null, null, null).
      return EditForumMutation.EditPost(
          status = _status,
          notValidReason = _notValidReason,
          notValidReasonCode = _notValidReasonCode
      )
    }

    /**
     * Writes exactly three fields in a fixed order. Pairing each writer.name with the matching
     * adapter call keeps every name followed by its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditForumMutation.EditPost) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
