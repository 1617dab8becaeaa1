/*
 * Parses and writes the response of PostLikeInfoQuery: Data holds one nullable postLikeInfo
 * object, whose isLike, isFollowing and total fields are read by the nested PostLikeInfo adapter.
 * Data.fromJson reaches that adapter through obj().nullable(), which opens and closes the nested
 * JSON object around it. Both fromJson methods loop on selectName until it returns an index
 * outside their RESPONSE_NAMES.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.PostLikeInfoQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object PostLikeInfoQuery_ResponseAdapter {
  /**
   * @return [PostLikeInfoQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PostLikeInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("postLikeInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostLikeInfoQuery.Data {
      // Null when the key is missing or holds JSON null.
      var postLikeInfo: PostLikeInfoQuery.PostLikeInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postLikeInfo =
              PostLikeInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostLikeInfoQuery.Data(
        postLikeInfo = postLikeInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostLikeInfoQuery.Data,
    ) {
      writer.name("postLikeInfo")
      PostLikeInfo.obj().nullable().toJson(writer, customScalarAdapters, value.postLikeInfo)
    }
  }

  /**
   * @return [PostLikeInfoQuery.PostLikeInfo]
   */
  @StabilityInferred(parameters = 0)
  public object PostLikeInfo : Adapter<PostLikeInfoQuery.PostLikeInfo> {
    /**
     * Branch numbers follow this order: 0 is isLike, 1 is isFollowing, 2 is total.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isLike", "isFollowing", "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostLikeInfoQuery.PostLikeInfo {
      // Each starts as null, so for example {"isLike": true} gives isLike true, isFollowing null
      // and total null.
      var isLike: Boolean? = null
      var isFollowing: Boolean? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isLike = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFollowing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // total goes through NullableIntAdapter, so a JSON null and an absent key both leave it
          // null.
          2 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      return PostLikeInfoQuery.PostLikeInfo(
        isLike = isLike,
        isFollowing = isFollowing,
        total = total
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostLikeInfoQuery.PostLikeInfo,
    ) {
      // Writes every key, null values included, in RESPONSE_NAMES order.
      writer.name("isLike")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLike)

      writer.name("isFollowing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)

      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }
}
