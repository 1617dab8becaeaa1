/*
 * Converts the response of the similar-posts follow check between JSON and
 * IsFollowingSimilarPostsQuery.Data, which holds one nullable Boolean. Reading walks the object's
 * fields through selectName and stops at the first index with no branch. Writing emits the same
 * single name and value.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsFollowingSimilarPostsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsFollowingSimilarPostsQuery_ResponseAdapter {
  object Data : Adapter<IsFollowingSimilarPostsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isFollowingSimilarPosts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsFollowingSimilarPostsQuery.Data {
      var isFollowingSimilarPosts: kotlin.Boolean? = null

      // If the field never appears, or arrives as JSON null, isFollowingSimilarPosts stays null
      // and Data is built with null rather than failing.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFollowingSimilarPosts = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsFollowingSimilarPostsQuery.Data(
        isFollowingSimilarPosts = isFollowingSimilarPosts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsFollowingSimilarPostsQuery.Data) {
      writer.name("isFollowingSimilarPosts")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowingSimilarPosts)
    }
  }
}
