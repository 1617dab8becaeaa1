/*
 * Converts the CreatePostShareUrlMutation response, an object with one required string,
 * createPostShareUrl. fromJson reads it in a selectName loop and builds Data, while toJson writes
 * the same pair.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreatePostShareUrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreatePostShareUrlMutation_ResponseAdapter {
  public object Data : Adapter<CreatePostShareUrlMutation.Data> {
    /**
     * Index 0 is the only name the loop handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createPostShareUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePostShareUrlMutation.Data {
      var _createPostShareUrl: String? = null

      // The loop stops at the first result other than 0. A repeated key overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createPostShareUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The URL is required: if the key is absent, the !! throws NullPointerException. A JSON null
      // already fails earlier in the non-null StringAdapter.
      return CreatePostShareUrlMutation.Data(
        createPostShareUrl = _createPostShareUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePostShareUrlMutation.Data,
    ) {
      // toJson writes one pair into an object the caller has opened.
      writer.name("createPostShareUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.createPostShareUrl)
    }
  }
}
