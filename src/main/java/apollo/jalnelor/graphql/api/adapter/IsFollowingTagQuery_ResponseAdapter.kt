/*
 * Maps the tag-follow check response between JSON and IsFollowingTagQuery.Data, a wrapper around
 * one nullable Boolean named isFollowingTag. Reading and writing handle only the name/value pair,
 * and the enclosing braces belong to the caller.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsFollowingTagQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsFollowingTagQuery_ResponseAdapter {
  object Data : Adapter<IsFollowingTagQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isFollowingTag"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsFollowingTagQuery.Data {
      var isFollowingTag: kotlin.Boolean? = null

      loop@ while (true) {
        // Index 0 is the only branch, matching the one entry in RESPONSE_NAMES. Any other result
        // ends the loop with whatever value has been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFollowingTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsFollowingTagQuery.Data(
        isFollowingTag = isFollowingTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsFollowingTagQuery.Data) {
      writer.name("isFollowingTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowingTag)
    }
  }
}
