/*
 * Converts the JSON response of UpdatePostMutation to and from Kotlin objects. Data reads
 * updatePost and passes its value to the UpdatePost adapter, wrapped by obj() for the object
 * braces and by nullable() so that a JSON null becomes null. UpdatePost reads a required status
 * plus two optional reason strings, matching keys by their index in responseNames. It writes them
 * back in the fixed order status, notValidReason, notValidReasonCode.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UpdatePostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdatePostMutation_ResponseAdapter {
  /**
   * @link UpdatePostMutation.UpdatePost
   */
  public object UpdatePost : Adapter<UpdatePostMutation.UpdatePost> {
    /**
     * The indices 0, 1 and 2 of this list are the branch values in fromJson, so adding or
     * reordering a name needs the same change there.
     */
    public val responseNames: List<String> = listOf(
        "status",
        "notValidReason",
        "notValidReasonCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePostMutation.UpdatePost {
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null

      // Keys can arrive in any order, and a repeated key overwrites the earlier value. Any
      // selectName result outside 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing status throws NullPointerException at the !!, e.g. {"notValidReason": "x"}
      // fails, while {"status": false} gives UpdatePost(false, null, null).
      return UpdatePostMutation.UpdatePost(
        status = status!!,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    /**
     * No beginObject or endObject here, because Data's obj() wrapper writes the braces around
     * these pairs.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePostMutation.UpdatePost,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }

  /**
   * @link UpdatePostMutation.Data
   */
  public object Data : Adapter<UpdatePostMutation.Data> {
    public val responseNames: List<String> = listOf(
        "updatePost"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePostMutation.Data {
      // Remains null if updatePost is absent or its value is JSON null.
      var updatePost: UpdatePostMutation.UpdatePost? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() returns null for a JSON null without calling UpdatePost, and obj() enters
          // and leaves the nested object around UpdatePost.fromJson.
          0 -> updatePost = UpdatePost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePostMutation.Data(
        updatePost = updatePost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePostMutation.Data,
    ) {
      writer.name("updatePost")
      UpdatePost.obj().nullable().toJson(writer, customScalarAdapters, value.updatePost)
    }
  }
}
