/*
 * Reads and writes the single nullable integer "postViewCount" of a PostViewCountQuery response.
 * It loops over keys until selectName no longer returns index 0, then builds
 * PostViewCountQuery.Data.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.PostViewCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PostViewCountQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<PostViewCountQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostViewCountQuery.Data {
      var postViewCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postViewCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appears, or holds JSON null, postViewCount stays null; toJson writes it
      // back under the same name, null included.
      return PostViewCountQuery.Data(
        postViewCount = postViewCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostViewCountQuery.Data) {
      writer.name("postViewCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postViewCount)
    }

    /**
     * Index 0 of this list is the branch number used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "postViewCount",
    )
  }
}
