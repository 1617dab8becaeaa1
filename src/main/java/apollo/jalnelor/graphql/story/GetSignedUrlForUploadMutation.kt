/*
 * Describes the getSignedUrlForUpload GraphQL mutation, which sends a required file extension and
 * reads back a nullable String. serializeVariables passes this instance to the variables adapter,
 * and adapter() parses the reply into Data. rootField() maps the selections from the root Mutation
 * type. Equality and hashing use the fileExtension value only.
 */
package apollo.jalnelor.graphql.story

import apollo.jalnelor.graphql.story.adapter.GetSignedUrlForUploadMutation_ResponseAdapter
import apollo.jalnelor.graphql.story.adapter.GetSignedUrlForUploadMutation_VariablesAdapter
import apollo.jalnelor.graphql.story.selections.GetSignedUrlForUploadMutationSelections
import apollo.jalnelor.graphql.story.type.fileExtensionTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * fileExtension has the type fileExtensionTypes, matching the non-null fileExtensionTypes!
 * variable in the document, so a value must always be given.
 */
class GetSignedUrlForUploadMutation(
  val fileExtension: fileExtensionTypes
) : Mutation<GetSignedUrlForUploadMutation.Data> {
  override fun adapter(): Adapter<Data> = GetSignedUrlForUploadMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSignedUrlForUploadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this@GetSignedUrlForUploadMutation)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = getDocument()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.story.type.Mutation.type
    ).selections(GetSignedUrlForUploadMutationSelections.__root).build()
  }

  /**
   * Two instances are equal only when their fileExtension values are equal, and hashCode hashes
   * that same value to stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetSignedUrlForUploadMutation) return false

    if (fileExtension != other.fileExtension) return false

    return true
  }

  override fun hashCode(): Int {
    return fileExtension.hashCode()
  }

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "GetSignedUrlForUploadMutation(fileExtension=$fileExtension)"

  /**
   * getSignedUrlForUpload is nullable, so callers must handle a null in place of the returned
   * String.
   */
  data class Data(
    val getSignedUrlForUpload: String?
  ) : Mutation.Data

  /**
   * OPERATION_ID is what id() returns and OPERATION_NAME is what name() returns; getDocument()
   * gives read access to the private document text.
   */
  companion object {
    const val OPERATION_ID: String =
        "c6f64d591088610fc562f3a3e55e55959294b9bb948b239b0b92469beeca0c68"

    fun getDocument(): String = DOCUMENT_DOCUMENT

    const val OPERATION_NAME: String = "getSignedUrlForUpload"

    private const val DOCUMENT_DOCUMENT: String =
        "mutation getSignedUrlForUpload(${'$'}fileExtension: fileExtensionTypes!) { getSignedUrlForUpload(fileExtension: ${'$'}fileExtension) }"
  }
}
