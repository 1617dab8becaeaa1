/*
 * Converts the response of GetPostsVideoQuery between JSON and its model. Data reads a nullable
 * list under "postsVideo" and passes each element, as an object, to PostsVideo. PostsVideo reads
 * three independent nullable fields, so no key in an entry is required. The toJson methods write
 * the same keys in responseNames order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetPostsVideoQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * JSON adapters for the response of [GetPostsVideoQuery].
 */
public object GetPostsVideoQuery_ResponseAdapter {
  public object Data : Adapter<GetPostsVideoQuery.Data> {
    /**
     * Index 0 of this list pairs with branch 0 in fromJson.
     */
    public val responseNames: List<String> = listOf("postsVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostsVideoQuery.Data {
      var postsVideo: List<GetPostsVideoQuery.PostsVideo>? = null
      // An absent "postsVideo" key leaves the list null rather than empty, so callers should check
      // for null.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> postsVideo = PostsVideo.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPostsVideoQuery.Data(
        postsVideo = postsVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostsVideoQuery.Data) {
      writer.name("postsVideo")
      PostsVideo.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.postsVideo)
    }
  }

  public object PostsVideo : Adapter<GetPostsVideoQuery.PostsVideo> {
    /**
     * videoUrl, thumbUrl and postId are at indices 0, 1 and 2, matching the branches below.
     */
    public val responseNames: List<String> = listOf("videoUrl", "thumbUrl", "postId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostsVideoQuery.PostsVideo {
      var videoUrl: String? = null
      var thumbUrl: String? = null
      var postId: Int? = null
      // Any missing key leaves its field null. For example, {"postId":5} builds an entry with
      // postId 5 and both URLs null.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> videoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field uses !!, so the entry is built even from an empty object.
      return GetPostsVideoQuery.PostsVideo(
        videoUrl = videoUrl,
        thumbUrl = thumbUrl,
        postId = postId
      )
    }

    /**
     * All three keys are always written, and null values become JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostsVideoQuery.PostsVideo) {
      writer.name("videoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
      writer.name("thumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
    }
  }
}
