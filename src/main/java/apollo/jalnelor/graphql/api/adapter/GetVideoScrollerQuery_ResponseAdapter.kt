package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetVideoScrollerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetVideoScrollerQuery_ResponseAdapter {
  public object Data : Adapter<GetVideoScrollerQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("videoScroller")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoScrollerQuery.Data {
      var _videoScroller: List<GetVideoScrollerQuery.VideoScroller>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoScroller = VideoScroller.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetVideoScrollerQuery.Data(
        videoScroller = _videoScroller
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetVideoScrollerQuery.Data,
    ) {
      writer.name("videoScroller")
      VideoScroller.obj().list().nullable().toJson(writer, customScalarAdapters, value.videoScroller)
    }
  }

  public object VideoScroller : Adapter<GetVideoScrollerQuery.VideoScroller> {
    public val RESPONSE_NAMES: List<String> = listOf("postId", "videoUrl", "authorId", "title", "geoCity", "authorUsername", "geoNeighborhood", "commentCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoScrollerQuery.VideoScroller {
      var _postId: Int? = null
      var _videoUrl: String? = null
      var _authorId: Int? = null
      var _title: String? = null
      var _geoCity: String? = null
      var _authorUsername: String? = null
      var _geoNeighborhood: String? = null
      var _commentCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _authorId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _geoCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _authorUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _geoNeighborhood = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetVideoScrollerQuery.VideoScroller(
        postId = _postId!!,
        videoUrl = _videoUrl!!,
        authorId = _authorId,
        title = _title,
        geoCity = _geoCity,
        authorUsername = _authorUsername,
        geoNeighborhood = _geoNeighborhood,
        commentCount = _commentCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetVideoScrollerQuery.VideoScroller,
    ) {
      writer.name("postId")
      IntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("videoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
      writer.name("authorId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.authorId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("geoCity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.geoCity)
      writer.name("authorUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorUsername)
      writer.name("geoNeighborhood")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.geoNeighborhood)
      writer.name("commentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount)
    }
  }
}
