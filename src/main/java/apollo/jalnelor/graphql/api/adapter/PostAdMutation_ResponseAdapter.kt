/*
 * Reads and writes the response to the post-ad mutation. Data holds an optional submitPost object,
 * and SubmitPost holds a post id plus a reason text and a reason code. Every SubmitPost field is
 * nullable and none is asserted with !!, so a missing field simply stays null. Each fromJson
 * matches names through selectName against its private RESPONSE_NAMES and stops when the result is
 * not a listed index. toJson writes every field, nulls included.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.PostAdMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PostAdMutation_ResponseAdapter {

  object Data : Adapter<PostAdMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAdMutation.Data {
      var submitPost: PostAdMutation.SubmitPost? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // submitPost may be a JSON null, which gives a Data with submitPost = null.
          0 -> submitPost = SubmitPost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAdMutation.Data(
        submitPost = submitPost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostAdMutation.Data) {
      writer.name("submitPost")
      SubmitPost.obj().nullable().toJson(writer, customScalarAdapters, value.submitPost)
    }

    private val RESPONSE_NAMES = listOf("submitPost")
  }

  object SubmitPost : Adapter<PostAdMutation.SubmitPost> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAdMutation.SubmitPost {
      var postId: Int? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If none of the three names appears, SubmitPost is built with postId, notValidReason
          // and notValidReasonCode all null.
          0 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAdMutation.SubmitPost(
        postId = postId,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostAdMutation.SubmitPost) {
      // toJson writes the names as literals rather than from RESPONSE_NAMES, so a renamed field
      // must be changed in both places.
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }

    /**
     * The order of this list fixes the indexes 0, 1 and 2 that fromJson branches on.
     */
    private val RESPONSE_NAMES = listOf("postId", "notValidReason", "notValidReasonCode")
  }
}
