/*
 * Converts a video-scroller response between JSON and Kotlin. Data reads an array that may be null
 * and whose elements may be null. VideoScroller reads each element's eight fields. Null elements
 * are dropped after parsing, so the stored list holds only parsed objects. Each reader matches
 * keys by index in its RESPONSE_NAMES list, which must stay in step with the when branches.
 */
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoScrollerQuery.Data {
      var videoScroller: List<GetVideoScrollerQuery.VideoScroller>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() lets array elements be null, and filterNotNull then removes them:
          // [a, null, b] becomes a two-element list. A null array stays null because of the safe
          // call.
          0 -> videoScroller =
              VideoScroller.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                  ?.filterNotNull()
          else -> break
        }
      }
      return GetVideoScrollerQuery.Data(
        videoScroller = videoScroller
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetVideoScrollerQuery.Data,
    ) {
      writer.name("videoScroller")
      // This chain accepts the filtered List<VideoScroller> because it allows nullable entries.
      // Null elements dropped during reading are not restored, so a read followed by a write can
      // give a shorter array than the input.
      VideoScroller.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.videoScroller)
    }
  }

  public object VideoScroller : Adapter<GetVideoScrollerQuery.VideoScroller> {
    /**
     * Of these eight keys, only postId and videoUrl, at indexes 0 and 1, are required. The rest
     * use nullable adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("postId", "videoUrl", "authorId", "title",
        "geoCity", "authorUsername", "geoNeighborhood", "commentCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetVideoScrollerQuery.VideoScroller {
      var postId: Int? = null
      var videoUrl: String? = null
      var authorId: Int? = null
      var title: String? = null
      var geoCity: String? = null
      var authorUsername: String? = null
      var geoNeighborhood: String? = null
      var commentCount: Int? = null
      // Keys may arrive in any order. A repeated key overwrites its earlier value, and any
      // selectName result without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> authorId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> geoCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> authorUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> geoNeighborhood = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing postId or videoUrl throws at its !!. The other six fields pass through as null
      // when absent.
      return GetVideoScrollerQuery.VideoScroller(
        postId = postId!!,
        videoUrl = videoUrl!!,
        authorId = authorId,
        title = title,
        geoCity = geoCity,
        authorUsername = authorUsername,
        geoNeighborhood = geoNeighborhood,
        commentCount = commentCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetVideoScrollerQuery.VideoScroller,
    ) {
      // Every key is written, even when its value is null, in the same order as RESPONSE_NAMES.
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
