/*
 * Reads and writes the getSignedUrlForUpload mutation's response data, a single nullable String.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.GetSignedUrlForUploadMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetSignedUrlForUploadMutation_ResponseAdapter {
  object Data : Adapter<GetSignedUrlForUploadMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSignedUrlForUploadMutation.Data {
      var signedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value found under the getSignedUrlForUpload key is kept in signedUrl and passed to
          // the getSignedUrlForUpload property; it is null when the key is absent or its value is
          // JSON null.
          0 -> signedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSignedUrlForUploadMutation.Data(
        getSignedUrlForUpload = signedUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSignedUrlForUploadMutation.Data
    ) {
      // The name written here must match RESPONSE_NAMES so that toJson output can be read back by
      // fromJson.
      writer.name("getSignedUrlForUpload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSignedUrlForUpload)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "getSignedUrlForUpload"
    )
  }
}
