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

public object GetPostsVideoQuery_ResponseAdapter {
  public object Data : Adapter<GetPostsVideoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("postsVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostsVideoQuery.Data {
      var _postsVideo: List<GetPostsVideoQuery.PostsVideo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postsVideo = PostsVideo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostsVideoQuery.Data(
        postsVideo = _postsVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostsVideoQuery.Data,
    ) {
      writer.name("postsVideo")
      PostsVideo.obj().list().nullable().toJson(writer, customScalarAdapters, value.postsVideo)
    }
  }

  public object PostsVideo : Adapter<GetPostsVideoQuery.PostsVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("videoUrl", "thumbUrl", "postId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostsVideoQuery.PostsVideo {
      var _videoUrl: String? = null
      var _thumbUrl: String? = null
      var _postId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostsVideoQuery.PostsVideo(
        videoUrl = _videoUrl,
        thumbUrl = _thumbUrl,
        postId = _postId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostsVideoQuery.PostsVideo,
    ) {
      writer.name("videoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
      writer.name("thumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
    }
  }
}
