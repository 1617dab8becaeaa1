/*
 * Converts a PostsVideoQuery response between JSON and PostsVideoQuery.Data, which holds an
 * optional list of video entries. Data handles the "postsVideo" key and passes each element to
 * PostsVideo, which fills postId, videoUrl and thumbUrl. The adapter chain decides where nulls are
 * allowed. Both toJson methods write keys in the same order as RESPONSE_NAMES.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.PostsVideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object PostsVideoQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object PostsVideo : Adapter<PostsVideoQuery.PostsVideo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsVideoQuery.PostsVideo {
      var postId: Int? = null
      var videoUrl: String? = null
      var thumbUrl: String? = null

      while (true) {
        // Branch numbers match positions in RESPONSE_NAMES. For example, "videoUrl" is index 1, so
        // its string goes into videoUrl. Any other result ends the loop and leaves unset fields
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostsVideoQuery.PostsVideo(
        postId = postId,
        videoUrl = videoUrl,
        thumbUrl = thumbUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsVideoQuery.PostsVideo) {
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("videoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
      writer.name("thumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "postId",
      "videoUrl",
      "thumbUrl",
    )
  }

  @StabilityInferred(parameters = 0)
  object Data : Adapter<PostsVideoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsVideoQuery.Data {
      var postsVideo: List<PostsVideoQuery.PostsVideo?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj() handles one JSON object, nullable() lets an
          // element be null, list() reads the array, and the outer nullable() lets "postsVideo"
          // itself be null. So [null, {...}] gives a two-entry list whose first entry is null.
          0 -> postsVideo = PostsVideo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostsVideoQuery.Data(
        postsVideo = postsVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsVideoQuery.Data) {
      writer.name("postsVideo")
      // Uses the same chain as fromJson, so null elements and a null list are written back as JSON
      // null.
      PostsVideo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.postsVideo)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "postsVideo",
    )
  }
}
