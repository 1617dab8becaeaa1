/*
 * Writes the fileExtension variable of GetSignedUrlForUploadMutation through the
 * fileExtensionTypes enum adapter. fromJson always throws IllegalStateException.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.GetSignedUrlForUploadMutation
import apollo.jalnelor.graphql.story.type.adapter.fileExtensionTypes_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetSignedUrlForUploadMutation_VariablesAdapter : Adapter<GetSignedUrlForUploadMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSignedUrlForUploadMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSignedUrlForUploadMutation,
  ) {
    writer.name("fileExtension")
    // The enum adapter writes the value's rawValue string rather than the Kotlin constant name.
    fileExtensionTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.fileExtension)
  }
}
