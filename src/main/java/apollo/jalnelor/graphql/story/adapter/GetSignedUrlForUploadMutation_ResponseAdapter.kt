package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.GetSignedUrlForUploadMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetSignedUrlForUploadMutation_ResponseAdapter {
  public object Data : Adapter<GetSignedUrlForUploadMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getSignedUrlForUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSignedUrlForUploadMutation.Data {
      var _getSignedUrlForUpload: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getSignedUrlForUpload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSignedUrlForUploadMutation.Data(
        getSignedUrlForUpload = _getSignedUrlForUpload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSignedUrlForUploadMutation.Data,
    ) {
      writer.name("getSignedUrlForUpload")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSignedUrlForUpload)
    }
  }
}
